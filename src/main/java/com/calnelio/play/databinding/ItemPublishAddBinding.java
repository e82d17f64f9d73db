/*
 * Offers static factories that inflate the item_publish_add layout or bind an existing tree of it;
 * the binding exposes no child views, only what ViewDataBinding itself provides, such as the root.
 * Factories without a component argument fetch the default component from DataBindingUtil and
 * forward to the overloads that pass the layout id to ViewDataBinding.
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

/**
 * Data-binding base for item_publish_add: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemPublishAddBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no mapped children; the subclass passes only
   * the component, the root and a field count.
   */
  protected ItemPublishAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPublishAddBinding>inflateInternal(inflater, R.layout.item_publish_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPublishAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent; the caller decides where the root view is added.
    return ViewDataBinding.<ItemPublishAddBinding>inflateInternal(inflater, R.layout.item_publish_add, null, false, component);
  }

  @NonNull
  public static ItemPublishAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublishAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPublishAddBinding)bind(component, view, R.layout.item_publish_add);
  }
}
