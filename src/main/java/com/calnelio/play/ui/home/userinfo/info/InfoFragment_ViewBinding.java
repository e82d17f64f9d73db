/*
 * Binds the fragment's grid view from the inflated layout and releases it on unbind.
 */
package com.calnelio.play.ui.home.userinfo.info;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class InfoFragment_ViewBinding implements Unbinder {
    private InfoFragment target;

    public InfoFragment_ViewBinding(InfoFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view found is not a RecyclerView.
        target.recyclerUserTag = Utils.findRequiredViewAsType(source, R.id.recycler_user_tag, "field 'recyclerUserTag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerUserTag = null;
    }
}
