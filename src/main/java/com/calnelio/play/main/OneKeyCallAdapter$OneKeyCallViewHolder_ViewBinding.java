/*
 * Connects the five view fields of OneKeyCallAdapter.OneKeyCallViewHolder to views found by id in
 * an item view, and clears them again on unbind.
 */
package com.calnelio.play.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;

public class OneKeyCallAdapter$OneKeyCallViewHolder_ViewBinding implements Unbinder {
  private OneKeyCallAdapter.OneKeyCallViewHolder target;

  @UiThread
  public OneKeyCallAdapter$OneKeyCallViewHolder_ViewBinding(
      OneKeyCallAdapter.OneKeyCallViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view is of another class. Layout ids must therefore stay in step with the
    // holder.
    target.tvTimeAmount = Utils.findRequiredViewAsType(source, R.id.tv_time_amount, "field 'tvTimeAmount'", TextView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageAcceptView.class);
    target.ivHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'ivHangUp'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivHead'", ImageView.class);
    target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'tvFormName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneKeyCallAdapter.OneKeyCallViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeAmount = null;
    target.ivAnswer = null;
    target.ivHangUp = null;
    target.ivHead = null;
    target.tvFormName = null;
  }
}
