/*
 * Looks up five views in a sign-in row and stores them in the holder's fields, then clears them
 * again on unbind. The binder keeps the holder as its target until unbind, which can run only
 * once.
 */
package com.calnelio.play.ui.home.signIn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class SignInAdapter$SignInViewHolder_ViewBinding implements Unbinder {
  private SignInAdapter.SignInViewHolder target;

  public SignInAdapter$SignInViewHolder_ViewBinding(SignInAdapter.SignInViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type there, and the
    // quoted text names the field in that error message.
    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.ivRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_item_right_bottom, "field 'ivRightBottom'", ImageView.class);
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tv_day_num, "field 'tvDayNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInAdapter.SignInViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
    target.ivContent = null;
    target.ivRightBottom = null;
    target.ivText = null;
    target.tvDayNum = null;
  }
}
