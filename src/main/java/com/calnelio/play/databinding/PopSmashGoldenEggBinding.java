/*
 * Exposes the egg-smashing popup's views to the screen code: the title, balance and recharge text,
 * close icon, egg image, the ScrollTextSwitcher, and the radio group with its two egg-type
 * buttons. Instances come from inflating pop_smash_golden_egg or from binding a view already
 * inflated from it. The non-deprecated overloads add the default binding component and forward.
 * The library builds the concrete subclass, whose constructor supplies the nine views here. The
 * root container is not exposed.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.ScrollTextSwitcher;

/**
 * Data-binding base for pop_smash_golden_egg: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopSmashGoldenEggBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEgg;

  /**
   * Declared with the project's own widget type, so the layout's ts_win_msg view must be a
   * ScrollTextSwitcher for the subclass cast to succeed.
   */
  @NonNull
  public final ScrollTextSwitcher tsWinMsg;

  @NonNull
  public final RadioGroup rgSmashEggType;

  @NonNull
  public final RadioButton rbSmashSilverEgg;

  @NonNull
  public final RadioButton rbSmashGoldEgg;

  /**
   * The arguments follow the subclass's slots 1 to 9 one for one, so adding a view means changing
   * both lists together.
   */
  protected PopSmashGoldenEggBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPopTitle, TextView tvBalance, TextView tvRecharge, ImageView ivClose, ImageView ivEgg, ScrollTextSwitcher tsWinMsg, RadioGroup rgSmashEggType, RadioButton rbSmashSilverEgg, RadioButton rbSmashGoldEgg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPopTitle = tvPopTitle;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.ivClose = ivClose;
    this.ivEgg = ivEgg;
    this.tsWinMsg = tsWinMsg;
    this.rgSmashEggType = rgSmashEggType;
    this.rbSmashSilverEgg = rbSmashSilverEgg;
    this.rbSmashGoldEgg = rbSmashGoldEgg;
  }

  @NonNull
  public static PopSmashGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSmashGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopSmashGoldenEggBinding>inflateInternal(inflater, R.layout.pop_smash_golden_egg, root, attachToRoot, component);
  }

  @NonNull
  public static PopSmashGoldenEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSmashGoldenEggBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<PopSmashGoldenEggBinding>inflateInternal(inflater, R.layout.pop_smash_golden_egg, null, false, component);
  }

  @NonNull
  public static PopSmashGoldenEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSmashGoldenEggBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopSmashGoldenEggBinding)bind(component, view, R.layout.pop_smash_golden_egg);
  }
}
