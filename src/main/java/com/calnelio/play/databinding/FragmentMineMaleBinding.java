/*
 * Declares the id-bearing views of the fragment_mine_male layout as final fields, plus static ways
 * to obtain them. The inflate methods build the view tree from the layout id and return its
 * binding, while bind wraps a view that is already inflated. Each overload ends in one
 * ViewDataBinding call that takes the layout id and an optional binding component. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The fields are set once in the
 * protected constructor, which FragmentMineMaleBindingImpl calls with views it has looked up in a
 * fixed slot order.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class FragmentMineMaleBinding extends ViewDataBinding {
  /**
   * Each field holds one view with an id, and its name follows that id; for example,
   * R.id.iv_deader_bg becomes ivDeaderBg.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDeaderBg;

  /**
   * The name sounds like an image, but the field is typed as a TextView, because the subclass
   * casts the iv_edit_new view to TextView.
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
   * Held as a RelativeLayout, so the layout's rl1 view must be one for the subclass cast to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvIdentityId;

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

  @NonNull
  public final View viewToEdit;

  /**
   * Parameter order is the contract with FragmentMineMaleBindingImpl, which passes views by
   * position. Reordering parameters of the same type here without changing that call would swap
   * views silently, for example two TextViews, with no exception.
   */
  protected FragmentMineMaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView ivCopy, AppCompatImageView ivDeaderBg, TextView ivEditNew,
      ImageView ivUserIcon, LinearLayout ll1, LinearLayout llILike, LinearLayout llLikeMe,
      LinearLayout llWhoLook, RecyclerView recyclerMine, RelativeLayout rl1,
      NestedScrollView scrollView, TextView tv1, TextView tvBalance, TextView tvGenderAge,
      TextView tvIdentityId, TextView tvMineLikeNum, TextView tvRecharge, TextView tvUserCharm,
      TextView tvUserName, TextView tvUserPride, TextView tvWhoLikeNum, TextView tvWhoLookNum,
      View viewToEdit) {
    // _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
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
    this.tv1 = tv1;
    this.tvBalance = tvBalance;
    this.tvGenderAge = tvGenderAge;
    this.tvIdentityId = tvIdentityId;
    this.tvMineLikeNum = tvMineLikeNum;
    this.tvRecharge = tvRecharge;
    this.tvUserCharm = tvUserCharm;
    this.tvUserName = tvUserName;
    this.tvUserPride = tvUserPride;
    this.tvWhoLikeNum = tvWhoLikeNum;
    this.tvWhoLookNum = tvWhoLookNum;
    this.viewToEdit = viewToEdit;
  }

  @NonNull
  public static FragmentMineMaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument form, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call keyed by R.layout.fragment_mine_male. When
    // attachToRoot is true, the new views are also added to root.
    return ViewDataBinding.<FragmentMineMaleBinding>inflateInternal(inflater, R.layout.fragment_mine_male, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<FragmentMineMaleBinding>inflateInternal(inflater, R.layout.fragment_mine_male, null, false, component);
  }

  public static FragmentMineMaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineMaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine_male, since the library
    // picks the binding class from that layout id.
    return (FragmentMineMaleBinding)bind(component, view, R.layout.fragment_mine_male);
  }
}
