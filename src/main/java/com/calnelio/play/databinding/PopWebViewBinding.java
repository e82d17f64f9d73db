/*
 * Holds typed references to the views of the pop_web_view layout, including an app bar, a toolbar,
 * a title and a WebView. Its static factories inflate that layout or bind an existing view, and
 * each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_web_view. The subclass instance they return fills the final fields. The overloads
 * without a component pass the default one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class PopWebViewBinding extends ViewDataBinding {
  /**
   * All six view fields are final and assigned once from the mapped tree.
   */
  public final AppBarLayout appbarLayout;

  public final ConstraintLayout clRoot;

  public final FrameLayout flContainer;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final WebView webViewShow;

  /**
   * Only subclasses call this. _localFieldCount, the number of watched fields, reaches
   * ViewDataBinding with the root before the views are stored.
   */
  protected PopWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout clRoot, FrameLayout flContainer, Toolbar toolbar,
      TextView tvTitle, WebView webViewShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webViewShow = webViewShow;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must attach the
   * returned view.
   */
  public static PopWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout starts detached.
   */
  public static PopWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException unless R.layout.pop_web_view resolves to this type.
    return ((PopWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_web_view, root, attachToRoot, component));
  }

  @Deprecated
  public static PopWebViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with root null and attachToRoot false.
    return ((PopWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_web_view, null, false, component));
  }

  /**
   * Binds a view that already contains the pop_web_view hierarchy.
   */
  public static PopWebViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWebViewBinding bind(View view, Object component) {
    // The layout id chooses the binding class built for the view.
    return (PopWebViewBinding)bind(component, view, R.layout.pop_web_view);
  }
}
