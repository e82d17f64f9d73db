/*
 * Holds typed references to the title text, the close and enter buttons, and the ConstraintLayout
 * root of dialog_enter_close. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each view by id and calls the private constructor only after all three are found,
 * so a built instance has every field set.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnelio.play.R;

/**
 * View binding for dialog_enter_close: holds the views its code reads; bind() fills all of them or throws.
 */
public final class DialogEnterCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEnter;

  private DialogEnterCloseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull Button btnClose, @NonNull Button btnEnter) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; attaching is done
    // separately below, so with attachToParent true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_enter_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterCloseBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first view not found; if
    // tv_title exists but btn_close does not, the message ends with the full resource name of
    // btn_close.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogEnterCloseBinding((ConstraintLayout) rootView, tvTitle, btnClose, btnEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
