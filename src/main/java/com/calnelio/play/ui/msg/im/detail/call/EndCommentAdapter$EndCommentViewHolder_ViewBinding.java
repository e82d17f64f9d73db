/*
 * Looks up the row's disappointment and satisfaction CheckBoxes by id and stores them on the
 * holder, then clears both fields on unbind.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class EndCommentAdapter$EndCommentViewHolder_ViewBinding implements Unbinder {
  private EndCommentAdapter.EndCommentViewHolder target;

  public EndCommentAdapter$EndCommentViewHolder_ViewBinding(
      EndCommentAdapter.EndCommentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row has no view with that id or the view is
    // not a CheckBox.
    target.checkDisappointment = Utils.findRequiredViewAsType(source, R.id.check_disappointment, "field 'checkDisappointment'", CheckBox.class);
    target.checkSatisfied = Utils.findRequiredViewAsType(source, R.id.check_satisfied, "field 'checkSatisfied'", CheckBox.class);
  }

  @Override
  public void unbind() {
    EndCommentAdapter.EndCommentViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkDisappointment = null;
    target.checkSatisfied = null;
  }
}
