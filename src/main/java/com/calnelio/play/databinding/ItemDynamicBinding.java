/*
 * Gives typed access to the fifteen views of the item_dynamic layout. These are image and text
 * views, plus a Flow helper, a NineGridImageLayout and a SuperTextView. The static inflate and
 * bind methods pass that layout id to the ViewDataBinding helpers, and those helpers build the
 * concrete subclass, which hands each view to the constructor. No variable is declared, so callers
 * write post data into these fields themselves.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;
import com.coorchice.library.SuperTextView;

public abstract class ItemDynamicBinding extends ViewDataBinding {

  /**
   * Holds a ConstraintLayout Flow helper, which arranges the views it references rather than
   * drawing content.
   */
  public final Flow flowCommentCount;

  public final ImageView ivGreetImg;

  public final ImageView ivOther;

  public final ImageView ivToIm;

  public final ImageView ivUserIcon;

  public final NineGridImageLayout nineGridLayout;

  public final TextView tvCommentCount;

  public final TextView tvDynamicText;

  public final TextView tvGiftCount;

  public final TextView tvTimeAndDistance;

  public final SuperTextView tvToIm;

  public final TextView tvUserName;

  public final TextView tvUserYearOld;

  public final TextView tvVer;

  public final View vDivider;

  /**
   * The parameter order must match the casts in the subclass constructor, which pick each view by
   * its slot number instead of by this order.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flowCommentCount, ImageView ivGreetImg, ImageView ivOther, ImageView ivToIm,
      ImageView ivUserIcon, NineGridImageLayout nineGridLayout, TextView tvCommentCount,
      TextView tvDynamicText, TextView tvGiftCount, TextView tvTimeAndDistance,
      SuperTextView tvToIm, TextView tvUserName, TextView tvUserYearOld, TextView tvVer,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowCommentCount = flowCommentCount;
    this.ivGreetImg = ivGreetImg;
    this.ivOther = ivOther;
    this.ivToIm = ivToIm;
    this.ivUserIcon = ivUserIcon;
    this.nineGridLayout = nineGridLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvDynamicText = tvDynamicText;
    this.tvGiftCount = tvGiftCount;
    this.tvTimeAndDistance = tvTimeAndDistance;
    this.tvToIm = tvToIm;
    this.tvUserName = tvUserName;
    this.tvUserYearOld = tvUserYearOld;
    this.tvVer = tvVer;
    this.vDivider = vDivider;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ItemDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the caller must add the returned root view.
   */
  public static ItemDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_dynamic.
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
