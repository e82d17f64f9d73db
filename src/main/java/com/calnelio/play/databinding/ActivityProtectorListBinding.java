/*
 * View-binding class for activity_protector_list that finds eight required views under a
 * CoordinatorLayout root and fails at once if any is absent. The inflate overloads inflate the
 * layout, attach it only on request, and pass the root to bind. bind looks up each id in a fixed
 * order and builds the binding only after every lookup succeeds. It uses plain view lookups, with
 * no data-binding runtime, dirty flags or rebinding.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public final class ActivityProtectorListBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(), typed as the layout's root class.
   */
  private final CoordinatorLayout rootView;

  public final ConstraintLayout bottom;

  public final Button btnRushRank;

  public final ImageView ivUserIcon;

  public final RecyclerView recyclerProtector;

  public final SuperRefreshLayout refreshView;

  public final TextView tvNeedAmount;

  public final TextView tvRankText;

  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ActivityProtectorListBinding(CoordinatorLayout rootView,
      ConstraintLayout bottom, Button btnRushRank, ImageView ivUserIcon,
      RecyclerView recyclerProtector, SuperRefreshLayout refreshView,
      TextView tvNeedAmount, TextView tvRankText, TextView tvUserName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnRushRank = btnRushRank;
    this.ivUserIcon = ivUserIcon;
    this.recyclerProtector = recyclerProtector;
    this.refreshView = refreshView;
    this.tvNeedAmount = tvNeedAmount;
    this.tvRankText = tvRankText;
    this.tvUserName = tvUserName;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityProtectorListBinding inflate(LayoutInflater inflater) {
    // A null parent with attach false means the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityProtectorListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the root, not the parent, is returned; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.activity_protector_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProtectorListBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookups run in declaration order, so when several views are missing, the message names only
    // the first one, starting with R.id.bottom.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches beneath rootView and returns null when no view has the id.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_rush_rank;
      Button btnRushRank = ViewBindings.findChildViewById(rootView, id);
      if (btnRushRank == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.recycler_protector;
      RecyclerView recyclerProtector = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProtector == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SuperRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tv_need_amount;
      TextView tvNeedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank_text;
      TextView tvRankText = ViewBindings.findChildViewById(rootView, id);
      if (tvRankText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException before the binding is built.
      return new ActivityProtectorListBinding((CoordinatorLayout) rootView, bottom, btnRushRank,
          ivUserIcon, recyclerProtector, refreshView, tvNeedAmount, tvRankText, tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, for example the name of R.id.tv_rank_text if that were the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so bind never returns null for a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
