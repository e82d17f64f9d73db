/*
 * Looks up the fragment's three views by id in its inflated root and assigns them to its fields.
 * On unbind it clears them, so the fragment keeps no view references once its view is gone.
 */
package com.calnelio.play.ui.home.userinfo.img;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.photoview.PhotoView;

public class ImageShowFragment_ViewBinding implements Unbinder {
    private ImageShowFragment target;

    @UiThread
    public ImageShowFragment_ViewBinding(ImageShowFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.mIvShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'mIvShow'", PhotoView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImage'", ImageView.class);
        target.mVProgress = Utils.findRequiredViewAsType(source, R.id.v_progress, "field 'mVProgress'", ContentLoadingProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageShowFragment target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvShow = null;
        target.mImage = null;
        target.mVProgress = null;
    }
}
