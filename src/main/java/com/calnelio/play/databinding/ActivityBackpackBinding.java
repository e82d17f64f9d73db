/*
 * Gives typed access to the tab layout and view pager of the activity_backpack layout through the
 * data binding library. Each inflate or bind overload routes through ViewDataBinding with this
 * layout id. DataBindingUtil's default component is used unless one is passed.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calnelio.play.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBackpackBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Both view fields are final; the subclass supplies them from its id lookup on the inflated
   * layout.
   */
  protected ActivityBackpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityBackpackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot controls whether the inflated layout joins root.
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, root, attachToRoot, component);
  }

  public static ActivityBackpackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpackBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and leaves attaching to the caller.
    return ViewDataBinding.<ActivityBackpackBinding>inflateInternal(inflater, R.layout.activity_backpack, null, false, component);
  }

  public static ActivityBackpackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackpackBinding bind(View view, Object component) {
    // Wraps an already inflated activity_backpack view and casts the result to this type.
    return (ActivityBackpackBinding)ViewDataBinding.bind(component, view, R.layout.activity_backpack);
  }
}
