/*
 * Declares the typed view fields of the one-key-call layout as a data-binding base class and
 * offers static inflate and bind entry points. The plain overloads pass the library's default
 * component to the deprecated overloads that take a component object. Those ask ViewDataBinding to
 * inflate or bind R.layout.item_one_key_call and cast the result to this type. A subclass supplies
 * the view objects to the constructor, which stores them in final fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;

public abstract class ItemOneKeyCallBinding extends ViewDataBinding {
    /**
     * Set from the root view (slot 0) by the subclass in this package, unlike the other fields,
     * which are child views of that root.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout clRoot;

    @androidx.annotation.NonNull
    public final ImageView iv1;

    @androidx.annotation.NonNull
    public final ImageAcceptView ivAnswer;

    @androidx.annotation.NonNull
    public final ImageView ivHangUp;

    @androidx.annotation.NonNull
    public final ImageView ivUserIcon;

    @androidx.annotation.NonNull
    public final LinearLayout ll1;

    @androidx.annotation.NonNull
    public final TextView tv1;

    @androidx.annotation.NonNull
    public final TextView tvFormName;

    @androidx.annotation.NonNull
    public final TextView tvTimeAmount;

    @androidx.annotation.NonNull
    public final View viewBottom;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields it tracks;
     * the subclass in this package passes 0.
     */
    protected ItemOneKeyCallBinding(@androidx.annotation.Nullable Object _bindingComponent,
            @androidx.annotation.NonNull View _root, int _localFieldCount,
            @androidx.annotation.NonNull ConstraintLayout clRoot, @androidx.annotation.NonNull ImageView iv1,
            @androidx.annotation.NonNull ImageAcceptView ivAnswer, @androidx.annotation.NonNull ImageView ivHangUp,
            @androidx.annotation.NonNull ImageView ivUserIcon, @androidx.annotation.NonNull LinearLayout ll1,
            @androidx.annotation.NonNull TextView tv1, @androidx.annotation.NonNull TextView tvFormName,
            @androidx.annotation.NonNull TextView tvTimeAmount, @androidx.annotation.NonNull View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.iv1 = iv1;
        this.ivAnswer = ivAnswer;
        this.ivHangUp = ivHangUp;
        this.ivUserIcon = ivUserIcon;
        this.ll1 = ll1;
        this.tv1 = tv1;
        this.tvFormName = tvFormName;
        this.tvTimeAmount = tvTimeAmount;
        this.viewBottom = viewBottom;
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as above, but with no parent and no attach step.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding registered for that layout; the cast assumes it is this type.
        return (ItemOneKeyCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_key_call, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ItemOneKeyCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_one_key_call, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemOneKeyCallBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view of item_one_key_call through the base class lookup keyed
        // by that layout id, passing the component unchanged.
        return (ItemOneKeyCallBinding) bind(component, view, R.layout.item_one_key_call);
    }
}
