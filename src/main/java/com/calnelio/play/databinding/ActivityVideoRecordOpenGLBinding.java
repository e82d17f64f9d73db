/*
 * Holds typed references to the thirteen required views of the activity_video_record_open_g_l
 * layout. Among them are an AppBarLayout with a Toolbar, a GLSurfaceView, the app's
 * RecordButtonVideoView and a nested ConstraintLayout named loading. Callers either inflate the
 * layout, which then passes its root to bind, or call bind on an existing view. bind checks each
 * child in a fixed order and builds the instance only when all exist, so no field is null on a
 * returned object. getRoot returns the outer ConstraintLayout.
 */
package com.calnelio.play.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.calnelio.play.ui.mine.videomusic.RecordButtonVideoView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoRecordOpenGLBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appbarLayout;

  public final GLSurfaceView fuBaseGlSurface;

  public final ImageView ivLoading;

  public final ImageView ivPlayer;

  public final RecordButtonVideoView ivRecordVideo;

  public final ImageView ivVideoPic;

  /**
   * A second ConstraintLayout found inside the root, not the root itself; bind looks it up as a
   * child, so it must be a descendant with ID loading.
   */
  public final ConstraintLayout loading;

  public final Toolbar toolbar;

  public final TextView tvBtnHint;

  public final TextView tvResetRecord;

  public final TextView tvTitle;

  public final TextView tvUseVideo;

  /**
   * Plain View with ID view18; no cast is applied, so any view type with that ID satisfies bind.
   */
  public final View view18;

  private ActivityVideoRecordOpenGLBinding(ConstraintLayout rootView,
      AppBarLayout appbarLayout, GLSurfaceView fuBaseGlSurface,
      ImageView ivLoading, ImageView ivPlayer,
      RecordButtonVideoView ivRecordVideo, ImageView ivVideoPic,
      ConstraintLayout loading, Toolbar toolbar, TextView tvBtnHint,
      TextView tvResetRecord, TextView tvTitle, TextView tvUseVideo,
      View view18) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.fuBaseGlSurface = fuBaseGlSurface;
    this.ivLoading = ivLoading;
    this.ivPlayer = ivPlayer;
    this.ivRecordVideo = ivRecordVideo;
    this.ivVideoPic = ivVideoPic;
    this.loading = loading;
    this.toolbar = toolbar;
    this.tvBtnHint = tvBtnHint;
    this.tvResetRecord = tvResetRecord;
    this.tvTitle = tvTitle;
    this.tvUseVideo = tvUseVideo;
    this.view18 = view18;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoRecordOpenGLBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root keeps default layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  public static ActivityVideoRecordOpenGLBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attachment would return the parent
    // instead of the layout root that bind expects. addView below attaches instead, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_record_open_g_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoRecordOpenGLBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order from appbar_layout down to view18, so when several views
      // are absent the exception names the first one checked.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.fu_base_gl_surface;
      GLSurfaceView fuBaseGlSurface = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (fuBaseGlSurface == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_record_video;
      RecordButtonVideoView ivRecordVideo = (RecordButtonVideoView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      ImageView ivVideoPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_hint;
      TextView tvBtnHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnHint == null) {
        break missingId;
      }

      id = R.id.tv_reset_record;
      TextView tvResetRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_video;
      TextView tvUseVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseVideo == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a wrongly typed root surfaces
      // as a ClassCastException only for layouts that otherwise match.
      return new ActivityVideoRecordOpenGLBinding((ConstraintLayout) rootView, appbarLayout,
          fuBaseGlSurface, ivLoading, ivPlayer, ivRecordVideo, ivVideoPic, loading, toolbar,
          tvBtnHint, tvResetRecord, tvTitle, tvUseVideo, view18);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
