/*
 * Generated ButterKnife binding that fills the record activity's record button, camera preview and
 * hint text fields from its layout after the toolbar base bindings, and nulls them again on
 * unbind.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class VideoMusicRecordActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private VideoMusicRecordActivity target;

    public VideoMusicRecordActivity_ViewBinding(VideoMusicRecordActivity target) {
        // Uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public VideoMusicRecordActivity_ViewBinding(VideoMusicRecordActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups fail with an exception naming the field if the id is absent or of
        // another type.
        target.mRecordButtonView = Utils.findRequiredViewAsType(source, R.id.iv_record_video, "field 'mRecordButtonView'", RecordButtonVideoView.class);
        target.viewFinder = Utils.findRequiredViewAsType(source, R.id.view_camera, "field 'viewFinder'", PreviewView.class);
        target.tvBtnHint = Utils.findRequiredViewAsType(source, R.id.tv_btn_hint, "field 'tvBtnHint'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoMusicRecordActivity target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecordButtonView = null;
        target.viewFinder = null;
        target.tvBtnHint = null;

        // Own fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
