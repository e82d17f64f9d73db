/*
 * Binds the call-record screen's widgets to fields of a CallRecordActivity after the parent
 * toolbar binding runs, and clears them again on unbind. The one-argument constructor looks views
 * up in the window's decor view, and unbind may be called only once per instance.
 */
package com.calnelio.play.ui.mine.callrecord;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class CallRecordActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private CallRecordActivity target;

    public CallRecordActivity_ViewBinding(CallRecordActivity target) {
        // Uses the decor view so any view in the activity's layout can be found, which means the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CallRecordActivity_ViewBinding(CallRecordActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is absent from the source or the view is not of the given
        // class, and the message names the field.
        target.mRadioButtonAll = Utils.findRequiredViewAsType(source, R.id.radio_btn_all, "field 'mRadioButtonAll'", RadioButton.class);
        target.mRadioButton1 = Utils.findRequiredViewAsType(source, R.id.radio_btn_1, "field 'mRadioButton1'", RadioButton.class);
        target.mSuperRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSuperRefreshLayout'", SuperRefreshLayout.class);
        target.recyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'recyclerRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CallRecordActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioButtonAll = null;
        target.mRadioButton1 = null;
        target.mSuperRefreshLayout = null;
        target.recyclerRecord = null;

        // Parent views are released only after this class's own fields are cleared.
        super.unbind();
    }
}
