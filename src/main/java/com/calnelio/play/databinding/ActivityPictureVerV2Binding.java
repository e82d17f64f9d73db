/*
 * Holds typed references to the twenty views of the activity_picture_ver_v2 layout and offers
 * static factories that create them through the data-binding runtime. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. In both cases the runtime, not this class, builds the concrete subclass
 * and passes the view references to the protected constructor. Overloads without a component
 * argument take it from DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ActivityPictureVerV2Binding extends ViewDataBinding {
  /**
   * Each public field is final and is set once in the constructor, so it refers to the same view
   * for the whole life of the binding.
   */
  public final AppCompatButton btnCommit;

  public final CheckBox cbAgreement;

  public final AppCompatImageView ivAddPicture;

  public final AppCompatImageView ivHeaderSuggestion;

  public final AppCompatImageView ivNormalImg;

  public final LinearLayout llAgreement;

  public final RelativeLayout rlBottom;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textView34;

  public final AppCompatTextView tv1;

  public final AppCompatTextView tv3;

  public final AppCompatTextView tvAgreement;

  public final AppCompatTextView tvHeadTip;

  public final AppCompatTextView tvHeadTip2;

  public final AppCompatTextView tvLast;

  public final AppCompatTextView tvNormal;

  public final AppCompatTextView tvTip1;

  public final AppCompatTextView tvTip2;

  public final AppCompatTextView tvTips;

  public final AppCompatTextView tvTipsFlag;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding first, then stores the
   * views in parameter order. Many arguments share a type, so the caller must keep that order:
   * swapping tvTip1 and tvTip2 would still compile but would put each reference on the other view.
   */
  protected ActivityPictureVerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, CheckBox cbAgreement, AppCompatImageView ivAddPicture,
      AppCompatImageView ivHeaderSuggestion, AppCompatImageView ivNormalImg,
      LinearLayout llAgreement, RelativeLayout rlBottom, NestedScrollView scrollView,
      AppCompatTextView textView34, AppCompatTextView tv1, AppCompatTextView tv3,
      AppCompatTextView tvAgreement, AppCompatTextView tvHeadTip, AppCompatTextView tvHeadTip2,
      AppCompatTextView tvLast, AppCompatTextView tvNormal, AppCompatTextView tvTip1,
      AppCompatTextView tvTip2, AppCompatTextView tvTips, AppCompatTextView tvTipsFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.cbAgreement = cbAgreement;
    this.ivAddPicture = ivAddPicture;
    this.ivHeaderSuggestion = ivHeaderSuggestion;
    this.ivNormalImg = ivNormalImg;
    this.llAgreement = llAgreement;
    this.rlBottom = rlBottom;
    this.scrollView = scrollView;
    this.textView34 = textView34;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvHeadTip = tvHeadTip;
    this.tvHeadTip2 = tvHeadTip2;
    this.tvLast = tvLast;
    this.tvNormal = tvNormal;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTips = tvTips;
    this.tvTipsFlag = tvTipsFlag;
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root gets no layout params from a
   * container. The component comes from DataBindingUtil's default, which is null unless one was
   * set.
   */
  public static ActivityPictureVerV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, which supplies the default component
   * itself.
   */
  @Deprecated
  public static ActivityPictureVerV2Binding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates R.layout.activity_picture_ver_v2 and returns the binding that the
    // runtime created for its root.
    return ViewDataBinding.<ActivityPictureVerV2Binding>inflateInternal(inflater, R.layout.activity_picture_ver_v2, null, false, component);
  }

  /**
   * The parent supplies layout params during inflation, and when attachToParent is true the root
   * is also added to it.
   */
  public static ActivityPictureVerV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureVerV2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<ActivityPictureVerV2Binding>inflateInternal(inflater, R.layout.activity_picture_ver_v2, parent, attachToParent, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityPictureVerV2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureVerV2Binding bind(View view, Object component) {
    // The cast narrows the runtime's general ViewDataBinding result to this class.
    return (ActivityPictureVerV2Binding)bind(component, view, R.layout.activity_picture_ver_v2);
  }
}
