/*
 * Binds the dialog_version_info_new layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which can also take an already inflated root. bind finds one ImageView
 * and three TextViews by ID and stores them with the root in an immutable holder.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVersionInfoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvVersionInfo;

  private DialogVersionInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView ivClose,
      @NonNull TextView tvUpdate, @NonNull TextView tvUpdateTitle,
      @NonNull TextView tvVersionInfo) {
    this.rootView = rootView;
    this.background = background;
    this.ivClose = ivClose;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_version_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionInfoNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // looked up.
      RelativeLayout background = (RelativeLayout) rootView;

      // Lookups run in this fixed order, so if iv_close and tv_update are both absent, only
      // iv_close is named in the error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      return new DialogVersionInfoNewBinding((RelativeLayout) rootView, background, ivClose,
          tvUpdate, tvUpdateTitle, tvVersionInfo);
    }
    // getResourceName turns the saved int back into a name like package:id/tv_update_title when
    // tv_update_title was the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
