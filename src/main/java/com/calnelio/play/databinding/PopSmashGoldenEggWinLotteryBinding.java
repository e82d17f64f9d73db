/*
 * Holds typed references to the seven views of the pop_smash_golden_egg_win_lottery layout and
 * offers static ways to get one. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads attach to a view that is already inflated. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent() as the component. Subclasses pass the
 * located views into the protected constructor, which stores each one in a final field.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

public abstract class PopSmashGoldenEggWinLotteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEgg;

  @NonNull
  public final SuperTextView tvBg;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvLucky;

  @NonNull
  public final AppCompatTextView tvPopTitle;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Takes views already found in the inflated tree and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected PopSmashGoldenEggWinLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEgg, SuperTextView tvBg,
      AppCompatTextView tvGiftName, AppCompatTextView tvGiftPrice, AppCompatTextView tvLucky,
      AppCompatTextView tvPopTitle, AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEgg = ivEgg;
    this.tvBg = tvBg;
    this.tvGiftName = tvGiftName;
    this.tvGiftPrice = tvGiftPrice;
    this.tvLucky = tvLucky;
    this.tvPopTitle = tvPopTitle;
    this.tvTips = tvTips;
  }

  /**
   * Inflates pop_smash_golden_egg_win_lottery with the default component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static PopSmashGoldenEggWinLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSmashGoldenEggWinLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflater still uses root's layout params but leaves the view
    // detached; with true the view is added to root.
    return ViewDataBinding.<PopSmashGoldenEggWinLotteryBinding>inflateInternal(inflater, R.layout.pop_smash_golden_egg_win_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static PopSmashGoldenEggWinLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSmashGoldenEggWinLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<PopSmashGoldenEggWinLotteryBinding>inflateInternal(inflater, R.layout.pop_smash_golden_egg_win_lottery, null, false, component);
  }

  public static PopSmashGoldenEggWinLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSmashGoldenEggWinLotteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding made for the layout id passed here.
    return (PopSmashGoldenEggWinLotteryBinding)bind(component, view, R.layout.pop_smash_golden_egg_win_lottery);
  }
}
