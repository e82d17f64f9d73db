/*
 * Exposes the recharge popup's inner container as its only field. It also provides the entry
 * points that inflate pop_recharge or bind a view already inflated from it. The non-deprecated
 * overloads add the default binding component and forward to the deprecated ones, which give the
 * layout id to the library. The library builds the concrete subclass, whose constructor supplies
 * the container.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for pop_recharge: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * clRoot is the view with id cl_root inside the layout, not the root passed as _root.
   */
  protected PopRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRechargeBinding>inflateInternal(inflater, R.layout.pop_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<PopRechargeBinding>inflateInternal(inflater, R.layout.pop_recharge, null, false, component);
  }

  @NonNull
  public static PopRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the cast holds only for views inflated from pop_recharge.
    return (PopRechargeBinding)bind(component, view, R.layout.pop_recharge);
  }
}
