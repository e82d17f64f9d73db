/*
 * Binds FriendFragment's layout views to its fields: the constructor finds the friend
 * RecyclerView, the SuperRefreshLayout and the background view under the source view, failing if
 * any is missing or has the wrong type. unbind sets those fields to null and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.calnelio.play.ui.msg.friend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    target.recyclerFriend = Utils.findRequiredViewAsType(source, R.id.recycler_friend, "field 'recyclerFriend'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SuperRefreshLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerFriend = null;
    target.mRefreshLayout = null;
    target.bg = null;
  }
}
