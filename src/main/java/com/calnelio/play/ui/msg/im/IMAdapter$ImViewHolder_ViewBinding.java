/*
 * Holds the seven row views of a conversation item in IMAdapter.ImViewHolder and releases them.
 * The constructor finds each view by id in source and assigns it to the holder field. Typed
 * lookups throw when the id is missing or the view has another class. unbind clears the fields and
 * throws if it is called a second time.
 */
package com.calnelio.play.ui.msg.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class IMAdapter$ImViewHolder_ViewBinding implements Unbinder {
  private IMAdapter.ImViewHolder target;

  public IMAdapter$ImViewHolder_ViewBinding(IMAdapter.ImViewHolder target, View source) {
    this.target = target;

    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_last_message, "field 'tvLastMessage'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    // view_line is fetched as a plain View, so no type check applies to it.
    target.mView = Utils.findRequiredView(source, R.id.view_line, "field 'mView'");
    // tvIntimateNum is looked up and cast as an ImageView, not a TextView.
    target.tvIntimateNum = Utils.findRequiredViewAsType(source, R.id.tv_intimate_num, "field 'tvIntimateNum'", ImageView.class);
  }

  @Override
  public void unbind() {
    IMAdapter.ImViewHolder target = this.target;
    // Rejects a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding holds no holder reference afterwards.
    this.target = null;

    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvLastMessage = null;
    target.tvLastTime = null;
    target.tvMsgNum = null;
    target.mView = null;
    target.tvIntimateNum = null;
  }
}
