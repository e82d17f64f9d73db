/*
 * Declares the data-binding holder for activity_who_look and exposes three views: a
 * SmartRefreshLayout, a RecyclerView and a MaterialToolbar. Every inflate and bind overload ends
 * in a ViewDataBinding helper keyed by the layout id, which supplies the concrete subclass.
 * Overloads without a component use DataBindingUtil's default component. All views are handed in
 * already found through the protected constructor, so this class does no lookup of its own.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWhoLookBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWhoLook;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The parameter order (refresh layout, list, toolbar) is the contract that the subclass's
   * constructor call must match.
   */
  protected ActivityWhoLookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvWhoLook, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvWhoLook = rvWhoLook;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result is the same as calling the four-argument form
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight to ViewDataBinding; when it is true, the inflated tree is
    // added to root there.
    return ViewDataBinding.<ActivityWhoLookBinding>inflateInternal(inflater, R.layout.activity_who_look, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhoLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ActivityWhoLookBinding>inflateInternal(inflater, R.layout.activity_who_look, null, false, component);
  }

  public static ActivityWhoLookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhoLookBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class from the layout id; the cast narrows its result to
    // this type.
    return (ActivityWhoLookBinding)bind(component, view, R.layout.activity_who_look);
  }
}
