package com.calnelio.component.base

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters of the component module, called from the generated bindings.
 */
object BindingAdapters {

    /** `onClick` on any view: the binding's listener becomes the view's click listener. */
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
