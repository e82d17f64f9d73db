/*
 * Binds the backpack fragment's RecyclerView from the root view on construction and clears it on
 * unbind. findRequiredViewAsType throws if recycler_backpack is missing or is not a RecyclerView.
 */
package com.calnelio.play.ui.mine.backpack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class BackPackFragment_ViewBinding implements Unbinder {
  private BackPackFragment target;

  public BackPackFragment_ViewBinding(BackPackFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_backpack, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BackPackFragment target = this.target;
    // Clearing the target before the field makes a repeated unbind() throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
