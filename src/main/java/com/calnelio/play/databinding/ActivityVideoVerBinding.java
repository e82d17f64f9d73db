/*
 * Provides typed fields for the fifteen required views of the activity_video_ver layout, including
 * a CameraX PreviewView, the app's RecordButtonView, eight TextViews and four untyped Views.
 * inflate builds the layout and hands its root to bind, which resolves the children in declaration
 * order. bind calls the private constructor only once all fifteen are found, so a returned
 * instance never holds a null field. If any child is missing, no binding is produced and a
 * NullPointerException names the first absent ID.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RecordButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoVerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPromptBg;

  /**
   * Typed as the app's RecordButtonView rather than a platform widget, so the view with ID
   * iv_record must be of that class or bind's cast fails.
   */
  public final RecordButtonView ivRecord;

  public final TextView textView38;

  public final TextView tvLastTime;

  public final TextView tvLastTimeTitle;

  public final TextView tvPhoto;

  public final TextView tvPromptContent;

  public final TextView tvPromptContentTitle;

  public final TextView tvPromptHint;

  public final TextView tvPromptTitle;

  /**
   * view, viewBottom, viewLine and viewPrompt are kept as plain View, so bind applies no cast to
   * them and any view type with those IDs is accepted.
   */
  public final View view;

  public final View viewBottom;

  public final PreviewView viewCamera;

  public final View viewLine;

  public final View viewPrompt;

  private ActivityVideoVerBinding(ConstraintLayout rootView,
      ImageView ivPromptBg, RecordButtonView ivRecord,
      TextView textView38, TextView tvLastTime,
      TextView tvLastTimeTitle, TextView tvPhoto,
      TextView tvPromptContent, TextView tvPromptContentTitle,
      TextView tvPromptHint, TextView tvPromptTitle, View view,
      View viewBottom, PreviewView viewCamera, View viewLine,
      View viewPrompt) {
    this.rootView = rootView;
    this.ivPromptBg = ivPromptBg;
    this.ivRecord = ivRecord;
    this.textView38 = textView38;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.tvPhoto = tvPhoto;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptContentTitle = tvPromptContentTitle;
    this.tvPromptHint = tvPromptHint;
    this.tvPromptTitle = tvPromptTitle;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewCamera = viewCamera;
    this.viewLine = viewLine;
    this.viewPrompt = viewPrompt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters; the
   * caller must place getRoot() itself.
   */
  public static ActivityVideoVerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoVerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflate call so that bind always receives the layout's root;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_video_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoVerBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters only for the error: if iv_prompt_bg and view_camera are both absent, the
      // break happens at iv_prompt_bg and the message names it.
      id = R.id.iv_prompt_bg;
      ImageView ivPromptBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPromptBg == null) {
        break missingId;
      }

      id = R.id.iv_record;
      RecordButtonView ivRecord = (RecordButtonView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content;
      TextView tvPromptContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContent == null) {
        break missingId;
      }

      id = R.id.tv_prompt_content_title;
      TextView tvPromptContentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_prompt_hint;
      TextView tvPromptHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptHint == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      TextView tvPromptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_camera;
      // The preview is cast to the CameraX PreviewView type; a different view with ID view_camera
      // fails with a ClassCastException rather than a missing-view error.
      PreviewView viewCamera = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_prompt;
      View viewPrompt = ViewBindings.findChildViewById(rootView, id);
      if (viewPrompt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView itself is never searched, only
      // its descendants, and it is cast to ConstraintLayout here.
      return new ActivityVideoVerBinding((ConstraintLayout) rootView, ivPromptBg, ivRecord,
          textView38, tvLastTime, tvLastTimeTitle, tvPhoto, tvPromptContent, tvPromptContentTitle,
          tvPromptHint, tvPromptTitle, view, viewBottom, viewCamera, viewLine, viewPrompt);
    }
    // Resolved only after a break, so the resource-name lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
