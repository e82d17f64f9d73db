/*
 * Declares the data-binding holder for activity_withdraw_list and exposes a background TextView, a
 * SmartRefreshLayout, a RecyclerView and a MaterialToolbar. The inflate and bind overloads end in
 * ViewDataBinding helpers keyed by this layout id, and those helpers create the concrete subclass.
 * Overloads without a component substitute DataBindingUtil's default component. The views arrive
 * already found through the protected constructor, whose parameter order the subclass has to
 * follow.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawListBinding extends ViewDataBinding {
  /**
   * The view with id bg; it is exposed like the others so screens can show or hide it.
   */
  @NonNull
  public final TextView bg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWithdraw;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parent keeps the root and the local field count; this constructor only stores the four
   * view references.
   */
  protected ActivityWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg, SmartRefreshLayout refreshLayout, RecyclerView rvWithdraw,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.refreshLayout = refreshLayout;
    this.rvWithdraw = rvWithdraw;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag is passed on, so ViewDataBinding decides whether the tree is added to root.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and the caller is responsible for attaching
    // it.
    return ViewDataBinding.<ActivityWithdrawListBinding>inflateInternal(inflater, R.layout.activity_withdraw_list, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivityWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind which binding class to build; the cast narrows its
    // result to this type.
    return (ActivityWithdrawListBinding)bind(component, view, R.layout.activity_withdraw_list);
  }
}
