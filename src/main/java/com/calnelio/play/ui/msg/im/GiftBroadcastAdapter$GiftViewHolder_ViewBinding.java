/*
 * Holds the six row views of a gift broadcast item and clears them again. The constructor looks up
 * each view by id in source and stores it in the matching holder field.
 * Utils.findRequiredViewAsType throws if the id is not found or the view has another type. unbind
 * nulls every field and may run only once per binding.
 */
package com.calnelio.play.ui.msg.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class GiftBroadcastAdapter$GiftViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks a binding that was already
   * released.
   */
  private GiftBroadcastAdapter.GiftViewHolder target;

  public GiftBroadcastAdapter$GiftViewHolder_ViewBinding(GiftBroadcastAdapter.GiftViewHolder target,
      View source) {
    this.target = target;

    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'tvFormName'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvToName = Utils.findRequiredViewAsType(source, R.id.tv_to_name, "field 'tvToName'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftBroadcastAdapter.GiftViewHolder target = this.target;
    // A second unbind fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this object no longer keeps the
    // holder or its views.
    this.target = null;

    target.llGift = null;
    target.ivUserIcon = null;
    target.tvFormName = null;
    target.tv1 = null;
    target.tvToName = null;
    target.tvGiftName = null;
  }
}
