/*
 * Binds the item_setting row layout: a LinearLayout root with an arrow image, a Switch, two
 * TextViews and three plain Views. inflate builds the tree detached, attaches it on request, and
 * passes it to bind. bind looks up the seven children in a fixed order and stops at the first
 * missing one, throwing an error that names it. A returned binding therefore always holds all
 * eight views.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the child with id view; it is separate from viewBottom and viewTop.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Each parameter must be a child already found by bind, in this order.
   */
  private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRightArrow,
      @NonNull Switch switchBtn, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.switchBtn = switchBtn;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, only on request.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that failed. Example:
      // if switch_btn is missing, id holds R.id.switch_btn and the five later lookups never run.
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The field named view holds the child whose id is R.id.view.
      id = R.id.view;
      // A null result means the layout has no child with this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Last lookup; passing it means all seven children exist.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSettingBinding((LinearLayout) rootView, ivRightArrow, switchBtn, tvRight,
          tvTitle, view, viewBottom, viewTop);
    }
    // Reached only through a break; getResourceName gives the failing id's resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
