/*
 * Declares the typed view fields for the item_mine_income layout and the static ways to obtain
 * them; the concrete data-binding subclass fills the fields. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_mine_income. bind goes through the library's
 * bind lookup for that same layout ID, so the layout resource alone decides which binding object
 * comes back. Overloads without a component argument pass DataBindingUtil's default component.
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

import com.calnelio.play.R;

public abstract class ItemMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Subclasses pass in the views already found in the inflated tree, and the local field count is
   * the number of observable fields the binding tracks.
   */
  protected ItemMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, View view, View viewBottom, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ItemMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineIncomeBinding>inflateInternal(inflater, R.layout.item_mine_income, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ItemMineIncomeBinding>inflateInternal(inflater, R.layout.item_mine_income, null, false, component);
  }

  public static ItemMineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's lookup for this layout ID returning a binding of this type.
    return (ItemMineIncomeBinding)bind(component, view, R.layout.item_mine_income);
  }
}
