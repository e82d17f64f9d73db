/*
 * Gives typed access to the pop_window_open_price layout: a LinearLayout root, a WheelView and two
 * TextViews. Both inflate overloads end in bind. bind finds each child by id in a fixed order,
 * then either builds the binding or throws a NullPointerException naming the first view not found.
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

public final class PopWindowOpenPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView idProvince;

  @NonNull
  public final TextView tvCancelChose;

  @NonNull
  public final TextView tvOkMoney;

  private PopWindowOpenPriceBinding(@NonNull LinearLayout rootView, @NonNull WheelView idProvince,
      @NonNull TextView tvCancelChose, @NonNull TextView tvOkMoney) {
    this.rootView = rootView;
    this.idProvince = idProvince;
    this.tvCancelChose = tvCancelChose;
    this.tvOkMoney = tvOkMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowOpenPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowOpenPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from it, while passing false here
    // defers attaching to the check below.
    View root = inflater.inflate(R.layout.pop_window_open_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowOpenPriceBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A break leaves id set to the view that was not found; for example, a missing tv_cancel_chose
    // stops the search before tv_ok_money is checked.
    missingId: {
      id = R.id.id_province;
      // The search covers rootView's descendants only, not rootView itself.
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

      // The root must be a LinearLayout, otherwise the cast throws.
      return new PopWindowOpenPriceBinding((LinearLayout) rootView, idProvince, tvCancelChose,
          tvOkMoney);
    }
    // The id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
