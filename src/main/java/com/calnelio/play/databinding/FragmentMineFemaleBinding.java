/*
 * Declares the data-binding base for the fragment_mine_female layout. It exposes twenty-six views
 * as public final fields: image views, text views, LinearLayouts, a RecyclerView, a
 * NestedScrollView and plain Views. A subclass passes the views in through the protected
 * constructor, which stores them after the superclass has recorded the root and the local field
 * count. Each inflate or bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass R.layout.fragment_mine_female to
 * ViewDataBinding and cast the result.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class FragmentMineFemaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDeaderBg;

  /**
   * Typed as TextView, so callers use TextView methods such as setText on it.
   */
  @NonNull
  public final TextView ivEditNew;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llILike;

  @NonNull
  public final LinearLayout llLikeMe;

  @NonNull
  public final LinearLayout llWhoLook;

  @NonNull
  public final RecyclerView recyclerMine;

  /**
   * Typed as LinearLayout, so callers get LinearLayout methods on it.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChargeSetting;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvIdentityId;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMineLikeNum;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUserCharm;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPride;

  @NonNull
  public final TextView tvWhoLikeNum;

  @NonNull
  public final TextView tvWhoLookNum;

  /**
   * view5, view6 and viewToEdit are plain View fields, so only View methods such as
   * setOnClickListener or setVisibility apply to them without a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewToEdit;

  /**
   * The superclass constructor runs before any field here is assigned. A subclass must pass the
   * views in the declared parameter order: many share a type, so a swapped pair of TextViews or
   * LinearLayouts still compiles but binds the wrong view.
   */
  protected FragmentMineFemaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView ivCopy, AppCompatImageView ivDeaderBg, TextView ivEditNew,
      ImageView ivUserIcon, LinearLayout ll1, LinearLayout llILike, LinearLayout llLikeMe,
      LinearLayout llWhoLook, RecyclerView recyclerMine, LinearLayout rl1,
      NestedScrollView scrollView, TextView tvChargeSetting, TextView tvGenderAge,
      TextView tvIdentityId, TextView tvIncome, TextView tvMineLikeNum, TextView tvRecharge,
      TextView tvUserCharm, TextView tvUserName, TextView tvUserPride, TextView tvWhoLikeNum,
      TextView tvWhoLookNum, View view5, View view6, View viewToEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.ivCopy = ivCopy;
    this.ivDeaderBg = ivDeaderBg;
    this.ivEditNew = ivEditNew;
    this.ivUserIcon = ivUserIcon;
    this.ll1 = ll1;
    this.llILike = llILike;
    this.llLikeMe = llLikeMe;
    this.llWhoLook = llWhoLook;
    this.recyclerMine = recyclerMine;
    this.rl1 = rl1;
    this.scrollView = scrollView;
    this.tvChargeSetting = tvChargeSetting;
    this.tvGenderAge = tvGenderAge;
    this.tvIdentityId = tvIdentityId;
    this.tvIncome = tvIncome;
    this.tvMineLikeNum = tvMineLikeNum;
    this.tvRecharge = tvRecharge;
    this.tvUserCharm = tvUserCharm;
    this.tvUserName = tvUserName;
    this.tvUserPride = tvUserPride;
    this.tvWhoLikeNum = tvWhoLikeNum;
    this.tvWhoLookNum = tvWhoLookNum;
    this.view5 = view5;
    this.view6 = view6;
    this.viewToEdit = viewToEdit;
  }

  public static FragmentMineFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root by the library call. When it
    // is false, root only takes part in inflation.
    return ViewDataBinding.<FragmentMineFemaleBinding>inflateInternal(inflater, R.layout.fragment_mine_female, root, attachToRoot, component);
  }

  public static FragmentMineFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, so the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentMineFemaleBinding>inflateInternal(inflater, R.layout.fragment_mine_female, null, false, component);
  }

  public static FragmentMineFemaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineFemaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is not a
    // FragmentMineFemaleBinding.
    return (FragmentMineFemaleBinding)bind(component, view, R.layout.fragment_mine_female);
  }
}
