/*
 * Typed view holder for the activity_real_person layout, built on the data binding base class. It
 * exposes twenty-nine views as public final fields, a constructor that a concrete subclass fills
 * with views found while mapping the layout, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the base bind, both with
 * R.layout.activity_real_person. Overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityRealPersonBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps the same
   * view references for its whole life.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as ImageView, not a checkable widget, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView cbAgreement;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivNormalImg;

  @NonNull
  public final ImageView ivNormalImg2;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvHeadTip2;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsFlag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Views are taken by position, and most parameters share the TextView type, so swapping two
   * arguments at the call site compiles but wires the wrong view to a field.
   */
  protected ActivityRealPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Button btnCommit, ImageView cbAgreement, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView ivAddPicture, ImageView ivNormalImg,
      ImageView ivNormalImg2, LinearLayout llAgreement, RelativeLayout rlBottom,
      NestedScrollView scrollView, TextView textView34, Toolbar toolbar, TextView tv1, TextView tv2,
      TextView tv3, TextView tvAgreement, TextView tvBottom, TextView tvHeadTip,
      TextView tvHeadTip2, TextView tvLast, TextView tvNormal, TextView tvTip1, TextView tvTip2,
      TextView tvTips, TextView tvTipsFlag, TextView tvTitle, View view) {
    // The base class keeps the component and root, and sizes its listener slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCommit = btnCommit;
    this.cbAgreement = cbAgreement;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAddPicture = ivAddPicture;
    this.ivNormalImg = ivNormalImg;
    this.ivNormalImg2 = ivNormalImg2;
    this.llAgreement = llAgreement;
    this.rlBottom = rlBottom;
    this.scrollView = scrollView;
    this.textView34 = textView34;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBottom = tvBottom;
    this.tvHeadTip = tvHeadTip;
    this.tvHeadTip2 = tvHeadTip2;
    this.tvLast = tvLast;
    this.tvNormal = tvNormal;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTipsFlag = tvTipsFlag;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Goes through the two-argument overload with the default component, which inflates with no
   * parent and no attach.
   */
  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflated layout take layout params from it; attachToRoot decides whether
   * the view is also added to root.
   */
  @NonNull
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_real_person and returns the binding the library
    // creates for that layout id, already typed through the generic argument.
    return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRealPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the caller must
    // add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityRealPersonBinding>inflateInternal(inflater, R.layout.activity_real_person, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ActivityRealPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (ActivityRealPersonBinding)bind(component, view, R.layout.activity_real_person);
  }
}
