/*
 * Holds typed references to fourteen child views of the fragment_intimate layout under a
 * FrameLayout root. Among them are a Banner, a RatioFrameLayout, a NestedScrollView, a
 * SuperRefreshLayout, a RecyclerView, a Button, a LinearLayout and several text and image views.
 * Both inflate overloads inflate the layout detached and pass the root to bind. bind looks the
 * views up in a fixed order and stops at the first one missing. The constructor is private, so
 * bind is the only way to get an instance, and every public field is non-null once one exists.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.component.base.widget.RatioFrameLayout;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentIntimateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final Button btnToHome;

  @NonNull
  public final ConstraintLayout clItemIntimate;

  @NonNull
  public final RatioFrameLayout flBanner;

  @NonNull
  public final ShapeableImageView ivIntimate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerIm;

  @NonNull
  public final SuperRefreshLayout refreshView;

  @NonNull
  public final Space spaceIntimate;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final AppCompatTextView tvIntimate;

  @NonNull
  public final AppCompatTextView tvIntimateDesc;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View viewLineBottom;

  private FragmentIntimateBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull Button btnToHome, @NonNull ConstraintLayout clItemIntimate,
      @NonNull RatioFrameLayout flBanner, @NonNull ShapeableImageView ivIntimate,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerIm,
      @NonNull SuperRefreshLayout refreshView, @NonNull Space spaceIntimate,
      @NonNull TextView textView39, @NonNull AppCompatTextView tvIntimate,
      @NonNull AppCompatTextView tvIntimateDesc, @NonNull LinearLayout viewEmpty,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnToHome = btnToHome;
    this.clItemIntimate = clItemIntimate;
    this.flBanner = flBanner;
    this.ivIntimate = ivIntimate;
    this.nestedScrollView = nestedScrollView;
    this.recyclerIm = recyclerIm;
    this.refreshView = refreshView;
    this.spaceIntimate = spaceIntimate;
    this.textView39 = textView39;
    this.tvIntimate = tvIntimate;
    this.tvIntimateDesc = tvIntimateDesc;
    this.viewEmpty = viewEmpty;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when asked, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_intimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and only the first missing view is reported. For example, if
    // both btn_to_home and tv_intimate are absent, the message names btn_to_home alone.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. If rootView is not a ViewGroup, every lookup returns null.
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_to_home;
      Button btnToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnToHome == null) {
        break missingId;
      }

      id = R.id.cl_item_intimate;
      ConstraintLayout clItemIntimate = ViewBindings.findChildViewById(rootView, id);
      if (clItemIntimate == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      RatioFrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.iv_intimate;
      ShapeableImageView ivIntimate = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimate == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_im;
      RecyclerView recyclerIm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIm == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // The lookup is generic. A view that has this ID but a different class causes a
      // ClassCastException at this assignment, not the missing-ID error.
      SuperRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.space_intimate;
      Space spaceIntimate = ViewBindings.findChildViewById(rootView, id);
      if (spaceIntimate == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.tv_intimate;
      AppCompatTextView tvIntimate = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimate == null) {
        break missingId;
      }

      id = R.id.tv_intimate_desc;
      AppCompatTextView tvIntimateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimateDesc == null) {
        break missingId;
      }

      id = R.id.view_empty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      // This is the last check; reaching the constructor call means all fourteen views were found.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new FragmentIntimateBinding((FrameLayout) rootView, bannerView, btnToHome,
          clItemIntimate, flBanner, ivIntimate, nestedScrollView, recyclerIm, refreshView,
          spaceIntimate, textView39, tvIntimate, tvIntimateDesc, viewEmpty, viewLineBottom);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
