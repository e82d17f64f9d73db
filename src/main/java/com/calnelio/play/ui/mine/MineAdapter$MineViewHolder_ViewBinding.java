/*
 * Binds a MineAdapter.MineViewHolder's title text, root layout, divider, title icon and right-hand
 * text from its item view, and nulls them all on unbind. Every lookup is required, so an item
 * layout missing any of these ids fails as soon as the holder is created. unbind can run once; a
 * second call throws.
 */
package com.calnelio.play.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class MineAdapter$MineViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.MineViewHolder target;

  @UiThread
  public MineAdapter$MineViewHolder_ViewBinding(MineAdapter.MineViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // The viewBottom field is bound from the view_line id, whose name differs from the field's,
    // and is kept as a plain View without a type check.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_line, "field 'viewBottom'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdapter.MineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind hit the guard above.
    this.target = null;

    target.tvTitle = null;
    target.rl_root = null;
    target.viewBottom = null;
    target.ivTitle = null;
    target.tvRight = null;
  }
}
