/*
 * Binds the dialog_version_loading layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds a ProgressBar and two TextViews by ID and stores them with the
 * ConstraintLayout root in an immutable holder, and getRoot returns the view to show.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvProgress;

  private DialogVersionLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ProgressBar progressBar,
      @NonNull TextView tvHome, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.background = background;
    this.progressBar = progressBar;
    this.tvHome = tvHome;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation rather than by the inflater, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_version_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before ID checks.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // progressBar is checked first, so if it and tv_progress are both absent, only progressBar
      // is named in the error.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogVersionLoadingBinding((ConstraintLayout) rootView, background, progressBar,
          tvHome, tvProgress);
    }
    // Reports the ID held at the moment of the break, for example a name ending id/tv_progress
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
