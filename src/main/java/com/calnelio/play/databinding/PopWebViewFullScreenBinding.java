/*
 * Declares the binding for the full-screen web-view popup: an abstract ViewDataBinding that holds
 * final references to the root ConstraintLayout, the toolbar, the title TextView and the WebView.
 * A subclass constructor sets these references once. Every static inflate and bind entry point
 * ends in the data binding library, working against the pop_web_view_full_screen layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class PopWebViewFullScreenBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webViewShow;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; this constructor
     * only stores the four views, each expected to be non-null.
     */
    protected PopWebViewFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , Toolbar toolbar
        , TextView tvTitle
        , WebView webViewShow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webViewShow = webViewShow;
    }

    @NonNull
    public static PopWebViewFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root view's layout_ attributes are not resolved against any container
     * and the result is left unattached.
     */
    @NonNull
    public static PopWebViewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static PopWebViewFullScreenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopWebViewFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through the library, so the returned object is whatever binding
        // it creates for this layout id.
        return ViewDataBinding.<PopWebViewFullScreenBinding>inflateInternal(inflater, R.layout.pop_web_view_full_screen, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopWebViewFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopWebViewFullScreenBinding>inflateInternal(inflater, R.layout.pop_web_view_full_screen, null, false, component);
    }
    @NonNull
    @Deprecated
    public static PopWebViewFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from pop_web_view_full_screen; the layout id is passed so
        // the library can pick the matching binding.
        return (PopWebViewFullScreenBinding)bind(component, view, R.layout.pop_web_view_full_screen);
    }
}
