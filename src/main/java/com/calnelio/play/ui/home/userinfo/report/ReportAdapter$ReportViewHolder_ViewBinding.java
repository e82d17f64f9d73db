/*
 * Fills ReportViewHolder's radioBtnReason from the row view and clears it on unbind. A second
 * unbind throws because target is already null.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class ReportAdapter$ReportViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ReportViewHolder target;

    public ReportAdapter$ReportViewHolder_ViewBinding(ReportAdapter.ReportViewHolder target, View source) {
        this.target = target;

        // The view is looked up as a TextView to match the field's type, even though the id names
        // a radio button.
        target.radioBtnReason = Utils.findRequiredViewAsType (source, R.id.radio_btn_reason, "field 'radioBtnReason'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportAdapter.ReportViewHolder target = this.target;
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.radioBtnReason = null;
    }
}
