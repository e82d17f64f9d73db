/*
 * View binding for item_mine_dynamic, a ConstraintLayout row with post text, a nine-grid image
 * layout, time and distance, gift and comment counts, a delete icon, a divider and a Flow helper.
 * bind resolves all eight children in a fixed order and only then constructs the binding. A caller
 * therefore gets either every reference or a NullPointerException naming the first absent id. The
 * inflate overloads build the tree, optionally add it to a parent and finish in bind.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ninegrid.NineGridImageLayout;

public final class ItemMineDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper view. It is looked up like any other child and must carry
   * its id in the layout.
   */
  @NonNull
  public final Flow flowCommentCount;

  @NonNull
  public final ImageView ivDelete;

  /**
   * bind expects the view with id nineGridLayout to be a NineGridImageLayout. A view of another
   * type fails when it is assigned to this typed variable.
   */
  @NonNull
  public final NineGridImageLayout nineGridLayout;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDynamicText;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvTimeAndDistance;

  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ItemMineDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowCommentCount, @NonNull ImageView ivDelete,
      @NonNull NineGridImageLayout nineGridLayout, @NonNull TextView tvCommentCount,
      @NonNull TextView tvDynamicText, @NonNull TextView tvGiftCount,
      @NonNull TextView tvTimeAndDistance, @NonNull View vDivider) {
    this.rootView = rootView;
    this.flowCommentCount = flowCommentCount;
    this.ivDelete = ivDelete;
    this.nineGridLayout = nineGridLayout;
    this.tvCommentCount = tvCommentCount;
    this.tvDynamicText = tvDynamicText;
    this.tvGiftCount = tvGiftCount;
    this.tvTimeAndDistance = tvTimeAndDistance;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, while parent still shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_mine_dynamic, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view for the message.
    missingId: {
      id = R.id.flow_comment_count;
      // findChildViewById returns null when the id is absent below the root, and that triggers the
      // break.
      Flow flowCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (flowCommentCount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.nineGridLayout;
      NineGridImageLayout nineGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (nineGridLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_text;
      TextView tvDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicText == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_time_and_distance;
      TextView tvTimeAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndDistance == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different root type fails with
      // ClassCastException.
      return new ItemMineDynamicBinding((ConstraintLayout) rootView, flowCommentCount, ivDelete,
          nineGridLayout, tvCommentCount, tvDynamicText, tvGiftCount, tvTimeAndDistance, vDivider);
    }
    // Runs only after a break. For a missing v_divider, the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
