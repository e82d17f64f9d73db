/*
 * Binding for a gift row holder: the constructor finds four required views by id into the holder's
 * fields, and unbind nulls them and drops the holder.
 */
package com.calnelio.play.ui.msg.im.detail.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class GiftAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  private GiftAdapter.GiftViewHolder target;

  public GiftAdapter$GiftViewHolder_ViewBinding(GiftAdapter.GiftViewHolder target, View source) {
    this.target = target;

    // Fails when a view is missing or of the wrong type; the quoted text names the field in that
    // error.
    target.ivGiftImg = Utils.findRequiredViewAsType(source, R.id.iv_gift_img, "field 'ivGiftImg'", ImageView.class);
    target.ivGiftTag = Utils.findRequiredViewAsType(source, R.id.iv_gift_tag, "field 'ivGiftTag'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvGiftAmount = Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'tvGiftAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftAdapter.GiftViewHolder target = this.target;
    // A second unbind throws, since the first clears the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGiftImg = null;
    target.ivGiftTag = null;
    target.tvGiftName = null;
    target.tvGiftAmount = null;
  }
}
