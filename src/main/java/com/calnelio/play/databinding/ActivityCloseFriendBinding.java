/*
 * Holds typed references to the close friend screen's six views, a checkbox, a refresh layout, a
 * sort row, a list, a toolbar and a sort label, with static factories to inflate or bind
 * R.layout.activity_close_friend. Each factory delegates to the data binding library, which builds
 * the concrete subclass for that layout; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCloseFriendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbOnline;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvCloseFriend;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSort;

  /**
   * Protected, so only a subclass can pass in the views; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityCloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbOnline, SmartRefreshLayout refreshLayout, RelativeLayout rlSort,
      RecyclerView rvCloseFriend, MaterialToolbar toolbar, AppCompatTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbOnline = cbOnline;
    this.refreshLayout = refreshLayout;
    this.rlSort = rlSort;
    this.rvCloseFriend = rvCloseFriend;
    this.toolbar = toolbar;
    this.tvSort = tvSort;
  }

  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root the caller must add or set as
    // content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_friend, null, false, component);
  }

  public static ActivityCloseFriendBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as the content view of an activity; uses
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityCloseFriendBinding)bind(component, view, R.layout.activity_close_friend);
  }
}
