/*
 * ButterKnife binding for one user row. The constructor finds the avatar, name, age-and-city
 * label, send icon and divider in the row view and stores them on the holder. unbind drops the
 * target and then clears all five fields.
 */
package com.calnelio.play.ui.msg.push;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class OnLinePushAdapter$UserAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private OnLinePushAdapter.UserAdapter.UserViewHolder target;

  public OnLinePushAdapter$UserAdapter$UserViewHolder_ViewBinding(
      OnLinePushAdapter.UserAdapter.UserViewHolder target, View source) {
    this.target = target;

    target.tvYearAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_year_and_address, "field 'tvYearAndAddress'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.iv_send_msg, "field 'ivSendMsg'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    // The divider is bound as a plain View because UserAdapter only changes its visibility.
    target.view = Utils.findRequiredView(source, R.id.view_line, "field 'view'");
  }

  @Override
  public void unbind() {
    OnLinePushAdapter.UserAdapter.UserViewHolder target = this.target;
    // This guards against a repeat unbind; the target reference is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYearAndAddress = null;
    target.tvUserName = null;
    target.ivSendMsg = null;
    target.ivUserIcon = null;
    target.view = null;
  }
}
