/*
 * Binds the dialog_mine_info layout. inflate builds the tree and passes it to bind, which finds a
 * button, three text views and an inner RelativeLayout by id, then wraps them with the
 * RelativeLayout root in one immutable object. A lookup that comes back empty ends the search and
 * becomes an exception naming that id, so a returned binding has every field set.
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

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMineInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RelativeLayout view1;

  /**
   * Private so callers go through bind, which guarantees that no field is null.
   */
  private DialogMineInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params at this step; attaching happens below so bind
    // always sees the same root.
    View root = inflater.inflate(R.layout.dialog_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Views are checked in a fixed order and the search stops at the first failure; if both
    // tv_title and view1 were missing, only tv_title would be reported.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is a nested RelativeLayout separate from the root; it is searched for among the
      // root's descendants, not taken from rootView.
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogMineInfoBinding((RelativeLayout) rootView, btnEnter, tvContent, tvTitle,
          tvTitle2, view1);
    }
    // The message carries the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
