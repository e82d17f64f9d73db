/*
 * Binds the pop_item_menu_ios_v2 layout: a LinearLayout root containing a RecyclerView rvc and a
 * cancel text. inflate builds the tree without attaching, adds it to parent only when asked, then
 * calls bind. bind finds both children by id and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopItemMenuIosV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvc;

  @NonNull
  public final TextView tvCancel;

  private PopItemMenuIosV2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvc,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvc = rvc;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemMenuIosV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemMenuIosV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets it supply layout params; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.pop_item_menu_ios_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemMenuIosV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // rvc is checked before tv_cancel, so when both are absent the message names rvc.
    missingId: {
      id = R.id.rvc;
      RecyclerView rvc = ViewBindings.findChildViewById(rootView, id);
      if (rvc == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; any other root type throws ClassCastException.
      return new PopItemMenuIosV2Binding((LinearLayout) rootView, rvc, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
