/*
 * Binds the item_server_mg layout: a ConstraintLayout root with three TextViews, for audio call,
 * message and video call. inflate builds the tree detached, optionally adds it to the parent, and
 * passes it to bind. bind resolves the children in a fixed order and stops at the first one that
 * is missing. A binding is returned only when all three exist.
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

public final class ItemServerMgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final ConstraintLayout constraintVer;

  @NonNull
  public final TextView tvAudioCall;

  @NonNull
  public final TextView tvMessageVer;

  @NonNull
  public final TextView tvVideoCall;

  /**
   * rootView and constraintVer receive the same view from bind.
   */
  private ItemServerMgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintVer, @NonNull TextView tvAudioCall,
      @NonNull TextView tvMessageVer, @NonNull TextView tvVideoCall) {
    this.rootView = rootView;
    this.constraintVer = constraintVer;
    this.tvAudioCall = tvAudioCall;
    this.tvMessageVer = tvMessageVer;
    this.tvVideoCall = tvVideoCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerMgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerMgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_server_mg, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerMgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is the view with id constraint_ver, so it is cast and not searched for; a root of
      // another type throws ClassCastException.
      ConstraintLayout constraintVer = (ConstraintLayout) rootView;

      // id is updated before each lookup so the message names the view that failed. Example: if
      // tv_message_ver is missing, id holds R.id.tv_message_ver and tv_video_call is never looked
      // up.
      id = R.id.tv_audio_call;
      TextView tvAudioCall = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioCall == null) {
        break missingId;
      }

      id = R.id.tv_message_ver;
      TextView tvMessageVer = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageVer == null) {
        break missingId;
      }

      id = R.id.tv_video_call;
      TextView tvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCall == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintVer.
      return new ItemServerMgBinding((ConstraintLayout) rootView, constraintVer, tvAudioCall,
          tvMessageVer, tvVideoCall);
    }
    // Only reached through a break; getResourceName turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
