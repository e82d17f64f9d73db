/*
 * Assigns NearbyFragment's list, swipe-refresh layout and like image from its layout by id, and
 * clears them on unbind.
 */
package com.calnelio.play.ui.home.nearby;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.HomeRecyclerView;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    // recyclerNearby must be a HomeRecyclerView in the layout, not just any RecyclerView, or the
    // typed lookup fails.
    target.recyclerNearby = Utils.findRequiredViewAsType(source, R.id.recycler_nearby, "field 'recyclerNearby'", HomeRecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SwipeRefreshLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    this.target = null;

    target.recyclerNearby = null;
    target.refreshView = null;
    target.ivLike = null;
  }
}
