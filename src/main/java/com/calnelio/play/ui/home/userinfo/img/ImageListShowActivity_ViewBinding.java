/*
 * Connects ImageListShowActivity's pager field to its view by id, and clears it again on unbind.
 */
package com.calnelio.play.ui.home.userinfo.img;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.TouchViewPager;

public class ImageListShowActivity_ViewBinding implements Unbinder {
    private ImageListShowActivity target;

    @UiThread
    public ImageListShowActivity_ViewBinding(ImageListShowActivity target) {
        // With no explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageListShowActivity_ViewBinding(ImageListShowActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not a TouchViewPager.
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", TouchViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageListShowActivity target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVp = null;
    }
}
