/*
 * Exposes five text views of the item_withdraw_list layout as public final fields, leaving the
 * container unexposed. Instances come from inflate, which creates the view tree, or from bind,
 * which wraps a view that already exists. The shorter overloads add DataBindingUtil's default
 * component and delegate to the longer ones. Those in turn pass R.layout.item_withdraw_list to the
 * library. All fields are final and set once in the protected constructor.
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

public abstract class ItemWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvListContent;

  @NonNull
  public final TextView tvListStatus;

  @NonNull
  public final TextView tvListTitle;

  /**
   * The parameter order is alphabetical by field name. The subclass must pass views in exactly
   * this order, or texts land in the wrong fields.
   */
  protected ItemWithdrawListBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, TextView tvAmount, TextView tvCreateTime,
      TextView tvListContent, TextView tvListStatus, TextView tvListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvListContent = tvListContent;
    this.tvListStatus = tvListStatus;
    this.tvListTitle = tvListTitle;
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type comes from the type argument; the layout id chooses what is inflated.
    return ViewDataBinding.<ItemWithdrawListBinding>inflateInternal(inflater, R.layout.item_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a standalone view tree.
    return ViewDataBinding.<ItemWithdrawListBinding>inflateInternal(inflater, R.layout.item_withdraw_list, null, false, component);
  }

  @NonNull
  public static ItemWithdrawListBinding bind(@NonNull View view) {
    // Supplies the default component before the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout id maps to this binding type.
    return (ItemWithdrawListBinding)bind(component, view, R.layout.item_withdraw_list);
  }
}
