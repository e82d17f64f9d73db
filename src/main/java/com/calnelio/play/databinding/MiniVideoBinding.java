/*
 * Binds the mini_video layout, whose root FrameLayout is exposed twice: through getRoot and as the
 * public smallVideo field. No child lookup is done, so bind only rejects null or a non-FrameLayout
 * view. inflate builds the tree detached and then optionally adds it to the parent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;

public final class MiniVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout smallVideo;

  private MiniVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout smallVideo) {
    this.rootView = rootView;
    this.smallVideo = smallVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mini_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // smallVideo is the root view itself, not a descendant, so both fields point to the same
    // object; adding children to smallVideo changes the root.
    FrameLayout smallVideo = (FrameLayout) rootView;

    return new MiniVideoBinding((FrameLayout) rootView, smallVideo);
  }
}
