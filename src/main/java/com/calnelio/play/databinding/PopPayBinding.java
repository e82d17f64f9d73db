/*
 * Exposes the payment popup's inner container, the radio group with its two payment choices and
 * the pay button as final fields. Callers get an instance by inflating pop_pay or by binding a
 * view already inflated from it. Each non-deprecated overload adds the default binding component
 * and delegates. The library then builds the concrete subclass, which supplies the views to the
 * protected constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for pop_pay: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RadioGroup radioGroupPay;

  @NonNull
  public final RadioButton rtnWechat;

  @NonNull
  public final RadioButton rtnAli;

  @NonNull
  public final TextView tvPay;

  /**
   * clRoot here is an id'd view inside the layout, not the root; the subclass keeps the root
   * separately.
   */
  protected PopPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, RadioGroup radioGroupPay, RadioButton rtnWechat, RadioButton rtnAli, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.radioGroupPay = radioGroupPay;
    this.rtnWechat = rtnWechat;
    this.rtnAli = rtnAli;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false. The returned root is not attached, and its layout attributes
    // are not turned into layout parameters until it is added to a container.
    return ViewDataBinding.<PopPayBinding>inflateInternal(inflater, R.layout.pop_pay, null, false, component);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from pop_pay.
    return (PopPayBinding)bind(component, view, R.layout.pop_pay);
  }
}
