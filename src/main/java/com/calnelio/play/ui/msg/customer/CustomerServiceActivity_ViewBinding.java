/*
 * Butter Knife binding for CustomerServiceActivity. The constructor looks up each bound view by id
 * under a root view and assigns it to the matching activity field. unbind clears those fields
 * again. The one-argument constructor uses the window's decor view as that root.
 */
package com.calnelio.play.ui.msg.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.nim.login.chatroom.emoji.EmoticonPickerView;
import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set while the binding is active; null after unbind, which marks the binding as cleared.
   */
  private CustomerServiceActivity target;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup carries a field description that is used in the error when the id is missing or
   * the view has a different type.
   */
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerMessage = Utils.findRequiredViewAsType(source, R.id.recycler_message, "field 'recyclerMessage'", RecyclerView.class);
    target.ivImgMsg = Utils.findRequiredViewAsType(source, R.id.iv_img_msg, "field 'ivImgMsg'", ImageView.class);
    target.editTextMessage = Utils.findRequiredViewAsType(source, R.id.editTextMessage, "field 'editTextMessage'", EditText.class);
    target.emojiButton = Utils.findRequiredViewAsType(source, R.id.emoji_button, "field 'emojiButton'", ImageView.class);
    target.buttonSendMessage = Utils.findRequiredViewAsType(source, R.id.buttonSendMessage, "field 'buttonSendMessage'", TextView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.sendLayout, "field 'sendLayout'", FrameLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", ConstraintLayout.class);
    target.emoticonPickerView = Utils.findRequiredViewAsType(source, R.id.emoticon_picker_view, "field 'emoticonPickerView'", EmoticonPickerView.class);
    target.messageActivityBottomLayout = Utils.findRequiredViewAsType(source, R.id.messageActivityBottomLayout, "field 'messageActivityBottomLayout'", LinearLayout.class);
    target.timerTip = Utils.findRequiredViewAsType(source, R.id.timer_tip, "field 'timerTip'", TextView.class);
    target.timerTipContainer = Utils.findRequiredViewAsType(source, R.id.timer_tip_container, "field 'timerTipContainer'", LinearLayout.class);
    target.layoutPlayAudio = Utils.findRequiredViewAsType(source, R.id.layoutPlayAudio, "field 'layoutPlayAudio'", FrameLayout.class);
    target.messageActivityListViewContainer = Utils.findRequiredViewAsType(source, R.id.message_activity_list_view_container, "field 'messageActivityListViewContainer'", FrameLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.room_appbar_layout, "field 'mAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Can succeed only once; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.tvTitle = null;
    target.recyclerMessage = null;
    target.ivImgMsg = null;
    target.editTextMessage = null;
    target.emojiButton = null;
    target.buttonSendMessage = null;
    target.sendLayout = null;
    target.normalLayout = null;
    target.emoticonPickerView = null;
    target.messageActivityBottomLayout = null;
    target.timerTip = null;
    target.timerTipContainer = null;
    target.layoutPlayAudio = null;
    target.messageActivityListViewContainer = null;
    target.mAppBar = null;
    target.toolbar = null;
  }
}
