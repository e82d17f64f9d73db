/*
 * Inflates or wraps the activity_on_line_push layout and exposes its root CoordinatorLayout and
 * one RecyclerView as typed references. Both inflate overloads end in bind, which looks the
 * RecyclerView up under the root and throws a NullPointerException naming the resource when it is
 * absent, so a returned binding never holds a null view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOnLinePushBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerOnlinePush;

  private ActivityOnLinePushBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerOnlinePush) {
    this.rootView = rootView;
    this.recyclerOnlinePush = recyclerOnlinePush;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnLinePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnLinePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and
    // attaching is left to the next step. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_on_line_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnLinePushBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block carries the
    // id of the missing view to the message below.
    missingId: {
      id = R.id.recycler_online_push;
      RecyclerView recyclerOnlinePush = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOnlinePush == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout, and any other root type throws
      // ClassCastException here.
      return new ActivityOnLinePushBinding((CoordinatorLayout) rootView, recyclerOnlinePush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
