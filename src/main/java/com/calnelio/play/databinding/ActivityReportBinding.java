/*
 * Gives typed access to the views of the activity_report layout: five radio buttons and a
 * RecyclerView under a LinearLayout root. Both inflate overloads inflate the layout and then hand
 * the root to bind. bind looks up each required child by id and throws as soon as one is absent.
 * The finished object only exposes these views and keeps no other state.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every field is non-null and fixed once built.
 */
public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioBtnReason1;

    @NonNull
    public final RadioButton radioBtnReason2;

    @NonNull
    public final RadioButton radioBtnReason3;

    @NonNull
    public final RadioButton radioBtnReason4;

    @NonNull
    public final RadioButton radioBtnReason5;

    @NonNull
    public final RecyclerView recyclerReport;

    private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBtnReason1,
                                  @NonNull RadioButton radioBtnReason2, @NonNull RadioButton radioBtnReason3,
                                  @NonNull RadioButton radioBtnReason4, @NonNull RadioButton radioBtnReason5,
                                  @NonNull RecyclerView recyclerReport) {
        this.rootView = rootView;
        this.radioBtnReason1 = radioBtnReason1;
        this.radioBtnReason2 = radioBtnReason2;
        this.radioBtnReason3 = radioBtnReason3;
        this.radioBtnReason4 = radioBtnReason4;
        this.radioBtnReason5 = radioBtnReason5;
        this.recyclerReport = recyclerReport;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the root's layout params are resolved against it, but attaching
        // is done separately below. When attachToParent is true the parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below, keeping its id.
        int id;
        // Ids are checked in a fixed order, so the error names the first missing one. For example,
        // if reason3 and the recycler are both absent, the message names radio_btn_reason3.
        missingId: {
            id = R.id.radio_btn_reason1;
            RadioButton radioBtnReason1 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReason1 == null) {
                break missingId;
            }

            id = R.id.radio_btn_reason2;
            RadioButton radioBtnReason2 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReason2 == null) {
                break missingId;
            }

            id = R.id.radio_btn_reason3;
            RadioButton radioBtnReason3 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReason3 == null) {
                break missingId;
            }

            id = R.id.radio_btn_reason4;
            RadioButton radioBtnReason4 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReason4 == null) {
                break missingId;
            }

            id = R.id.radio_btn_reason5;
            RadioButton radioBtnReason5 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnReason5 == null) {
                break missingId;
            }

            id = R.id.recycler_report;
            RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerReport == null) {
                break missingId;
            }

            return new ActivityReportBinding((LinearLayout) rootView, radioBtnReason1, radioBtnReason2,
                    radioBtnReason3, radioBtnReason4, radioBtnReason5, recyclerReport);
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
