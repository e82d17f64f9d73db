/*
 * Binds the system message screen's list, its SuperRefreshLayout and a background view into the
 * activity's fields, and clears them on unbind. The superclass binding runs first in the
 * constructor, and its unbind runs last, after this class's fields are nulled.
 */
package com.calnelio.play.ui.msg.sysmsg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class SystemMsgActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private SystemMsgActivity target;

    public SystemMsgActivity_ViewBinding(SystemMsgActivity target) {
        // With no root given, lookups search the window's decor view, so the activity's content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SystemMsgActivity_ViewBinding(SystemMsgActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerSystemMsg = Utils.findRequiredViewAsType(source, R.id.recycler_system_msg, "field 'recyclerSystemMsg'", RecyclerView.class);
        target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SuperRefreshLayout.class);
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    }

    @Override
    public void unbind() {
        SystemMsgActivity target = this.target;
        // The first unbind nulls target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerSystemMsg = null;
        target.refreshView = null;
        target.bg = null;

        super.unbind();
    }
}
