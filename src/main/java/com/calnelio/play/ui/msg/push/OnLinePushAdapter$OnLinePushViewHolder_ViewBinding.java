/*
 * ButterKnife binding that fills the outer row holder's time label and nested user list from its
 * item view. It throws if either id is missing or has the wrong view type, and it nulls both
 * fields on unbind.
 */
package com.calnelio.play.ui.msg.push;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class OnLinePushAdapter$OnLinePushViewHolder_ViewBinding implements Unbinder {
  private OnLinePushAdapter.OnLinePushViewHolder target;

  public OnLinePushAdapter$OnLinePushViewHolder_ViewBinding(OnLinePushAdapter.OnLinePushViewHolder target,
      View source) {
    this.target = target;

    target.tvPushTime = Utils.findRequiredViewAsType(source, R.id.tv_push_time, "field 'tvPushTime'", TextView.class);
    target.recyclerUser = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recyclerUser'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnLinePushAdapter.OnLinePushViewHolder target = this.target;
    // A second unbind fails here because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPushTime = null;
    target.recyclerUser = null;
  }
}
