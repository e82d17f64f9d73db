/*
 * Exposes the AppCompatImageView of the layout_loading layout as ivLoading and supplies static
 * inflate and bind entry points. Calls without a component use DataBindingUtil's default component
 * and go to the deprecated overloads. Those overloads pass R.layout.layout_loading to
 * ViewDataBinding, which returns the binding.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for layout_loading: the views the screen's code reads, filled once by the Impl.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLoading;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller must add the returned root to a parent itself.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's own layout attributes are not turned into layout parameters.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be a layout_loading root; the layout id tells the library which binding to
    // build.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
