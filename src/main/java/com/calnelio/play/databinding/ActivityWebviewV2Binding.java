/*
 * Declares the data-binding holder for activity_webview_v2 and exposes its WebView. Every inflate
 * and bind overload ends in a ViewDataBinding helper, which picks the concrete subclass for the
 * layout id. Overloads without a component fill in DataBindingUtil's default component, so
 * component-aware and plain calls share one path.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ActivityWebviewV2Binding extends ViewDataBinding {
  @NonNull
  public final WebView wvShow;

  protected ActivityWebviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvShow = wvShow;
  }

  @NonNull
  public static ActivityWebviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload acts like the four-argument one with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is passed on unchanged, so ViewDataBinding, not this class, decides whether
    // the tree joins root.
    return ViewDataBinding.<ActivityWebviewV2Binding>inflateInternal(inflater, R.layout.activity_webview_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the new tree belongs to no hierarchy until the caller adds
    // it.
    return ViewDataBinding.<ActivityWebviewV2Binding>inflateInternal(inflater, R.layout.activity_webview_v2, null, false, component);
  }

  public static ActivityWebviewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The shared bind resolves a binding from the layout id and returns the base type, which is
    // narrowed here to this class.
    return (ActivityWebviewV2Binding)bind(component, view, R.layout.activity_webview_v2);
  }
}
