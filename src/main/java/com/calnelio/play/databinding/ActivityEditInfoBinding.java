/*
 * Wraps the edit-info layout by resolving nine required child views into typed, non-null fields,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which is the only place
 * the fields are resolved; the private constructor only stores them. bind checks each id in a
 * fixed order and stops at the first absent one, throwing with that id's resource name, so a
 * layout that lacks any view fails when the binding is created rather than later. The root must be
 * a CoordinatorLayout because bind casts it without a check.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etUserSignature;

  @NonNull
  public final RadiusImageView ivUserIcon;

  @NonNull
  public final RecyclerView nineGridLayout;

  @NonNull
  public final RecyclerView recyclerEdit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  private ActivityEditInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etUserSignature, @NonNull RadiusImageView ivUserIcon,
      @NonNull RecyclerView nineGridLayout, @NonNull RecyclerView recyclerEdit,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.etUserSignature = etUserSignature;
    this.ivUserIcon = ivUserIcon;
    this.nineGridLayout = nineGridLayout;
    this.recyclerEdit = recyclerEdit;
    this.scrollView = scrollView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout root itself rather than the parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out to the error path after this block; reaching the return means
    // all nine views resolved.
    missingId: {
      id = R.id.et_user_signature;
      EditText etUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (etUserSignature == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      RadiusImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.nineGridLayout;
      RecyclerView nineGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (nineGridLayout == null) {
        break missingId;
      }

      id = R.id.recycler_edit;
      RecyclerView recyclerEdit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEdit == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Unchecked cast: a layout whose root is not a CoordinatorLayout throws ClassCastException
      // here.
      return new ActivityEditInfoBinding((CoordinatorLayout) rootView, etUserSignature, ivUserIcon,
          nineGridLayout, recyclerEdit, scrollView, textView2, textView4, textView5, textView6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
