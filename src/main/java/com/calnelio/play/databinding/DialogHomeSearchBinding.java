/*
 * Binds the dialog_home_search layout. The inflate overloads build the tree from the layout and
 * pass it to bind, which collects a button, a constraint container, a close image, a RecyclerView
 * and two text views by id, failing on the first one that is absent. The RelativeLayout root is
 * exposed twice: privately through getRoot and publicly as back, since bind takes back from the
 * root itself rather than from a child lookup. All fields are final and set once in the private
 * constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHomeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Reached only from bind after every lookup has succeeded; rootView and back receive the same
   * object.
   */
  private DialogHomeSearchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull Button btnEnter, @NonNull ConstraintLayout constraint, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerTag, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.back = back;
    this.btnEnter = btnEnter;
    this.constraint = constraint;
    this.ivClose = ivClose;
    this.recyclerTag = recyclerTag;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root to parent by hand lets one bind call serve
    // both cases; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is updated before each search, so leaving the block by break leaves it naming the missing
    // view; e.g. a layout without recycler_tag stops at the fourth lookup with id set to
    // R.id.recycler_tag.
    missingId: {
      // back is the root cast, not searched for, so it can never lead to the missing-view error; a
      // root that is not a RelativeLayout throws ClassCastException here first.
      RelativeLayout back = (RelativeLayout) rootView;

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      // The RecyclerView is only found here; no adapter or layout manager is set on it.
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new DialogHomeSearchBinding((RelativeLayout) rootView, back, btnEnter, constraint,
          ivClose, recyclerTag, tv1, tv2);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
