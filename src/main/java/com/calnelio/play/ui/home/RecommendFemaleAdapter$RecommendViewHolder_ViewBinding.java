/*
 * ButterKnife binding for RecommendFemaleAdapter.RecommendViewHolder. The constructor finds each
 * of the seven views by id in source and assigns them to the holder's fields, and unbind clears
 * those fields again. A binding can be unbound only once.
 */
package com.calnelio.play.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public class RecommendFemaleAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendFemaleAdapter.RecommendViewHolder target;

  public RecommendFemaleAdapter$RecommendViewHolder_ViewBinding(RecommendFemaleAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has the wrong type.
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", RadiusImageView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvYearOld = Utils.findRequiredViewAsType(source, R.id.tv_year_old, "field 'tvYearOld'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivIsVideo = Utils.findRequiredViewAsType(source, R.id.iv_is_video, "field 'ivIsVideo'", ImageView.class);
    target.ivIsMic = Utils.findRequiredViewAsType(source, R.id.iv_is_mic, "field 'ivIsMic'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendFemaleAdapter.RecommendViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserImage = null;
    target.tvUserStatus = null;
    target.tvUserName = null;
    target.tvYearOld = null;
    target.tvCity = null;
    target.ivIsVideo = null;
    target.ivIsMic = null;
  }
}
