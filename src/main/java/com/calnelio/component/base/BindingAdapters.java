package com.calnelio.component.base;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters shared by the layouts.
 */
public class BindingAdapters {

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
