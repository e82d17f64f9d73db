/*
 * Wires a friend row's holder to its layout: the constructor finds the icon, the dot view and the
 * name text under the given source view and stores them in the holder's fields, failing if any is
 * missing or of the wrong type. unbind clears those fields and throws IllegalStateException on a
 * second call.
 */
package com.calnelio.play.ui.msg.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class FriendAdapter$FriendViewHolder_ViewBinding implements Unbinder {
  private FriendAdapter.FriendViewHolder target;

  public FriendAdapter$FriendViewHolder_ViewBinding(FriendAdapter.FriendViewHolder target,
      View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.viewCircle = Utils.findRequiredView(source, R.id.view_circle, "field 'viewCircle'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    FriendAdapter.FriendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.viewCircle = null;
    target.tvUserName = null;
  }
}
