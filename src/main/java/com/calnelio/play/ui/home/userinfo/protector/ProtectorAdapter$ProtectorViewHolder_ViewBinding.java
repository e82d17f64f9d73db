/*
 * Looks up the six child views of one ranking row inside the given item view and stores them in
 * the holder's fields, then clears those fields again on unbind. The constructor must run before
 * the holder's fields are used, and unbind can succeed only once.
 */
package com.calnelio.play.ui.home.userinfo.protector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class ProtectorAdapter$ProtectorViewHolder_ViewBinding implements Unbinder {
  private ProtectorAdapter.ProtectorViewHolder target;

  public ProtectorAdapter$ProtectorViewHolder_ViewBinding(
      ProtectorAdapter.ProtectorViewHolder target, View source) {
    this.target = target;

    // Each quoted description names the holder field, so a missing id or a view of the wrong type
    // fails with a message that says which field could not be bound.
    target.ivUserIconBg = Utils.findRequiredViewAsType(source, R.id.iv_user_icon_bg, "field 'ivUserIconBg'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvRankText = Utils.findRequiredViewAsType(source, R.id.tv_rank_text, "field 'tvRankText'", TextView.class);
    target.ivRankImg = Utils.findRequiredViewAsType(source, R.id.iv_rank_img, "field 'ivRankImg'", ImageView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
  }

  @Override
  public void unbind() {
    ProtectorAdapter.ProtectorViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIconBg = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvRankText = null;
    target.ivRankImg = null;
    target.viewBottom = null;
  }
}
