/*
 * Connects MineFragmentV2 to its inflated layout: the constructor looks up each view by id,
 * assigns it to the fragment's bound fields, and attaches a debouncing listener to ten clickable
 * views that forwards every tap to the fragment's onClick. Clickable views are also kept in fields
 * of this class so that unbind can detach their listeners. The constructor runs once per inflated
 * view; unbind then nulls the fragment's fields and this object's references, and a second unbind
 * throws IllegalStateException.
 */
package com.calnelio.play.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class MineFragmentV2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private MineFragmentV2 target;

  /**
   * This and the following view fields exist only so unbind can remove the click listeners set in
   * the constructor.
   */
  private View viewIvUserIcon;

  private View viewTvRecharge;

  private View viewIvEditNew;

  private View viewToEdit;

  private View viewLlILike;

  private View viewLlWhoLook;

  private View viewLlLikeMe;

  private View viewIvCopy;

  private View viewRl1;

  private View viewImageView1;

  public MineFragmentV2_ViewBinding(final MineFragmentV2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string is used in
    // that error to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    // castView checks that the found view is an ImageView before assigning it to the fragment's
    // field.
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    viewIvUserIcon = view;
    // All listeners pass the tapped view to the fragment's onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler only need findRequiredViewAsType, which finds and type-checks
    // in one step.
    target.tvUserPride = Utils.findRequiredViewAsType(source, R.id.tv_user_pride, "field 'tvUserPride'", TextView.class);
    target.tvUserCharm = Utils.findRequiredViewAsType(source, R.id.tv_user_charm, "field 'tvUserCharm'", TextView.class);
    target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.tvIdentityId = Utils.findRequiredViewAsType(source, R.id.tv_identityId, "field 'tvIdentityId'", TextView.class);
    target.tvMineLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_like_num, "field 'tvMineLikeNum'", TextView.class);
    target.tvWhoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_who_like_num, "field 'tvWhoLikeNum'", TextView.class);
    target.tvWhoLookNum = Utils.findRequiredViewAsType(source, R.id.tv_who_look_num, "field 'tvWhoLookNum'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_new, "field 'ivEditNew' and method 'onClick'");
    target.ivEditNew = Utils.castView(view, R.id.iv_edit_new, "field 'ivEditNew'", TextView.class);
    viewIvEditNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the ones after it have no fragment field, only a click listener, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.view_to_edit, "method 'onClick'");
    viewToEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_i_like, "method 'onClick'");
    viewLlILike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_who_look, "method 'onClick'");
    viewLlWhoLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like_me, "method 'onClick'");
    viewLlLikeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    viewIvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClick'");
    viewRl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView1, "method 'onClick'");
    viewImageView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragmentV2 target = this.target;
    // Fails fast on a second unbind instead of calling methods on views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the fragment keeps no views from a destroyed
    // layout.
    target.ivUserIcon = null;
    target.tvUserPride = null;
    target.tvUserCharm = null;
    target.recyclerMine = null;
    target.tvUserName = null;
    target.tvGenderAge = null;
    target.tvIdentityId = null;
    target.tvMineLikeNum = null;
    target.tvWhoLikeNum = null;
    target.tvWhoLookNum = null;
    target.tvBalance = null;
    target.tvRecharge = null;
    target.mNestedScrollView = null;
    target.ivEditNew = null;

    // Removing each listener drops its reference to the fragment before the view reference itself
    // is cleared.
    viewIvUserIcon.setOnClickListener(null);
    viewIvUserIcon = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewIvEditNew.setOnClickListener(null);
    viewIvEditNew = null;
    viewToEdit.setOnClickListener(null);
    viewToEdit = null;
    viewLlILike.setOnClickListener(null);
    viewLlILike = null;
    viewLlWhoLook.setOnClickListener(null);
    viewLlWhoLook = null;
    viewLlLikeMe.setOnClickListener(null);
    viewLlLikeMe = null;
    viewIvCopy.setOnClickListener(null);
    viewIvCopy = null;
    viewRl1.setOnClickListener(null);
    viewRl1 = null;
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
  }
}
