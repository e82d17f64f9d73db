/*
 * Exposes the MaterialToolbar of the layout_arch_toolbar layout as a single field. It offers the
 * same inflate and bind routes as the other layout bindings. Short overloads add DataBindingUtil's
 * default component. Longer ones hand R.layout.layout_arch_toolbar to the library, which returns
 * the concrete binding typed as this class.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class LayoutArchToolbarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only one view is stored; the subclass passes the root itself as the toolbar.
   */
  protected LayoutArchToolbarBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutArchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the toolbar is added to the parent during inflation.
    return ViewDataBinding.<LayoutArchToolbarBinding>inflateInternal(inflater, R.layout.layout_arch_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutArchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the toolbar without parent layout parameters.
    return ViewDataBinding.<LayoutArchToolbarBinding>inflateInternal(inflater, R.layout.layout_arch_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutArchToolbarBinding bind(@NonNull View view) {
    // Wraps an already inflated toolbar view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutArchToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from this layout id pass this cast.
    return (LayoutArchToolbarBinding)bind(component, view, R.layout.layout_arch_toolbar);
  }
}
