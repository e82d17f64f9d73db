/*
 * Binds the OpenGL recording activity's views into its fields: the GL surface, record button,
 * preview image, hint and action texts, loading layout and player icon are required, while the app
 * bar, toolbar and title are optional. It implements Unbinder directly instead of extending a base
 * binding, so it binds and clears the toolbar fields itself.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class VideoRecordOpenGLActivity_ViewBinding implements Unbinder {
    private VideoRecordOpenGLActivity target;

    public VideoRecordOpenGLActivity_ViewBinding(VideoRecordOpenGLActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public VideoRecordOpenGLActivity_ViewBinding(VideoRecordOpenGLActivity target, View source) {
        this.target = target;

        // Required lookups fail with an exception naming the field if the id is absent or of
        // another type.
        target.mGlSurfaceView = Utils.findRequiredViewAsType(source, R.id.fu_base_gl_surface, "field 'mGlSurfaceView'", GLSurfaceView.class);
        target.mRecordButtonView = Utils.findRequiredViewAsType(source, R.id.iv_record_video, "field 'mRecordButtonView'", RecordButtonVideoView.class);
        target.mIvVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'mIvVideoPic'", ImageView.class);
        target.tvBtnHint = Utils.findRequiredViewAsType(source, R.id.tv_btn_hint, "field 'tvBtnHint'", TextView.class);
        // Optional lookups give null when the layout lacks the id, so these three fields may stay
        // null.
        target.mAppBar = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'mAppBar'", AppBarLayout.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ConstraintLayout.class);
        target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
        target.tvUseVideo = Utils.findRequiredViewAsType(source, R.id.tv_use_video, "field 'tvUseVideo'", TextView.class);
        target.tvResetRecord = Utils.findRequiredViewAsType(source, R.id.tv_reset_record, "field 'tvResetRecord'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoRecordOpenGLActivity target = this.target;
        // A second unbind throws, since the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, dropping the activity's references to the
        // views.
        target.mGlSurfaceView = null;
        target.mRecordButtonView = null;
        target.mIvVideoPic = null;
        target.tvBtnHint = null;
        target.mAppBar = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.loading = null;
        target.ivPlayer = null;
        target.tvUseVideo = null;
        target.tvResetRecord = null;
    }
}
