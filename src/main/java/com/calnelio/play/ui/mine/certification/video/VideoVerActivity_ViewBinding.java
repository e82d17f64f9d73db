/*
 * Wires the video-verification activity's views and click handlers to its fields, and later undoes
 * that wiring. The two-argument constructor first lets the toolbar base binding run, then looks up
 * each required view by id under the given root and stores it on the activity. It also attaches
 * debounced click listeners to the record button and the photo view, and both forward to the
 * activity's single onClick. unbind may run only once: it clears the activity fields, detaches
 * both listeners, and then hands off to the base class.
 */
package com.calnelio.play.ui.mine.certification.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.RecordButtonView;

public class VideoVerActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity; it becomes null after unbind, which is how a second
   * call is detected.
   */
  private VideoVerActivity target;

  /**
   * Kept only so unbind can remove the listener set on the record view.
   */
  private View viewRecord;

  /**
   * Kept only so unbind can remove the listener set on the photo view.
   */
  private View viewPhoto;

  public VideoVerActivity_ViewBinding(VideoVerActivity target) {
    // The window's decor view is the search root, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoVerActivity_ViewBinding(final VideoVerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, and the AsType variants also fail if the
    // view is not of the given class; the quoted text names the field in that error.
    target.tvPromptTitle = Utils.findRequiredViewAsType(source, R.id.tv_prompt_title, "field 'tvPromptTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvPromptContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_prompt_content_title, "field 'tvPromptContentTitle'", TextView.class);
    target.tvPromptContent = Utils.findRequiredViewAsType(source, R.id.tv_prompt_content, "field 'tvPromptContent'", TextView.class);
    target.tvLastTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_last_time_title, "field 'tvLastTimeTitle'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_camera, "field 'viewFinder'", PreviewView.class);
    target.viewPrompt = Utils.findRequiredView(source, R.id.view_prompt, "field 'viewPrompt'");
    target.ivPromptBg = Utils.findRequiredViewAsType(source, R.id.iv_prompt_bg, "field 'ivPromptBg'", ImageView.class);
    target.tvPromptHint = Utils.findRequiredViewAsType(source, R.id.tv_prompt_hint, "field 'tvPromptHint'", TextView.class);
    // This view is both a field and a click source, so it is found once untyped and then cast, and
    // the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'mRecordButtonView' and method 'onClick'");
    target.mRecordButtonView = Utils.castView(view, R.id.iv_record, "field 'mRecordButtonView'", RecordButtonView.class);
    viewRecord = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on record reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The photo view has no field on the activity; only its listener is wired, and onClick can
    // tell it apart from record by the id of v.
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoVerActivity target = this.target;
    // A second unbind throws here instead of running again on nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromptTitle = null;
    target.viewLine = null;
    target.tvPromptContentTitle = null;
    target.tvPromptContent = null;
    target.tvLastTimeTitle = null;
    target.tvLastTime = null;
    target.viewFinder = null;
    target.viewPrompt = null;
    target.ivPromptBg = null;
    target.tvPromptHint = null;
    target.mRecordButtonView = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;

    // The base class clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
