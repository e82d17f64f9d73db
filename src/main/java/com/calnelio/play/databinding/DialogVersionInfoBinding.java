/*
 * Binds the dialog_version_info layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds three required TextViews by ID and keeps them with the root in an
 * immutable holder, and getRoot returns the view to show.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersionInfo;

  private DialogVersionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull TextView tvHome,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.background = background;
    this.tvHome = tvHome;
    this.tvUpdate = tvUpdate;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the root is added by hand instead. parent must
    // therefore be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_version_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-ID error.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new DialogVersionInfoBinding((ConstraintLayout) rootView, background, tvHome,
          tvUpdate, tvVersionInfo);
    }
    // id still holds the last ID tried. If tv_home and tv_update are found but tv_version_info is
    // not, the message ends in id/tv_version_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
