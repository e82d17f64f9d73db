/*
 * Declares the options-item layout's two view fields on a data-binding base class, with static
 * factories. The non-deprecated inflate and bind overloads forward the default component from
 * DataBindingUtil to the deprecated ones. Those inflate or bind R.layout.item_options through
 * ViewDataBinding and cast the result to this type.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemOptionsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvOptionsName;

    @androidx.annotation.NonNull
    public final View viewLine;

    /**
     * The subclass in this package supplies the text view and line view found in the layout, and 0
     * for _localFieldCount.
     */
    protected ItemOptionsBinding(@androidx.annotation.Nullable Object _bindingComponent,
            @androidx.annotation.NonNull View _root, int _localFieldCount,
            @androidx.annotation.NonNull TextView tvOptionsName, @androidx.annotation.NonNull View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOptionsName = tvOptionsName;
        this.viewLine = viewLine;
    }

    @androidx.annotation.NonNull
    public static ItemOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attach step; the default component is still used.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemOptionsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal applies root and attachToRoot the way LayoutInflater does and returns
        // the layout's binding.
        return (ItemOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_options, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOptionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates detached, with no parent to take layout params from.
        return (ItemOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_options, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOptionsBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Expects view to be a root of item_options; the base class lookup is keyed by that id.
        return (ItemOptionsBinding) bind(component, view, R.layout.item_options);
    }
}
