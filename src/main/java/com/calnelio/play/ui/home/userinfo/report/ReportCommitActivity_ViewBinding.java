/*
 * Wires ReportCommitActivity's annotated fields to its layout and sends taps on tv1 and the submit
 * button to the activity's click method. The constructor stores each view on the activity and
 * keeps the two clickable views, so unbind can later detach their listeners. unbind then clears
 * every field and calls the toolbar base binding.
 */
package com.calnelio.play.ui.home.userinfo.report;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class ReportCommitActivity_ViewBinding extends ToolbarActivity_ViewBinding {
    private ReportCommitActivity target;

    /**
     * These views are kept only so unbind can remove the listeners set on them.
     */
    private View tv1ClickView;
    private View submitClickView;

    public ReportCommitActivity_ViewBinding(ReportCommitActivity target) {
        // Searches the whole decor view, so the layout must already be inflated.
        this(target, target.getWindow ().getDecorView ());
    }

    public ReportCommitActivity_ViewBinding(ReportCommitActivity target, View source) {
        super (target, source);
        this.target = target;

        target.tvReport = Utils.findRequiredViewAsType (source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.etReport = Utils.findRequiredViewAsType (source, R.id.et_report, "field 'etReport'", EditText.class);
        target.nineGridLayout = Utils.findRequiredViewAsType (source, R.id.nineGridLayout, "field 'nineGridLayout'", RecyclerView.class);
        View view;
        // tv1 is both a field and a click target, so it is looked up once and then cast.
        view = Utils.findRequiredView (source, R.id.tv1, "field 'tv1' and method 'click'");
        target.tv1 = Utils.castView (view, R.id.tv1, "field 'tv1'", TextView.class);
        tv1ClickView = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // accepted, so a quick double tap leads to a single click call.
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.click (v);
            }
        });
        target.tvTextNum = Utils.findRequiredViewAsType (source, R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType (source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // The submit button has no field; only its click is bound.
        view = Utils.findRequiredView (source, R.id.btn_submit_report, "method 'click'");
        submitClickView = view;
        view.setOnClickListener (new DebouncingOnClickListener () {
            @Override
            public void doClick(View v) {
                target.click (v);
            }
        });
    }

    @Override
    public void unbind() {
        ReportCommitActivity target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException ("Bindings already cleared.");
        this.target = null;

        target.tvReport = null;
        target.etReport = null;
        target.nineGridLayout = null;
        target.tv1 = null;
        target.tvTextNum = null;
        target.et_phone = null;

        // Clearing the listeners stops these views from holding the activity after unbind.
        tv1ClickView.setOnClickListener (null);
        tv1ClickView = null;
        submitClickView.setOnClickListener (null);
        submitClickView = null;

        super.unbind ();
    }
}
