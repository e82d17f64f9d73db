/*
 * Binds the dialog_first_info layout's button, two text views and view1 container to final fields.
 * The inflate methods inflate that layout without letting the inflater attach it and then call
 * bind. bind checks btn_enter, tv_help, tv_title and view1 in that order and throws on the first
 * one not found.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class DialogFirstInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout view1;

  private DialogFirstInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView tvHelp, @NonNull TextView tvTitle, @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; when attachToParent is true
   * it must be non-null, because addView is called on it afterwards.
   */
  @NonNull
  public static DialogFirstInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; for example, if btn_enter is found but tv_help is not, the
    // block is left with id set to the tv_help id and tv_title is never searched.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast of rootView throws ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogFirstInfoBinding((RelativeLayout) rootView, btnEnter, tvHelp, tvTitle,
          view1);
    }
    // The resource name gives a readable message in place of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
