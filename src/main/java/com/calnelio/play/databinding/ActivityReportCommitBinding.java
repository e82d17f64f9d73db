/*
 * Gives typed access to the views of the activity_report_commit layout: a submit button, two
 * EditText inputs, a RecyclerView, several TextViews and plain View elements, all under a
 * RelativeLayout root. Every inflate overload ends in bind. bind resolves the sixteen required
 * children by id in a fixed sequence and builds the object only if all are found. Otherwise it
 * throws NullPointerException naming the first id that was missing. Apart from these final view
 * references the object holds no state, and getRoot returns the RelativeLayout the caller supplied
 * or inflated.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and each public field
 * therefore refers to a view that existed when bind ran.
 */
public final class ActivityReportCommitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnSubmitReport;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etReport;

    /**
     * Bound as a RecyclerView. The view under this id must be a RecyclerView or subclass, or the
     * assignment in bind throws ClassCastException rather than reaching the missing-view error.
     */
    @NonNull
    public final RecyclerView nineGridLayout;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTextNum;

    @NonNull
    public final View view17;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewBgLine;

    @NonNull
    public final View viewBgLine2;

    @NonNull
    public final View viewTopLine;

    private ActivityReportCommitBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmitReport,
                                        @NonNull EditText etPhone, @NonNull EditText etReport,
                                        @NonNull RecyclerView nineGridLayout, @NonNull TextView textView14,
                                        @NonNull TextView textView46, @NonNull TextView tv1, @NonNull TextView tv2,
                                        @NonNull TextView tvContact, @NonNull TextView tvReport,
                                        @NonNull TextView tvTextNum, @NonNull View view17, @NonNull View viewBg,
                                        @NonNull View viewBgLine, @NonNull View viewBgLine2,
                                        @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.btnSubmitReport = btnSubmitReport;
        this.etPhone = etPhone;
        this.etReport = etReport;
        this.nineGridLayout = nineGridLayout;
        this.textView14 = textView14;
        this.textView46 = textView46;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvContact = tvContact;
        this.tvReport = tvReport;
        this.tvTextNum = tvTextNum;
        this.view17 = view17;
        this.viewBg = viewBg;
        this.viewBgLine = viewBgLine;
        this.viewBgLine2 = viewBgLine2;
        this.viewTopLine = viewTopLine;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportCommitBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with no attaching, so the returned root has no parent layout params
        // and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is never passed to the inflater. The root is added to the parent only
        // after inflation, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_commit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportCommitBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        // The labelled block exits early through break, leaving id set to the failed lookup. For
        // example, if et_report and view_top_line are both missing, id holds et_report when the
        // block ends, because et_report is checked third.
        missingId: {
            id = R.id.btn_submit_report;
            Button btnSubmitReport = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitReport == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_report;
            EditText etReport = ViewBindings.findChildViewById(rootView, id);
            if (etReport == null) {
                break missingId;
            }

            id = R.id.nineGridLayout;
            RecyclerView nineGridLayout = ViewBindings.findChildViewById(rootView, id);
            if (nineGridLayout == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView46;
            TextView textView46 = ViewBindings.findChildViewById(rootView, id);
            if (textView46 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_text_num;
            TextView tvTextNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNum == null) {
                break missingId;
            }

            id = R.id.view17;
            View view17 = ViewBindings.findChildViewById(rootView, id);
            if (view17 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bg_line;
            View viewBgLine = ViewBindings.findChildViewById(rootView, id);
            if (viewBgLine == null) {
                break missingId;
            }

            id = R.id.view_bg_line_2;
            View viewBgLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewBgLine2 == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            View viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }

            // Only reached after all sixteen lookups returned non-null, which is what allows every
            // field to be declared non-null.
            return new ActivityReportCommitBinding((RelativeLayout) rootView, btnSubmitReport, etPhone, etReport,
                    nineGridLayout, textView14, textView46, tv1, tv2, tvContact, tvReport, tvTextNum, view17, viewBg,
                    viewBgLine, viewBgLine2, viewTopLine);
        }
        // The numeric id is turned into a readable resource name for the exception message.
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
