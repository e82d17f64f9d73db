/*
 * Binds the views of the dialog_female_back layout: bind looks up five required children by id and
 * throws with the name of the first one missing, and the inflate methods inflate the layout and
 * pass its root to bind. view1 is the root itself, not a found child, so it adds no lookup and
 * cannot be missing.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class DialogFemaleBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  /**
   * The same object as rootView, so getRoot() and view1 return one LinearLayout.
   */
  @NonNull
  public final LinearLayout view1;

  private DialogFemaleBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView ivTitle, @NonNull LinearLayout ll1, @NonNull TextView tv1,
      @NonNull TextView tvTitle, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFemaleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with addView after inflating with attachToRoot false, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static DialogFemaleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_female_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFemaleBackBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried; if btn_enter, iv_title and ll1 are found but tv1 is not, the
    // break leaves id at the tv1 id and the message names tv1.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      // Reuses the root instead of searching for it, so this step cannot miss, but the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout view1 = (LinearLayout) rootView;

      return new DialogFemaleBackBinding((LinearLayout) rootView, btnEnter, ivTitle, ll1, tv1,
          tvTitle, view1);
    }
    // The message carries the resource name of the failing id rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
