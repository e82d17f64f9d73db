/*
 * Binds the video player activity's surface, close button and cover image, and nulls them on
 * unbind. Unlike the toolbar screens it implements Unbinder directly, so it has no superclass
 * bindings to set up or clear.
 */
package com.calnelio.play.ui.player;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
        this.target = target;

        // The view with id exoView must be a SurfaceView; findRequiredViewAsType throws if it is
        // missing or of another type.
        target.mStyledPlayerView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mStyledPlayerView'", SurfaceView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStyledPlayerView = null;
        target.ivClose = null;
        target.ivVideoPic = null;
    }
}
