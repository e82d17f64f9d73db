/*
 * View binding for item_mine_audio, a ConstraintLayout row with an EditText for the audio name,
 * three image views and three text views. bind resolves all seven children in field order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads build the tree, add it to a parent only on
 * request and pass the result to bind, so every creation path goes through the same checks.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemMineAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAudioName;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivAudioBg;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvDeleteAudio;

  @NonNull
  public final TextView tvIsUse;

  /**
   * Takes views that bind has already checked for null, and bind is its only caller.
   */
  private ItemMineAudioBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAudioName,
      @NonNull ImageView ivAudio, @NonNull ImageView ivAudioBg, @NonNull ImageView ivAudioStatus,
      @NonNull TextView tvAudioName, @NonNull TextView tvDeleteAudio, @NonNull TextView tvIsUse) {
    this.rootView = rootView;
    this.etAudioName = etAudioName;
    this.ivAudio = ivAudio;
    this.ivAudioBg = ivAudioBg;
    this.ivAudioStatus = ivAudioStatus;
    this.tvAudioName = tvAudioName;
    this.tvDeleteAudio = tvDeleteAudio;
    this.tvIsUse = tvIsUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, while parent is still used for
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_mine_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after any break id names the view that was not found.
    missingId: {
      id = R.id.et_audio_name;
      // findChildViewById searches rootView's descendants, not rootView itself, and yields null
      // when the id is absent.
      EditText etAudioName = ViewBindings.findChildViewById(rootView, id);
      if (etAudioName == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_audio_bg;
      ImageView ivAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioBg == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_delete_audio;
      TextView tvDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAudio == null) {
        break missingId;
      }

      id = R.id.tv_is_use;
      TextView tvIsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemMineAudioBinding((ConstraintLayout) rootView, etAudioName, ivAudio, ivAudioBg,
          ivAudioStatus, tvAudioName, tvDeleteAudio, tvIsUse);
    }
    // Reachable only after a break. For a missing tv_is_use, the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
