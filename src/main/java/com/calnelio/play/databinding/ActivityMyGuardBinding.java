/*
 * Abstract holder for a MagicIndicator and a ViewPager from the activity_my_guard layout under the
 * data binding library. The inflate overloads all reach ViewDataBinding.inflateInternal, and the
 * bind overloads reach the inherited three-argument bind, each with this layout id. The library
 * then constructs the concrete subclass that fills these two fields. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calnelio.play.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this, passing the indicator and pager already located in the inflated
   * tree; the final fields keep them fixed for the binding's lifetime.
   */
  protected ActivityMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_guard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view has no parent and gets no parent layout parameters.
    return (ActivityMyGuardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_guard, null, false, component);
  }

  public static ActivityMyGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order selects ViewDataBinding's static bind(Object, View, int), so this binds
    // an existing view inflated from this layout.
    return (ActivityMyGuardBinding)bind(component, view, R.layout.activity_my_guard);
  }
}
