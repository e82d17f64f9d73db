/*
 * ButterKnife binding for OnLinePushActivity: after the base toolbar binding, it looks up the
 * recycler view by id and assigns it to the activity's field. unbind clears that field and throws
 * IllegalStateException if called a second time.
 */
package com.calnelio.play.ui.msg.push;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class OnLinePushActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OnLinePushActivity target;

  public OnLinePushActivity_ViewBinding(OnLinePushActivity target) {
    // The single-argument form binds against the window's decor view, so the content layout must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public OnLinePushActivity_ViewBinding(OnLinePushActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerOnlinePush = Utils.findRequiredViewAsType(source, R.id.recycler_online_push, "field 'recyclerOnlinePush'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnLinePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOnlinePush = null;

    super.unbind();
  }
}
