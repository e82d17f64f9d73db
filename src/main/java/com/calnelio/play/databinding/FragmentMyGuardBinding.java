/*
 * Declares the two views of the fragment_my_guard layout, a SmartRefreshLayout and a RecyclerView,
 * along with inflate and bind helpers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those make a single
 * ViewDataBinding call with R.layout.fragment_my_guard. FragmentMyGuardBindingImpl fills
 * refreshLayout with the layout's root view and rvMyGuard with its list.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGuard;

  /**
   * Both views arrive by position from the subclass, and the subclass passes 0 as the
   * observable-field count.
   */
  protected FragmentMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvMyGuard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvMyGuard = rvMyGuard;
  }

  @NonNull
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<FragmentMyGuardBinding>inflateInternal(inflater, R.layout.fragment_my_guard, null, false, component);
  }

  public static FragmentMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_my_guard for the library to build this binding type, which
    // the cast then relies on.
    return (FragmentMyGuardBinding)bind(component, view, R.layout.fragment_my_guard);
  }
}
