/*
 * Declares the typed view fields for the activity_new_friend layout and the static ways to obtain
 * a binding for it. A subclass constructor fills the fields once. Every inflate and bind overload
 * ends in ViewDataBinding, which inflates or binds the layout by its ID and returns a binding cast
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ActivityNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNewFriend;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ActivityNewFriendBindingImpl passes 0.
   */
  protected ActivityNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, SmartRefreshLayout refreshLayout, RecyclerView rvNewFriend,
      MaterialToolbar toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.refreshLayout = refreshLayout;
    this.rvNewFriend = rvNewFriend;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated; callers normally reach this through the three-argument overload, which
    // supplies the default component.
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewFriendBinding>inflateInternal(inflater, R.layout.activity_new_friend, null, false, component);
  }

  public static ActivityNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout ID, and the result is cast to
    // this type.
    return (ActivityNewFriendBinding)bind(component, view, R.layout.activity_new_friend);
  }
}
