/*
 * Binds the dialog_video_invite layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up twelve required children by ID: two Buttons, an ImageView, six
 * TextViews, a RelativeLayout and two plain Views. It stores them with the root in an immutable
 * holder. If any one is absent, binding stops with an exception naming it, so the layout and this
 * class must change together.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLoveStatus;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvYearOld;

  /**
   * Looked up as a RelativeLayout. The layout must declare view1 as that type or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout view1;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private DialogVideoInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull Button btnClose, @NonNull Button btnEnter,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvHeight, @NonNull TextView tvLoveStatus,
      @NonNull TextView tvSignature, @NonNull TextView tvUserName, @NonNull TextView tvWeight,
      @NonNull TextView tvYearOld, @NonNull RelativeLayout view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.btnEnter = btnEnter;
    this.ivUserIcon = ivUserIcon;
    this.tvHeight = tvHeight;
    this.tvLoveStatus = tvLoveStatus;
    this.tvSignature = tvSignature;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
    this.tvYearOld = tvYearOld;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation, never by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_video_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInviteBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before ID checks.
      RelativeLayout background = (RelativeLayout) rootView;

      // Twelve lookups follow in fixed order. When several IDs are absent, the first in this order
      // wins: missing btn_enter and view3 together reports btn_enter.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_love_status;
      TextView tvLoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveStatus == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_year_old;
      TextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's declared order. Most are TextViews, so swapping
      // two would still compile but bind the wrong views.
      return new DialogVideoInviteBinding((RelativeLayout) rootView, background, btnClose, btnEnter,
          ivUserIcon, tvHeight, tvLoveStatus, tvSignature, tvUserName, tvWeight, tvYearOld, view1,
          view2, view3);
    }
    // id holds the failing lookup, so the message reads like package:id/tv_weight when only
    // tv_weight is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
