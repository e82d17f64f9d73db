/*
 * Fills the image and delete button of one photo-grid cell into its view holder from the cell's
 * root view, failing with an error naming the field if an id is missing or of the wrong type;
 * unbind nulls both and throws if run twice.
 */
package com.calnelio.play.ui.mine.editinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public class EditInfoImgAdapter$PublishImgViewHolder_ViewBinding implements Unbinder {
  private EditInfoImgAdapter.PublishImgViewHolder target;

  public EditInfoImgAdapter$PublishImgViewHolder_ViewBinding(
      EditInfoImgAdapter.PublishImgViewHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mImageView'", RadiusImageView.class);
    target.tvImgDelete = Utils.findRequiredViewAsType(source, R.id.tv_img_delete, "field 'tvImgDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    EditInfoImgAdapter.PublishImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvImgDelete = null;
  }
}
