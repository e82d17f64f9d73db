/*
 * View binding for activity_record_audio. It uses plain ViewBinding rather than data binding, so
 * there is no dirty flag and no rebind step. inflate creates the view tree and hands its root to
 * bind, which looks up each of eleven views by id and builds the holder only if all of them are
 * present. Otherwise bind throws with the resource name of the first id it could not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.AudioRecordView;

/**
 * Final and built only through bind, so every instance holds views found under one root.
 */
public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveAudio;

  @NonNull
  public final EditText etAudioName;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final TextView tvAudioHint;

  @NonNull
  public final TextView tvHintRecord;

  @NonNull
  public final TextView tvHintReload;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRestartRecord;

  @NonNull
  public final TextView tvTouchTitle;

  @NonNull
  public final AudioRecordView viewAnim;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityRecordAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveAudio, @NonNull EditText etAudioName, @NonNull ImageView ivPlayer,
      @NonNull LinearLayout llHint, @NonNull TextView tvAudioHint, @NonNull TextView tvHintRecord,
      @NonNull TextView tvHintReload, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRestartRecord, @NonNull TextView tvTouchTitle,
      @NonNull AudioRecordView viewAnim) {
    this.rootView = rootView;
    this.btnSaveAudio = btnSaveAudio;
    this.etAudioName = etAudioName;
    this.ivPlayer = ivPlayer;
    this.llHint = llHint;
    this.tvAudioHint = tvAudioHint;
    this.tvHintRecord = tvHintRecord;
    this.tvHintReload = tvHintReload;
    this.tvRecordTime = tvRecordTime;
    this.tvRestartRecord = tvRestartRecord;
    this.tvTouchTitle = tvTouchTitle;
    this.viewAnim = viewAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach is always false here; attaching
    // happens below as a separate step.
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.btn_save_audio;
      // findChildViewById searches the views under rootView, so a view only counts as present if
      // it sits in that subtree.
      Button btnSaveAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAudio == null) {
        break missingId;
      }

      id = R.id.et_audio_name;
      EditText etAudioName = ViewBindings.findChildViewById(rootView, id);
      if (etAudioName == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.tv_audio_hint;
      TextView tvAudioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_record;
      TextView tvHintRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRecord == null) {
        break missingId;
      }

      id = R.id.tv_hint_reload;
      TextView tvHintReload = ViewBindings.findChildViewById(rootView, id);
      if (tvHintReload == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_restart_record;
      TextView tvRestartRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRestartRecord == null) {
        break missingId;
      }

      id = R.id.tv_touch_title;
      TextView tvTouchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTitle == null) {
        break missingId;
      }

      id = R.id.view_anim;
      AudioRecordView viewAnim = ViewBindings.findChildViewById(rootView, id);
      if (viewAnim == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, which holds for a root inflated from
      // this layout.
      return new ActivityRecordAudioBinding((ConstraintLayout) rootView, btnSaveAudio, etAudioName,
          ivPlayer, llHint, tvAudioHint, tvHintRecord, tvHintReload, tvRecordTime, tvRestartRecord,
          tvTouchTitle, viewAnim);
    }
    // For example, if tv_record_time is absent, the first seven lookups succeed, the eighth breaks
    // out with id set to R.id.tv_record_time, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view as the same failure type as
    // a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
