/*
 * Binds the visitor list screen's RecyclerView, its SuperRefreshLayout and a TextView into the
 * activity's fields, and clears them on unbind. The superclass binding is set up first and cleared
 * last.
 */
package com.calnelio.play.ui.msg.wholook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class WhoLookActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private WhoLookActivity target;

    public WhoLookActivity_ViewBinding(WhoLookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WhoLookActivity_ViewBinding(WhoLookActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerWhoLook = Utils.findRequiredViewAsType(source, R.id.recycler_who_look, "field 'recyclerWhoLook'", RecyclerView.class);
        // The description string names the activity field, so the exception thrown for a missing
        // or wrongly typed view points at mRefreshLayout rather than at the id refreshView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    }

    @Override
    public void unbind() {
        WhoLookActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerWhoLook = null;
        target.mRefreshLayout = null;
        target.tv1 = null;

        super.unbind();
    }
}
