/*
 * Binds the single image view of a MineAdapter.MineImageViewHolder from the holder's item view and
 * nulls it on unbind. The lookup throws if the item layout lacks iv_item, and unbind may run only
 * once.
 */
package com.calnelio.play.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class MineAdapter$MineImageViewHolder_ViewBinding implements Unbinder {
  private MineAdapter.MineImageViewHolder target;

  @UiThread
  public MineAdapter$MineImageViewHolder_ViewBinding(MineAdapter.MineImageViewHolder target,
      View source) {
    this.target = target;

    target.iv_item = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'iv_item'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAdapter.MineImageViewHolder target = this.target;
    // The first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item = null;
  }
}
