/*
 * Binds the fragment_mine layout, a LinearLayout root with twenty-six required descendants. These
 * include image views, LinearLayout rows, a RecyclerView, a NestedScrollView, many TextViews and
 * three plain Views. inflate builds the tree and passes it to bind, which resolves every id in one
 * fixed sequence. bind then either returns a holder whose final fields are all non-null or throws
 * a NullPointerException naming the first id it could not find. Callers reach each view through
 * these public fields instead of repeating findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept as LinearLayout so getRoot can return the exact root type to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Typed AppCompatImageView, narrower than the plain ImageView fields, so the element with id
   * iv_deader_bg must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView ivDeaderBg;

  /**
   * Typed TextView despite the iv prefix; bind fails with ClassCastException if iv_edit_new is
   * bound to another view type.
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

  /**
   * The only list container in this layout; adapters are attached to it by callers.
   */
  @NonNull
  public final RecyclerView recyclerMine;

  /**
   * Typed LinearLayout under an rl prefix; the lookup requires rl1 to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rl1;

  /**
   * Held so callers can scroll or observe the scrolling container directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This and the TextView fields after it are typed exactly as TextView; subclasses such as Button
   * would also satisfy the lookups.
   */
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
   * view5, view6 and viewToEdit are plain Views, so any widget type in the layout matches them.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewToEdit;

  /**
   * Private and called only from bind after all twenty-six lookups succeed, so no parameter is
   * ever null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView ivCopy, @NonNull AppCompatImageView ivDeaderBg,
      @NonNull TextView ivEditNew, @NonNull ImageView ivUserIcon, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llILike, @NonNull LinearLayout llLikeMe,
      @NonNull LinearLayout llWhoLook, @NonNull RecyclerView recyclerMine,
      @NonNull LinearLayout rl1, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvChargeSetting, @NonNull TextView tvGenderAge,
      @NonNull TextView tvIdentityId, @NonNull TextView tvIncome, @NonNull TextView tvMineLikeNum,
      @NonNull TextView tvRecharge, @NonNull TextView tvUserCharm, @NonNull TextView tvUserName,
      @NonNull TextView tvUserPride, @NonNull TextView tvWhoLikeNum, @NonNull TextView tvWhoLookNum,
      @NonNull View view5, @NonNull View view6, @NonNull View viewToEdit) {
    // Each argument goes into the field of the same name; the argument order must match the call
    // in bind, since many neighbouring parameters share a type.
    this.rootView = rootView;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same object the fields were found under.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then carries only layout params
    // declared in XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through the addView below, so every
    // path ends at one bind call.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A null parent with attachToParent true throws, so fragment code normally passes its
    // container with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow this order; if both imageView1 and view_to_edit are absent, the exception
      // names imageView1 only, because the block exits at the first failure.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_deader_bg;
      AppCompatImageView ivDeaderBg = rootView.findViewById(id);
      if (ivDeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_edit_new;
      TextView ivEditNew = rootView.findViewById(id);
      if (ivEditNew == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // findViewById searches depth-first through the whole subtree, so these rows may sit inside
      // the scroll view or other containers.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_i_like;
      LinearLayout llILike = rootView.findViewById(id);
      if (llILike == null) {
        break missingId;
      }

      id = R.id.ll_like_me;
      LinearLayout llLikeMe = rootView.findViewById(id);
      if (llLikeMe == null) {
        break missingId;
      }

      id = R.id.ll_who_look;
      LinearLayout llWhoLook = rootView.findViewById(id);
      if (llWhoLook == null) {
        break missingId;
      }

      // Checked after the nine image and row views; a layout missing only recycler_mine reports
      // recycler_mine, since each earlier lookup must pass first.
      id = R.id.recycler_mine;
      RecyclerView recyclerMine = rootView.findViewById(id);
      if (recyclerMine == null) {
        break missingId;
      }

      id = R.id.rl1;
      LinearLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // The scroll container is resolved after views that may be nested in it, because lookup
      // starts at rootView each time and does not depend on order.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The TextView checks run from tv_charge_setting to tv_who_look_num in the order they appear
      // below.
      id = R.id.tv_charge_setting;
      TextView tvChargeSetting = rootView.findViewById(id);
      if (tvChargeSetting == null) {
        break missingId;
      }

      id = R.id.tv_gender_age;
      TextView tvGenderAge = rootView.findViewById(id);
      if (tvGenderAge == null) {
        break missingId;
      }

      // The id constant keeps the camel-case tail identityId; renaming it in the layout changes
      // this constant too.
      id = R.id.tv_identityId;
      TextView tvIdentityId = rootView.findViewById(id);
      if (tvIdentityId == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_mine_like_num;
      TextView tvMineLikeNum = rootView.findViewById(id);
      if (tvMineLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_user_charm;
      TextView tvUserCharm = rootView.findViewById(id);
      if (tvUserCharm == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_pride;
      TextView tvUserPride = rootView.findViewById(id);
      if (tvUserPride == null) {
        break missingId;
      }

      id = R.id.tv_who_like_num;
      TextView tvWhoLikeNum = rootView.findViewById(id);
      if (tvWhoLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_who_look_num;
      TextView tvWhoLookNum = rootView.findViewById(id);
      if (tvWhoLookNum == null) {
        break missingId;
      }

      // The last three checks cover the plain Views; a failure here means every earlier view was
      // found.
      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_to_edit;
      View viewToEdit = rootView.findViewById(id);
      if (viewToEdit == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; swapping two of the same
      // type would compile but bind the wrong views. The root cast happens only now, so a
      // non-LinearLayout root surfaces after all children are found.
      return new FragmentMineBinding((LinearLayout) rootView, imageView1, ivCopy, ivDeaderBg,
          ivEditNew, ivUserIcon, ll1, llILike, llLikeMe, llWhoLook, recyclerMine, rl1, scrollView,
          tvChargeSetting, tvGenderAge, tvIdentityId, tvIncome, tvMineLikeNum, tvRecharge,
          tvUserCharm, tvUserName, tvUserPride, tvWhoLikeNum, tvWhoLookNum, view5, view6,
          viewToEdit);
    }
    // id is the id of the last attempted lookup, the one that returned null, so the message
    // pinpoints the first missing view among the twenty-six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
