/*
 * Wraps the gift wall layout, a CoordinatorLayout root with one required RecyclerView, and exposes
 * that list as a typed field. Both inflate forms end in bind, which looks up the single id and
 * either builds the binding or throws with the id's resource name, so there is never a partial
 * result.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ActivityGiftWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerWall;

  private ActivityGiftWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerWall) {
    this.rootView = rootView;
    this.recyclerWall = recyclerWall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view; attaching happens only in the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_wall;
      // Looks the id up among the root's descendants; the root itself is not matched.
      RecyclerView recyclerWall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityGiftWallBinding((CoordinatorLayout) rootView, recyclerWall);
    }
    // Reached only when recycler_wall is absent, so id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
