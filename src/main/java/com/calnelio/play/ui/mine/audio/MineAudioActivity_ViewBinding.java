/*
 * Binds the audio screen's grid, refresh layout and use button into MineAudioActivity's fields, on
 * top of the toolbar bindings done by the superclass. Debounced clicks on the button go to the
 * activity's onClick. unbind clears these fields and the listener, then calls super.unbind. A
 * second call throws IllegalStateException.
 */
package com.calnelio.play.ui.mine.audio;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class MineAudioActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private MineAudioActivity target;

  private View view7f0a00a4;

  public MineAudioActivity_ViewBinding(MineAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineAudioActivity_ViewBinding(MineAudioActivity target, View source) {
    // The superclass binds first, so the toolbar fields are ready before this screen's views are
    // looked up.
    super(target, source);

    this.target = target;

    target.recyclerAudio = Utils.findRequiredViewAsType(source, R.id.recycler_audio, "field 'recyclerAudio'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
    // The button is looked up once and then cast, because it serves both as a field and as a click
    // source.
    view7f0a00a4 = Utils.findRequiredView(source, R.id.btn_audio_use, "field 'btnAudioUse' and method 'onClick'");
    target.btnAudioUse = Utils.castView(view7f0a00a4, R.id.btn_audio_use, "field 'btnAudioUse'", Button.class);
    view7f0a00a4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerAudio = null;
    target.mRefreshLayout = null;
    target.btnAudioUse = null;

    view7f0a00a4.setOnClickListener(null);
    view7f0a00a4 = null;

    // This screen's bindings are cleared before the parent's, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
