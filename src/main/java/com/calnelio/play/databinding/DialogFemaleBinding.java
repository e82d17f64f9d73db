/*
 * Binds the dialog_female layout's button, title text and view1 container to final fields. Both
 * inflate methods inflate the layout and then call bind, which looks up the three children in
 * order and throws on the first one that is absent, naming its id.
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

public final class DialogFemaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up among descendants, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final RelativeLayout view1;

  private DialogFemaleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView tvTitle, @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static DialogFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFemaleBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control skips the return and goes to the throw below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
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

      // Every field is non-null at this point; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogFemaleBinding((RelativeLayout) rootView, btnEnter, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
