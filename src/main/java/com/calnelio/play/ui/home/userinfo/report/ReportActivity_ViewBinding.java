/*
 * Connects ReportActivity's annotated fields to views in its layout and releases them again. The
 * constructors look up each view by id inside the source view and store it on the activity. unbind
 * clears those fields first and then lets the toolbar base binding clear its own.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class ReportActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private ReportActivity target;

    public ReportActivity_ViewBinding(ReportActivity target) {
        // With no source given, the whole window's decor view is searched, so the layout must
        // already be inflated.
        this(target, target.getWindow ().getDecorView ());
    }

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        super (target, source);
        this.target = target;

        // The quoted field name appears in the exception thrown when the id is missing or the view
        // has a different type.
        target.radioBtnReason1 = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason1, "field 'radioBtnReason1'", RadioButton.class);
        target.radioBtnReason2 = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason2, "field 'radioBtnReason2'", RadioButton.class);
        target.radioBtnReason3 = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason3, "field 'radioBtnReason3'", RadioButton.class);
        target.radioBtnReason4 = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason4, "field 'radioBtnReason4'", RadioButton.class);
        target.radioBtnReason5 = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason5, "field 'radioBtnReason5'", RadioButton.class);
        target.recyclerReport = Utils.findRequiredViewAsType (source, R.id.recycler_report, "field 'recyclerReport'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.radioBtnReason1 = null;
        target.radioBtnReason2 = null;
        target.radioBtnReason3 = null;
        target.radioBtnReason4 = null;
        target.radioBtnReason5 = null;
        target.recyclerReport = null;

        super.unbind ();
    }
}
