/*
 * Binds the fragment's list, refresh layout and like-animation image from the inflated layout by
 * id, and clears them again on unbind.
 */
package com.calnelio.play.ui.home.newuser;

import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.HomeRecyclerView;

public class NewUserFragment_ViewBinding implements Unbinder {
    private NewUserFragment target;

    /**
     * Each lookup is for a required view, so a layout without one of these ids fails here rather
     * than leaving a null field.
     */
    public NewUserFragment_ViewBinding(NewUserFragment target, View source) {
        this.target = target;

        target.recyclerNewUser = Utils.findRequiredViewAsType(source, R.id.recycler_nearby, "field 'recyclerNewUser'", HomeRecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SwipeRefreshLayout.class);
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewUserFragment target = this.target;
        // A second unbind finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerNewUser = null;
        target.refreshView = null;
        target.ivLike = null;
    }
}
