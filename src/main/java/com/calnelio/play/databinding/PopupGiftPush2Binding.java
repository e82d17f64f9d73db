/*
 * Gives typed access to the popup_gift_push2 layout: a RelativeLayout root holding a LinearLayout
 * back and four TextViews. It has the same name and gift views as PopupGiftPush1Binding but no
 * user icon. inflate builds the hierarchy and passes its root to bind. bind checks the five
 * children by id in a fixed order and either builds the binding or throws, naming the first
 * missing view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class PopupGiftPush2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found as a child by the back id, so it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToName;

  private PopupGiftPush2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull TextView tvFormName, @NonNull TextView tvGiftName, @NonNull TextView tvHint,
      @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.back = back;
    this.tvFormName = tvFormName;
    this.tvGiftName = tvGiftName;
    this.tvHint = tvHint;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftPush2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftPush2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attachment happens by hand
    // below.
    View root = inflater.inflate(R.layout.popup_gift_push2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftPush2Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each null lookup breaks out with id still naming that view; for example, if back is absent
    // the error names back and no other view is checked.
    missingId: {
      id = R.id.back;
      // findChildViewById looks below rootView only, so rootView itself is never returned.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The last check; reaching the return means all five children were found.
      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new PopupGiftPush2Binding((RelativeLayout) rootView, back, tvFormName, tvGiftName,
          tvHint, tvToName);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
