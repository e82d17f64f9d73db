/*
 * Assigns the six view fields of a RecommendMaleAdapter row holder from the row layout and clears
 * them again. The constructor finds each view by id in source and casts it to the field's type,
 * and unbind nulls the same fields.
 */
package com.calnelio.play.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class RecommendMaleAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  private RecommendMaleAdapter.RecommendViewHolder target;

  public RecommendMaleAdapter$RecommendViewHolder_ViewBinding(
      RecommendMaleAdapter.RecommendViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent from source or the
    // view has another type.
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvYearOld = Utils.findRequiredViewAsType(source, R.id.tv_year_old, "field 'tvYearOld'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendMaleAdapter.RecommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared first, a second unbind call hits the check above and throws.
    this.target = null;

    target.ivUserImage = null;
    target.tvUserStatus = null;
    target.tvUserName = null;
    target.tvYearOld = null;
    target.tvLikeNum = null;
    target.tvCity = null;
  }
}
