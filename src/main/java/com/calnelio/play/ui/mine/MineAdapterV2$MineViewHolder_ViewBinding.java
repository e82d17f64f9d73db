/*
 * Connects a MineAdapterV2.MineViewHolder to the views of its inflated row. The constructor looks
 * up four views by id and stores them in the holder's fields, and unbind clears those fields
 * again. Unbind can run only once per binding, because it drops its own target reference first and
 * a second call throws.
 */
package com.calnelio.play.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class MineAdapterV2$MineViewHolder_ViewBinding implements Unbinder {
  private MineAdapterV2.MineViewHolder target;

  public MineAdapterV2$MineViewHolder_ViewBinding(MineAdapterV2.MineViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_line, "field 'viewBottom'");
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAdapterV2.MineViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewBottom = null;
    target.ivTitle = null;
    target.tvRight = null;
  }
}
