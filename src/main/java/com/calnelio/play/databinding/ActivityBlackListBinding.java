/*
 * Holds typed references to the three id'd views of the activity_black_list layout and offers
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Each overload without a component fetches DataBindingUtil's default component and forwards to
 * its component-taking twin, which passes this layout's id to ViewDataBinding so the concrete
 * subclass is built. The fields are final and set once in the constructor, so they never change
 * afterwards.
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
 * Data-binding base for activity_black_list: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the subclass's bindings array, the view with id toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBlackList;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * ActivityBlackListBindingImpl passes 0 because the layout has none.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, SmartRefreshLayout refreshLayout, RecyclerView rvBlackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.rvBlackList = rvBlackList;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class to build. With attachToRoot true, the new tree is
    // added under root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must attach getRoot() to a window
    // or parent.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree by layout id and narrows the result to this type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
