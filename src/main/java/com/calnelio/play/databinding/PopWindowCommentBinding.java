/*
 * Gives typed access to the pop_window_comment layout: a LinearLayout root holding a WheelView and
 * three TextViews. inflate builds the hierarchy and hands its root to bind. bind looks up each
 * child by id and either constructs the binding or throws, naming the first view it could not
 * find. The fields are final and set once in the private constructor, so each binding refers to
 * one inflated hierarchy.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.wheelview.WheelView;

public final class PopWindowCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView tvCancelChose;

  @NonNull
  public final TextView tvOkMoney;

  @NonNull
  public final TextView tvPopTitle;

  private PopWindowCommentBinding(@NonNull LinearLayout rootView, @NonNull WheelView idProvince,
      @NonNull TextView tvCancelChose, @NonNull TextView tvOkMoney, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.idProvince = idProvince;
    this.tvCancelChose = tvCancelChose;
    this.tvOkMoney = tvOkMoney;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attachment is
    // always false here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_window_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowCommentBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block with id still
    // holding that view's id; for example, if tv_ok_money is absent the error names it even when
    // tv_pop_title is missing as well.
    missingId: {
      id = R.id.id_province;
      // findChildViewById searches below rootView, so rootView itself never matches.
      WheelView idProvince = ViewBindings.findChildViewById(rootView, id);
      if (idProvince == null) {
        break missingId;
      }

      id = R.id.tv_cancel_chose;
      TextView tvCancelChose = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelChose == null) {
        break missingId;
      }

      id = R.id.tv_ok_money;
      TextView tvOkMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOkMoney == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopWindowCommentBinding((LinearLayout) rootView, idProvince, tvCancelChose,
          tvOkMoney, tvPopTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
