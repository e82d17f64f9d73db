/*
 * Binds the eight required views of activity_picture_ver to typed fields on a ConstraintLayout
 * root. inflate always inflates detached, adds the root to the parent by hand when asked, then
 * calls bind. bind looks up each id in order and breaks out of the labelled block at the first
 * absent one, then throws naming it. If all are present, it builds the fixed holder through the
 * private constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ActivityPictureVerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a different root
   * class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final Button btnCommit;

  public final ImageView ivAddPicture;

  public final ImageView ivNormalImg;

  public final TextView textView33;

  public final TextView textView34;

  public final TextView tv1;

  public final TextView tvNormal;

  public final View view;

  /**
   * Reached only from bind, with all eight views non-null.
   */
  private ActivityPictureVerBinding(ConstraintLayout rootView, Button btnCommit,
      ImageView ivAddPicture, ImageView ivNormalImg, TextView textView33, TextView textView34,
      TextView tv1, TextView tvNormal, View view) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivAddPicture = ivAddPicture;
    this.ivNormalImg = ivNormalImg;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.tv1 = tv1;
    this.tvNormal = tvNormal;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPictureVerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPictureVerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root rather than
    // the parent, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_picture_ver, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPictureVerBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed. For
    // example, if btn_commit and iv_add_picture are present but iv_normal_img is absent, the break
    // comes at the third check with id set to R.id.iv_normal_img.
    missingId: {
      id = R.id.btn_commit;
      // The generic lookup casts to Button here, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_add_picture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.iv_normal_img;
      ImageView ivNormalImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalImg == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so a view of any class with this id passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded.
      return new ActivityPictureVerBinding((ConstraintLayout) rootView, btnCommit, ivAddPicture,
          ivNormalImg, textView33, textView34, tv1, tvNormal, view);
    }
    // The message names the full resource, for example "com.calnelio.play:id/btn_commit" when
    // btn_commit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is returned: callers get either all eight views or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
