/*
 * Binds the seven view fields of a MineAudioViewHolder to views inside one item layout, and later
 * clears them. The constructor fills each field from the source view by resource id. It runs when
 * ButterKnife.bind is called in the holder's constructor. unbind nulls the same fields and may
 * succeed only once per binding.
 */
package com.calnelio.play.ui.mine.audio;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class MineAudioAdapter$MineAudioViewHolder_ViewBinding implements Unbinder {
  private MineAudioAdapter.MineAudioViewHolder target;

  public MineAudioAdapter$MineAudioViewHolder_ViewBinding(MineAudioAdapter.MineAudioViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the stated class,
    // so the item layout must contain all seven ids.
    target.ivAudioBg = Utils.findRequiredViewAsType(source, R.id.iv_audio_bg, "field 'ivAudioBg'", ImageView.class);
    target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
    target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.etAudioName = Utils.findRequiredViewAsType(source, R.id.et_audio_name, "field 'etAudioName'", EditText.class);
    target.tvIsUse = Utils.findRequiredViewAsType(source, R.id.tv_is_use, "field 'tvIsUse'", TextView.class);
    target.ivAudioStatus = Utils.findRequiredViewAsType(source, R.id.iv_audio_status, "field 'ivAudioStatus'", ImageView.class);
    target.tvDeleteAudio = Utils.findRequiredViewAsType(source, R.id.tv_delete_audio, "field 'tvDeleteAudio'", TextView.class);
  }

  @Override
  public void unbind() {
    MineAudioAdapter.MineAudioViewHolder target = this.target;
    // A second unbind finds target already null and throws, so clearing happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAudioBg = null;
    target.ivAudio = null;
    target.tvAudioName = null;
    target.etAudioName = null;
    target.tvIsUse = null;
    target.ivAudioStatus = null;
    target.tvDeleteAudio = null;
  }
}
