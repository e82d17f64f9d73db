/*
 * Exposes the toolbar, a RadioGroup, two RadioButtons and a ViewPager from activity_income_list as
 * final fields, filled once through the constructor. Static inflate and bind methods create the
 * binding. The overloads without a component use DataBindingUtil's default component and delegate
 * to deprecated versions that take the component. Those versions pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.calnelio.play.R;

/**
 * Data-binding base for activity_income_list: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Slot 2, id radio_group; the two RadioButton fields after it are slots 3 and 4.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioBtnIncome;

  @NonNull
  public final RadioButton radioBtnSettlement;

  /**
   * Slot 5, id view_pager, the last id'd view.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive in slot order, and the subclass gives 0 observed fields. The two RadioButton
   * parameters share a type, so only their order keeps radioBtnIncome and radioBtnSettlement
   * apart.
   */
  protected ActivityIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RadioGroup radioGroup, RadioButton radioBtnIncome, RadioButton radioBtnSettlement, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.radioGroup = radioGroup;
    this.radioBtnIncome = radioBtnIncome;
    this.radioBtnSettlement = radioBtnSettlement;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller places the returned root.
    return ViewDataBinding.<ActivityIncomeListBinding>inflateInternal(inflater, R.layout.activity_income_list, null, false, component);
  }

  @NonNull
  public static ActivityIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for an existing activity_income_list tree to this type.
    return (ActivityIncomeListBinding)bind(component, view, R.layout.activity_income_list);
  }
}
