/*
 * Exposes the item_mine_new layout's views, a LinearLayout, a SettingBar and a plain View, as
 * public final fields that the subclass constructor sets once. Callers get an instance in one of
 * two ways. They can inflate, where every path reaches inflateInternal with
 * R.layout.item_mine_new. Or they can call bind on an existing view, which asks the library's
 * lookup for the binding registered under that layout ID. The short overloads supply
 * DataBindingUtil's default component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public abstract class ItemMineNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SettingBar settingBar;

  @NonNull
  public final View viewBottom;

  /**
   * The fields are final and assigned only here, so the views a binding refers to never change
   * after construction.
   */
  protected ItemMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, SettingBar settingBar, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.settingBar = settingBar;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineNewBinding>inflateInternal(inflater, R.layout.item_mine_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineNewBinding>inflateInternal(inflater, R.layout.item_mine_new, null, false, component);
  }

  public static ItemMineNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever the lookup builds for item_mine_new. The cast holds only while that layout
    // maps to this type.
    return (ItemMineNewBinding)bind(component, view, R.layout.item_mine_new);
  }
}
