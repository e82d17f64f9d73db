/*
 * Finds the message TextView in a message row, stores it on the holder, and clears it on unbind.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class FaceTimeAdapter$FaceTimeViewHolder_ViewBinding implements Unbinder {
  private FaceTimeAdapter.FaceTimeViewHolder target;

  public FaceTimeAdapter$FaceTimeViewHolder_ViewBinding(FaceTimeAdapter.FaceTimeViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row has no tv_message view or that view is not a
    // TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceTimeAdapter.FaceTimeViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
