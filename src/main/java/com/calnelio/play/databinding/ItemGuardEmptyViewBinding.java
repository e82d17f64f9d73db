/*
 * Holds the single tip text view of the item_guard_empty_view layout and offers static factories
 * that inflate the layout or attach to an existing tree of it. Factories without a component
 * argument fetch DataBindingUtil's default component and forward to their component-taking twin,
 * which passes the layout id to ViewDataBinding so the concrete subclass can fill tvTip.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for item_guard_empty_view: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemGuardEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * tvTip is final and set once here, so it always refers to the view the subclass mapped.
   */
  protected ItemGuardEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null no layout params come from a parent; when attachToRoot is true the row is
    // added to root right away.
    return ViewDataBinding.<ItemGuardEmptyViewBinding>inflateInternal(inflater, R.layout.item_guard_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardEmptyViewBinding>inflateInternal(inflater, R.layout.item_guard_empty_view, null, false, component);
  }

  @NonNull
  public static ItemGuardEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_guard_empty_view; the library resolves the concrete
    // class from that layout id.
    return (ItemGuardEmptyViewBinding)bind(component, view, R.layout.item_guard_empty_view);
  }
}
