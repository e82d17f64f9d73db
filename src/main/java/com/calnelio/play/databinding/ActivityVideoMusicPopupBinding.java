/*
 * Holds typed references to the views of the activity_video_music_popup layout so callers can
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflate
 * creates the layout and then delegates to bind, or bind is called on a view that is already
 * inflated. bind resolves all ten child views by ID and only then runs the private constructor, so
 * every public field of a returned instance is non-null. getRoot hands back the top
 * ConstraintLayout so it can be used as a content view or list item.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoMusicPopupBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final SurfaceView exoView;

  public final ImageView ivClose;

  public final ImageView ivVideoPic;

  public final LinearLayout llCallVideo;

  public final LinearLayout llContainerBottom;

  public final TextView tvChat;

  public final TextView tvGenderAge;

  public final TextView tvTime;

  public final TextView tvToChat;

  public final TextView tvUserName;

  private ActivityVideoMusicPopupBinding(ConstraintLayout rootView,
      SurfaceView exoView, ImageView ivClose, ImageView ivVideoPic,
      LinearLayout llCallVideo, LinearLayout llContainerBottom,
      TextView tvChat, TextView tvGenderAge, TextView tvTime,
      TextView tvToChat, TextView tvUserName) {
    this.rootView = rootView;
    this.exoView = exoView;
    this.ivClose = ivClose;
    this.ivVideoPic = ivVideoPic;
    this.llCallVideo = llCallVideo;
    this.llContainerBottom = llContainerBottom;
    this.tvChat = tvChat;
    this.tvGenderAge = tvGenderAge;
    this.tvTime = tvTime;
    this.tvToChat = tvToChat;
    this.tvUserName = tvUserName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  public static ActivityVideoMusicPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoMusicPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it. Attachment is done
    // separately below so that bind always receives the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_music_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoMusicPopupBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.exoView;
      SurfaceView exoView = (SurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.ll_call_video;
      LinearLayout llCallVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCallVideo == null) {
        break missingId;
      }

      id = R.id.ll_container_bottom;
      LinearLayout llContainerBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainerBottom == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_chat;
      TextView tvToChat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToChat == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityVideoMusicPopupBinding((ConstraintLayout) rootView, exoView, ivClose,
          ivVideoPic, llCallVideo, llContainerBottom, tvChat, tvGenderAge, tvTime, tvToChat,
          tvUserName);
    }
    // Reached only through a break. The resource name makes the failing ID readable in the
    // exception message, for example com.calnelio.play:id/tv_chat if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
