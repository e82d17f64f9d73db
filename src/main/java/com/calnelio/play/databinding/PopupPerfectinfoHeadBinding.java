/*
 * Binds the popup_perfectinfo_head layout: a LinearLayout root with three image views and four
 * text views, all required. The inflate overloads create the tree and always finish in bind, which
 * can also be called alone. bind resolves the children one at a time in a fixed order and builds
 * the binding only after all seven are found. Otherwise it names the first missing view in a
 * NullPointerException. The fields are final references into the caller's tree.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupPerfectinfoHeadBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  /**
   * Like iv2, iv3 and tv2, this field mirrors its resource ID exactly, because bind looks it up by
   * that ID.
   */
  public final ImageView iv1;
  
  public final ImageView iv2;
  
  public final ImageView iv3;
  
  public final TextView tv2;
  
  public final TextView tvCamera;
  
  public final TextView tvCancel;
  
  public final TextView tvGallery;
  
  private PopupPerfectinfoHeadBinding(LinearLayout rootView, ImageView iv1, ImageView iv2, ImageView iv3, TextView tv2, TextView tvCamera, TextView tvCancel, TextView tvGallery) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tv2 = tv2;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  public static PopupPerfectinfoHeadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates without attaching, then calls addView on parent when attachToParent is true; that
   * path needs a non-null parent. bind always receives the popup's own root view.
   */
  public static PopupPerfectinfoHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_perfectinfo_head, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Order is iv1, iv2, iv3, tv2, tv_camera, tv_cancel, tv_gallery. Example: if tv_camera is the
   * only missing view, the first four lookups succeed, id becomes R.id.tv_camera, and the last two
   * are skipped.
   */
  public static PopupPerfectinfoHeadBinding bind(View rootView) {
    int id;
    ImageView iv1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv1);
    if (iv1 == null) {
      id = R.id.iv1;
    } else {
      ImageView iv2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (iv2 == null) {
        id = R.id.iv2;
      } else {
        ImageView iv3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv3);
        if (iv3 == null) {
          id = R.id.iv3;
        } else {
          TextView tv2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv2);
          if (tv2 == null) {
            id = R.id.tv2;
          } else {
            TextView tvCamera = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_camera);
            if (tvCamera == null) {
              id = R.id.tv_camera;
            } else {
              TextView tvCancel = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
              if (tvCancel == null) {
                id = R.id.tv_cancel;
              } else {
                TextView tvGallery = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_gallery);
                if (tvGallery == null) {
                  id = R.id.tv_gallery;
                } else {
                  // Only reached when all seven lookups succeed. Casting the root here requires it
                  // to be a LinearLayout, or ClassCastException follows.
                  return new PopupPerfectinfoHeadBinding((LinearLayout)rootView, iv1, iv2, iv3, tv2, tvCamera, tvCancel, tvGallery);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName reports the missing view's name in package:id/entry form instead of its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
