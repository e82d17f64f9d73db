/*
 * Binds the two views of a photo-grid holder. The constructor looks each required view up by id in
 * the inflated row and stores it on the holder. unbind clears both fields so the holder no longer
 * refers to them.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public class ReportImgAdapter$PublishImgViewHolder_ViewBinding implements Unbinder {
  private ReportImgAdapter.PublishImgViewHolder target;

  public ReportImgAdapter$PublishImgViewHolder_ViewBinding(
      ReportImgAdapter.PublishImgViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mImageView'", RadiusImageView.class);
    target.tvImgDelete = Utils.findRequiredViewAsType(source, R.id.tv_img_delete, "field 'tvImgDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportImgAdapter.PublishImgViewHolder target = this.target;
    // The first unbind sets target to null, so a second unbind call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvImgDelete = null;
  }
}
