/*
 * Wraps the recharge-web item layout, whose only bound view is its ConstraintLayout root. inflate
 * builds the view tree, adds it to the parent when asked, and then hands it to bind for wrapping.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;

public final class ItemRechargeWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRechargeWebBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemRechargeWebBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView, so the failure appears
    // here and not at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other view type throws ClassCastException here.
    return new ItemRechargeWebBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ItemRechargeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params;
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.item_recharge_web, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
