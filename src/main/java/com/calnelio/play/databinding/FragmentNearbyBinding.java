/*
 * Finds three views of the fragment_nearby layout by id and holds them, along with the
 * RelativeLayout root. Both inflate paths end in bind, which looks each id up under the root in a
 * fixed order and builds the binding only if all three are found. Otherwise it throws naming the
 * first id that was missing.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.HomeRecyclerView;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final HomeRecyclerView recyclerNearby;

  @NonNull
  public final SwipeRefreshLayout refreshView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentNearbyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLike,
      @NonNull HomeRecyclerView recyclerNearby, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.recyclerNearby = recyclerNearby;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and the view is
    // added separately just below.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups go in the order iv_like, recycler_nearby, refreshView, and only the first missing
      // view is reported.
      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.recycler_nearby;
      HomeRecyclerView recyclerNearby = (HomeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerNearby == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws.
      return new FragmentNearbyBinding((RelativeLayout) rootView, ivLike, recyclerNearby,
          refreshView);
    }
    // For example, if recycler_nearby is absent, id holds R.id.recycler_nearby and the exception
    // message ends with its resource name. The local variable reuses the block label's name, which
    // Java allows, since labels and variables have separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
