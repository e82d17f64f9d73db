/*
 * Declares the id-bearing views of the fragment_recharge layout as final fields, with static
 * inflate and bind entry points. Every entry point ends in one ViewDataBinding call keyed by
 * R.layout.fragment_recharge. The overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. The fields
 * are filled once, in the protected constructor, by whichever concrete subclass the library builds
 * for this layout, so callers read views here rather than looking them up.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  /**
   * Each field is one view with an id, named after that id, and is never reassigned after
   * construction.
   */
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox cbRechargeRule;

  /**
   * Stored like any other field. Whether this view is the layout's root is decided by the subclass
   * that supplies it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llDiamondTitle;

  @NonNull
  public final RadioButton radioBtnAli;

  @NonNull
  public final RadioButton radioBtnWechat;

  /**
   * The two RadioButton fields are held separately from their RadioGroup, so code can reach either
   * a button or the group directly.
   */
  @NonNull
  public final RadioGroup radioGroupPay;

  @NonNull
  public final RecyclerView recyclerRecharge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeDiamond;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondTitle;

  @NonNull
  public final TextView tvTimeRemain;

  /**
   * Views are taken by position, so several adjacent TextView parameters could be swapped by a
   * caller without any exception. Parameter order must match the subclass's call exactly.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRecharge, CheckBox cbRechargeRule, ConstraintLayout clRoot,
      LinearLayout llDiamondTitle, RadioButton radioBtnAli, RadioButton radioBtnWechat,
      RadioGroup radioGroupPay, RecyclerView recyclerRecharge, TextView tvBalance,
      TextView tvChargeDiamond, TextView tvDiamond, TextView tvDiamondTitle,
      TextView tvTimeRemain) {
    // Passes the component, root and observable-field count to the base before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.cbRechargeRule = cbRechargeRule;
    this.clRoot = clRoot;
    this.llDiamondTitle = llDiamondTitle;
    this.radioBtnAli = radioBtnAli;
    this.radioBtnWechat = radioBtnWechat;
    this.radioGroupPay = radioGroupPay;
    this.recyclerRecharge = recyclerRecharge;
    this.tvBalance = tvBalance;
    this.tvChargeDiamond = tvChargeDiamond;
    this.tvDiamond = tvDiamond;
    this.tvDiamondTitle = tvDiamondTitle;
    this.tvTimeRemain = tvTimeRemain;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, and when attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout params until it is added to one.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_recharge, because the library picks the
    // binding class by that layout id and the cast relies on it.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
