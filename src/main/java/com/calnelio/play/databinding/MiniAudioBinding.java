/*
 * Binds the mini_audio layout, whose root is a LinearLayout, to typed fields for its image and
 * text children. Callers either inflate a new tree through inflate, or wrap an existing tree
 * through bind. inflate always inflates detached, adds the root to the parent only when asked,
 * then calls bind. bind looks up each child by id and throws a NullPointerException naming the
 * first absent id, so a returned binding never holds a null view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MiniAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView smallAudio;

  @NonNull
  public final TextView smallTime;

  private MiniAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView smallAudio,
      @NonNull TextView smallTime) {
    this.rootView = rootView;
    this.smallAudio = smallAudio;
    this.smallTime = smallTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets it supply layout params during inflation;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mini_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniAudioBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in field order: small_audio first, then small_time, so if both are missing only
    // small_audio is reported.
    missingId: {
      id = R.id.small_audio;
      ImageView smallAudio = ViewBindings.findChildViewById(rootView, id);
      if (smallAudio == null) {
        break missingId;
      }

      id = R.id.small_time;
      TextView smallTime = ViewBindings.findChildViewById(rootView, id);
      if (smallTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new MiniAudioBinding((LinearLayout) rootView, smallAudio, smallTime);
    }
    // getResourceName turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
