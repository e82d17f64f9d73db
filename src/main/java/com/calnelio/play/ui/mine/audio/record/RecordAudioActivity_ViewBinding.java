/*
 * Connects RecordAudioActivity's view fields to views in its layout, routes clicks on four of them
 * to the activity's onClick, and undoes both in unbind. Each required lookup fails with an error
 * naming the quoted field when the id is missing or the view has the wrong type. The constructor
 * must run before the activity touches any bound field, and unbind must be called only once.
 */
package com.calnelio.play.ui.mine.audio.record;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.AudioRecordView;

public class RecordAudioActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private RecordAudioActivity target;

  /**
   * These views are kept so unbind can detach their click listeners.
   */
  private View viewIvPlayer;

  private View viewBtnSaveAudio;

  private View viewTvRestartRecord;

  private View viewTvHintReload;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public RecordAudioActivity_ViewBinding(RecordAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordAudioActivity_ViewBinding(final RecordAudioActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.viewAnim = Utils.findRequiredViewAsType(source, R.id.view_anim, "field 'viewAnim'", AudioRecordView.class);
    // ivPlayer also gets a touch listener in initView, so clicks arrive here only when that
    // listener returns false.
    view = Utils.findRequiredView(source, R.id.iv_player, "field 'ivPlayer' and method 'onClick'");
    target.ivPlayer = Utils.castView(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    viewIvPlayer = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread's next pass.
    // onClick applies its own fast-click check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAudioName = Utils.findRequiredViewAsType(source, R.id.et_audio_name, "field 'etAudioName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_audio, "field 'btnSaveAudio' and method 'onClick'");
    target.btnSaveAudio = Utils.castView(view, R.id.btn_save_audio, "field 'btnSaveAudio'", Button.class);
    viewBtnSaveAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart_record, "field 'tvRestartRecord' and method 'onClick'");
    target.tvRestartRecord = Utils.castView(view, R.id.tv_restart_record, "field 'tvRestartRecord'", TextView.class);
    viewTvRestartRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHintRecord = Utils.findRequiredViewAsType(source, R.id.tv_hint_record, "field 'tvHintRecord'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.tvAudioHint = Utils.findRequiredViewAsType(source, R.id.tv_audio_hint, "field 'tvAudioHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint_reload, "field 'tvAudioHintReload' and method 'onClick'");
    target.tvAudioHintReload = Utils.castView(view, R.id.tv_hint_reload, "field 'tvAudioHintReload'", TextView.class);
    viewTvHintReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTouchTitle = Utils.findRequiredViewAsType(source, R.id.tv_touch_title, "field 'tvTouchTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordAudioActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAnim = null;
    target.ivPlayer = null;
    target.etAudioName = null;
    target.btnSaveAudio = null;
    target.tvRestartRecord = null;
    target.tvHintRecord = null;
    target.tvRecordTime = null;
    target.tvAudioHint = null;
    target.tvAudioHintReload = null;
    target.tvTouchTitle = null;

    // Listeners are removed before the references are dropped.
    viewIvPlayer.setOnClickListener(null);
    viewIvPlayer = null;
    viewBtnSaveAudio.setOnClickListener(null);
    viewBtnSaveAudio = null;
    viewTvRestartRecord.setOnClickListener(null);
    viewTvRestartRecord = null;
    viewTvHintReload.setOnClickListener(null);
    viewTvHintReload = null;

    super.unbind();
  }
}
