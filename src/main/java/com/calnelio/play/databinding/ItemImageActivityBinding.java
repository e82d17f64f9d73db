/*
 * Binds the item_image_activity layout, whose root is a RelativeLayout holding one
 * AppCompatImageView. Either inflate method passes the root to bind, which looks up the single
 * image child and uses the root itself for rlImage, throwing with the resource name if the image
 * is missing.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemImageActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot(). After bind it is the same object as rlImage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSmashEggs;

  /**
   * Not looked up by ID: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout rlImage;

  private ItemImageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSmashEggs, @NonNull RelativeLayout rlImage) {
    this.rootView = rootView;
    this.ivSmashEggs = ivSmashEggs;
    this.rlImage = rlImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only takes layout params from parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // A missing iv_smash_eggs breaks out with id still set to that ID.
    missingId: {
      id = R.id.iv_smash_eggs;
      AppCompatImageView ivSmashEggs = ViewBindings.findChildViewById(rootView, id);
      if (ivSmashEggs == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException.
      RelativeLayout rlImage = (RelativeLayout) rootView;

      // The same root object is passed twice, once as the private root and once as rlImage.
      return new ItemImageActivityBinding((RelativeLayout) rootView, ivSmashEggs, rlImage);
    }
    // The only ID that can reach this point is iv_smash_eggs, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
