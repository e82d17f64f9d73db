/*
 * Exposes the three text views of the item_settlement layout and static factories that inflate the
 * layout or bind an existing tree of it. Each component-free factory pulls the default component
 * from DataBindingUtil and delegates to the component overload, which gives the layout id to
 * ViewDataBinding so the concrete subclass can pass in the three views.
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

/**
 * Data-binding base for item_settlement: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemSettlementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderAmount;

  /**
   * The three TextView parameters share one type, so their positional order is the only thing
   * tying each view to its field.
   */
  protected ItemSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrderTypeName, TextView tvCreateTime, TextView tvOrderAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderAmount = tvOrderAmount;
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component at each call rather than caching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementBinding>inflateInternal(inflater, R.layout.item_settlement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettlementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the row detached, with no parent and no attachment.
    return ViewDataBinding.<ItemSettlementBinding>inflateInternal(inflater, R.layout.item_settlement, null, false, component);
  }

  @NonNull
  public static ItemSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view's layout being item_settlement.
    return (ItemSettlementBinding)bind(component, view, R.layout.item_settlement);
  }
}
