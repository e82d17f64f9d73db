/*
 * Declares the typed view fields for the activity_no_reply layout and the static ways to obtain a
 * binding for it. A subclass constructor fills the fields once. Each inflate and bind overload
 * leads to ViewDataBinding, which inflates or binds by this layout ID and returns a binding cast
 * to this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoReplyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ActivityNoReplyBindingImpl passes 0.
   */
  protected ActivityNoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, SmartRefreshLayout refreshLayout, RecyclerView rvRecent,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.refreshLayout = refreshLayout;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Marked deprecated; the three-argument overload reaches it with the default component filled
    // in.
    return ViewDataBinding.<ActivityNoReplyBinding>inflateInternal(inflater, R.layout.activity_no_reply, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoReplyBinding>inflateInternal(inflater, R.layout.activity_no_reply, null, false, component);
  }

  public static ActivityNoReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from this layout ID, and the result is cast to
    // this type.
    return (ActivityNoReplyBinding)bind(component, view, R.layout.activity_no_reply);
  }
}
