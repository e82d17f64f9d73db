/*
 * Wires the views of the "mine" fragment layout into the fields of MineFragment and sends clicks
 * on eleven of those views to the fragment's single onClick handler. The constructor looks up each
 * view in the given root, stores it in the fragment, and keeps its own reference to every
 * clickable view so it can detach the listener later. unbind() reverses this: it nulls the
 * fragment's fields and clears each listener. It can run only once per binding, and it must run
 * after the constructor.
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

/**
 * Holds the bound fragment until unbind(). A non-null target means the bindings are still live.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each of these View fields holds a view that has a click listener. Six of them (to-edit,
   * imageView1, i-like, who-look, like-me, copy) have no matching fragment field, so this is the
   * only place their reference is kept for removing the listener.
   */
  private View viewUserIcon;

  private View viewRecharge;

  private View viewIncome;

  private View viewChargeSetting;

  private View viewEditNew;

  private View viewToEdit;

  private View viewImageView1;

  private View viewILike;

  private View viewWhoLook;

  private View viewLikeMe;

  private View viewCopy;

  /**
   * target is final because the anonymous listeners capture this parameter, not the field.
   * Clearing this.target in unbind() therefore does not free the fragment from a listener; only
   * setOnClickListener(null) does that.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // only in that error message. The view is looked up once and then reused for both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so the layout type and the field type
    // must agree.
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    viewUserIcon = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its posted
    // re-enable has run. This stops a quick double tap from calling onClick twice. Every listener
    // in this constructor forwards the clicked View, and that View is the only thing that tells
    // onClick which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without a listener, so unbind() only has to null their fields.
    target.tvUserPride = Utils.findRequiredViewAsType(source, R.id.tv_user_pride, "field 'tvUserPride'", TextView.class);
    target.tvUserCharm = Utils.findRequiredViewAsType(source, R.id.tv_user_charm, "field 'tvUserCharm'", TextView.class);
    target.recyclerMine = Utils.findRequiredViewAsType(source, R.id.recycler_mine, "field 'recyclerMine'", RecyclerView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    target.tvIdentityId = Utils.findRequiredViewAsType(source, R.id.tv_identityId, "field 'tvIdentityId'", TextView.class);
    target.tvMineLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_like_num, "field 'tvMineLikeNum'", TextView.class);
    target.tvWhoLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_who_like_num, "field 'tvWhoLikeNum'", TextView.class);
    target.tvWhoLookNum = Utils.findRequiredViewAsType(source, R.id.tv_who_look_num, "field 'tvWhoLookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_charge_setting, "field 'tvChargeSetting' and method 'onClick'");
    target.tvChargeSetting = Utils.castView(view, R.id.tv_charge_setting, "field 'tvChargeSetting'", TextView.class);
    viewChargeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit_new, "field 'ivEditNew' and method 'onClick'");
    // The view behind iv_edit_new must be a TextView, whatever the field name suggests, or
    // castView throws.
    target.ivEditNew = Utils.castView(view, R.id.iv_edit_new, "field 'ivEditNew'", TextView.class);
    viewEditNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only bound for a click, with no fragment field. The description mentions only
    // the method for that reason.
    view = Utils.findRequiredView(source, R.id.view_to_edit, "method 'onClick'");
    viewToEdit = view;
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
    view = Utils.findRequiredView(source, R.id.ll_i_like, "method 'onClick'");
    viewILike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_who_look, "method 'onClick'");
    viewWhoLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like_me, "method 'onClick'");
    viewLikeMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind() call fail
    // fast with IllegalStateException instead of clearing things twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvRecharge = null;
    target.tvIncome = null;
    target.tvChargeSetting = null;
    target.mNestedScrollView = null;
    target.ivEditNew = null;

    // Removing each listener drops the anonymous class that captured the fragment. If these views
    // outlive the fragment, that would otherwise keep the fragment reachable.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewChargeSetting.setOnClickListener(null);
    viewChargeSetting = null;
    viewEditNew.setOnClickListener(null);
    viewEditNew = null;
    viewToEdit.setOnClickListener(null);
    viewToEdit = null;
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
    viewILike.setOnClickListener(null);
    viewILike = null;
    viewWhoLook.setOnClickListener(null);
    viewWhoLook = null;
    viewLikeMe.setOnClickListener(null);
    viewLikeMe = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
