/*
 * Binds the report-item layout: a LinearLayout root holding one TextView with id radio_btn_reason.
 * inflate builds the tree detached, adds it to the parent if asked, and passes it to bind. bind
 * looks up the child and throws if it is absent, so a returned binding always holds both views.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView radioBtnReason;

  private ItemReportBinding(@NonNull LinearLayout rootView, @NonNull TextView radioBtnReason) {
    this.rootView = rootView;
    this.radioBtnReason = radioBtnReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the add to it happens below, under this
    // method's control.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.radio_btn_reason;
      // The lookup searches below the root by id; null means the inflated layout has no view with
      // this id.
      TextView radioBtnReason = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemReportBinding((LinearLayout) rootView, radioBtnReason);
    }
    // Reached only through the break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
