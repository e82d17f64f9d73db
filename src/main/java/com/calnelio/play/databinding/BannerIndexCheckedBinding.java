/*
 * Builds a typed holder for the banner_index_checked layout, which is a bare LinearLayout with no
 * child views bound. inflate creates the tree detached, adds it to the parent itself if asked, and
 * passes it to bind. bind only checks that the root is not null and wraps it.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

public final class BannerIndexCheckedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BannerIndexCheckedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndexCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndexCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed is false so that the returned view is the layout root; attaching is done by
    // hand.
    View root = inflater.inflate(R.layout.banner_index_checked, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndexCheckedBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure checked, and it is reported
    // by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root; any other view type throws ClassCastException.
    return new BannerIndexCheckedBinding((LinearLayout) rootView);
  }
}
