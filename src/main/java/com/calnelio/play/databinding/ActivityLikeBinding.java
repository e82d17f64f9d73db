/*
 * Gives the activity_like screen typed access to its toolbar, pull-to-refresh container and list,
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Every factory ends in the data-binding library (inflateInternal or bind), which picks
 * the concrete subclass for R.layout.activity_like and runs its constructor. That is the only
 * place the three final fields are set. Overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data-binding base for activity_like: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLike;

  /**
   * Called only by the concrete subclass with views it has already found; _localFieldCount is the
   * number of observable fields that subclass tracks and goes straight to ViewDataBinding.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, SmartRefreshLayout refreshLayout, RecyclerView rvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.rvLike = rvLike;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null;
    // with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is left unattached.
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the concrete class registered for R.layout.activity_like over view; the
    // cast holds because that class extends this one.
    return (ActivityLikeBinding)bind(component, view, R.layout.activity_like);
  }
}
