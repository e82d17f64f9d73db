/*
 * Wraps the activity_like_me layout in a typed holder whose root is a CoordinatorLayout and whose
 * only required child is the RecyclerView recycler_like. The inflate overloads build the view tree
 * and pass it to bind. bind can also wrap a tree that already exists. It either returns the holder
 * or throws a NullPointerException naming the missing id.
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

import com.calnelio.play.R;

public final class ActivityLikeMeBinding implements ViewBinding {
  /**
   * Stored as the layout's root type so getRoot can return it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerLike;

  /**
   * Private, so a holder exists only after bind has found every required view.
   */
  private ActivityLikeMeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerLike) {
    this.rootView = rootView;
    this.recyclerLike = recyclerLike;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params, and the caller must attach getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_like_me, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.recycler_like;
      RecyclerView recyclerLike = rootView.findViewById(id);
      if (recyclerLike == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a CoordinatorLayout
      // raises ClassCastException, not the missing-view error.
      return new ActivityLikeMeBinding((CoordinatorLayout) rootView, recyclerLike);
    }
    // id still holds the last id tried, which is the absent one; getResourceName turns it into the
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
