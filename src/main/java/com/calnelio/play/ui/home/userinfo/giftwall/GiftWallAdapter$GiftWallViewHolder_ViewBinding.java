/*
 * Looks up the image, name and count views of one gift cell under the given root and stores them
 * in the holder's fields; unbind clears them again.
 */
package com.calnelio.play.ui.home.userinfo.giftwall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class GiftWallAdapter$GiftWallViewHolder_ViewBinding implements Unbinder {
  private GiftWallAdapter.GiftWallViewHolder target;

  public GiftWallAdapter$GiftWallViewHolder_ViewBinding(GiftWallAdapter.GiftWallViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails at bind time instead of
    // leaving a null field.
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftWallAdapter.GiftWallViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftImg = null;
    target.tvGiftName = null;
    target.tvGiftCount = null;
  }
}
