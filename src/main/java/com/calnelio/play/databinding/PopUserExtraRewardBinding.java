/*
 * Holds typed references to the views of the pop_user_extra_reward layout, with static factories
 * to inflate it or bind an existing view. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.pop_user_extra_reward. The returned subclass instance fills
 * the ten final view fields, and the overloads without a component use the default one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class PopUserExtraRewardBinding extends ViewDataBinding {
  /**
   * The view fields are final, assigned once from the mapped tree, and refer only to this
   * binding's views.
   */
  public final AppCompatImageView ivBg;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivReceiveExperience;

  public final AppCompatImageView ivVideoCard;

  public final LinearLayout llVideoCardNum;

  public final TextView tvTips;

  public final TextView tvVideoCardDesc;

  public final TextView tvVideoCardNum;

  public final View viewLineLeft;

  public final View viewLineRight;

  /**
   * For subclasses only. _localFieldCount, the count of observed fields, is handed to
   * ViewDataBinding along with the root before the views are stored.
   */
  protected PopUserExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatImageView ivReceiveExperience,
      AppCompatImageView ivVideoCard, LinearLayout llVideoCardNum, TextView tvTips,
      TextView tvVideoCardDesc, TextView tvVideoCardNum, View viewLineLeft, View viewLineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReceiveExperience = ivReceiveExperience;
    this.ivVideoCard = ivVideoCard;
    this.llVideoCardNum = llVideoCardNum;
    this.tvTips = tvTips;
    this.tvVideoCardDesc = tvVideoCardDesc;
    this.tvVideoCardNum = tvVideoCardNum;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the caller must add the
   * view.
   */
  public static PopUserExtraRewardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the inflated layout is detached.
   */
  public static PopUserExtraRewardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUserExtraRewardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException unless R.layout.pop_user_extra_reward resolves to
    // this type.
    return ((PopUserExtraRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_user_extra_reward, root, attachToRoot, component));
  }

  @Deprecated
  public static PopUserExtraRewardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as above with root null and attachToRoot false.
    return ((PopUserExtraRewardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_user_extra_reward, null, false, component));
  }

  /**
   * Binds a view that already holds the pop_user_extra_reward hierarchy.
   */
  public static PopUserExtraRewardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUserExtraRewardBinding bind(View view, Object component) {
    // Uses the layout id to create the matching binding class for the view.
    return (PopUserExtraRewardBinding)bind(component, view, R.layout.pop_user_extra_reward);
  }
}
