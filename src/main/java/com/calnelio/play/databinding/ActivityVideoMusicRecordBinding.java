/*
 * Gives typed access to the five required child views of the activity_video_music_record layout,
 * including a CameraX PreviewView and the app's RecordButtonVideoView. inflate creates the layout
 * and passes its root to bind, which looks each child up by ID and builds the instance only when
 * all are present, so no public field of a returned instance is null. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.calnelio.play.ui.mine.videomusic.RecordButtonVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoMusicRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecordButtonVideoView ivRecordVideo;

  public final TextView tvBtnHint;

  public final TextView tvPhoto;

  /**
   * Untyped child with ID view; bind does no cast for it, so any View subclass in the layout
   * satisfies it.
   */
  public final View view;

  public final PreviewView viewCamera;

  private ActivityVideoMusicRecordBinding(ConstraintLayout rootView,
      RecordButtonVideoView ivRecordVideo, TextView tvBtnHint,
      TextView tvPhoto, View view, PreviewView viewCamera) {
    this.rootView = rootView;
    this.ivRecordVideo = ivRecordVideo;
    this.tvBtnHint = tvBtnHint;
    this.tvPhoto = tvPhoto;
    this.view = view;
    this.viewCamera = viewCamera;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoMusicRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoMusicRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters and never attached here, so bind gets the
    // layout root. Attaching follows only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_music_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoMusicRecordBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_record_video;
      RecordButtonVideoView ivRecordVideo = (RecordButtonVideoView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordVideo == null) {
        break missingId;
      }

      id = R.id.tv_btn_hint;
      TextView tvBtnHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHint == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_camera;
      PreviewView viewCamera = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      // The lookups above search only below the root, never the root itself, which is cast to
      // ConstraintLayout here.
      return new ActivityVideoMusicRecordBinding((ConstraintLayout) rootView, ivRecordVideo,
          tvBtnHint, tvPhoto, view, viewCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
