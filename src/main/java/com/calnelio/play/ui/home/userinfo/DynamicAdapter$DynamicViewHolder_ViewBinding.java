/*
 * Connects the fields of DynamicAdapter.DynamicViewHolder to the views of one inflated item row
 * through ButterKnife. The constructor looks up each view by id inside source and stores it on the
 * holder. unbind clears the same fields and drops its reference to the holder, so it can run only
 * once.
 */
package com.calnelio.play.ui.home.userinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;

public class DynamicAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private DynamicAdapter.DynamicViewHolder target;

  public DynamicAdapter$DynamicViewHolder_ViewBinding(DynamicAdapter.DynamicViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type, naming the quoted field in the message, so every id here must exist in the row layout.
    target.mNineGridImageLayout = Utils.findRequiredViewAsType(source, R.id.nineGridLayout, "field 'mNineGridImageLayout'", NineGridImageLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDynamicText = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_text, "field 'tvDynamicText'", TextView.class);
    target.tvTimeAndDistance = Utils.findRequiredViewAsType(source, R.id.tv_time_and_distance, "field 'tvTimeAndDistance'", TextView.class);
    target.tvUserYearOld = Utils.findRequiredViewAsType(source, R.id.tv_user_year_old, "field 'tvUserYearOld'", TextView.class);
    target.tvVer = Utils.findRequiredViewAsType(source, R.id.tv_ver, "field 'tvVer'", TextView.class);
    target.ivToIm = Utils.findRequiredViewAsType(source, R.id.iv_to_im, "field 'ivToIm'", ImageView.class);
    target.ivGreetImg = Utils.findRequiredViewAsType(source, R.id.iv_greet_img, "field 'ivGreetImg'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_count, "field 'tvGiftCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DynamicAdapter.DynamicViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Each field set in the constructor is nulled here so the holder no longer references the row
    // views.
    target.mNineGridImageLayout = null;
    target.ivUserIcon = null;
    target.tvUserName = null;
    target.tvDynamicText = null;
    target.tvTimeAndDistance = null;
    target.tvUserYearOld = null;
    target.tvVer = null;
    target.ivToIm = null;
    target.ivGreetImg = null;
    target.tvCommentCount = null;
    target.tvGiftCount = null;
  }
}
