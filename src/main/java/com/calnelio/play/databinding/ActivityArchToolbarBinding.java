/*
 * View binding for activity_arch_toolbar, whose root is a LinearLayoutCompat that is also the
 * ll_root view. Inflation ends in bind, so the same root object fills both fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

import java.util.Objects;

public final class ActivityArchToolbarBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat llRoot;

  private ActivityArchToolbarBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ActivityArchToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArchToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the return value the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_arch_toolbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArchToolbarBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // The root view is itself the ll_root view
    LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;
    return new ActivityArchToolbarBinding(llRoot, llRoot);
  }
}
