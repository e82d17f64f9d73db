/*
 * Wraps the first-test layout, turning its seven required child views into typed, non-null fields.
 * The one-argument inflate delegates to the three-argument form, which always inflates unattached,
 * attaches manually if asked, then calls bind. bind resolves ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only when all seven resolve does it
 * cast the root to ConstraintLayout and call the private constructor, so every field of a returned
 * instance is set.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ActivityFirstTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivItem1;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar; the layout must use the same class,
   * or the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  private ActivityFirstTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView4, @NonNull ImageView ivBtn,
      @NonNull ImageView ivItem1, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView4 = imageView4;
    this.ivBtn = ivBtn;
    this.ivItem1 = ivItem1;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless, so the inflater returns the layout root and bind
    // receives that rather than parent.
    View root = inflater.inflate(R.layout.activity_first_test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstTestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can report which id failed.
    int id;
    // A break from any check jumps past the return to the throw below; the lookups run in field
    // order, so the first absent view is the one reported.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout whose top element is not a ConstraintLayout fails here with ClassCastException.
      return new ActivityFirstTestBinding((ConstraintLayout) rootView, editText, imageView4, ivBtn,
          ivItem1, toolbar, tv1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a view this binding requires, with the
    // id's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
