/*
 * View binding for item_list_single_choice, a LinearLayout row with a text view and a bottom line
 * view. inflate creates the tree and hands it to bind. bind checks tv_content before
 * v_bottom_full_line and throws naming the first child it cannot find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemListSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vBottomFullLine;

  private ItemListSingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull View vBottomFullLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.vBottomFullLine = vBottomFullLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so root is the row itself. Attachment, if requested, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSingleChoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor call with id still set to the missing view's id.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_bottom_full_line;
      View vBottomFullLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomFullLine == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout must declare as its root.
      return new ItemListSingleChoiceBinding((LinearLayout) rootView, tvContent, vBottomFullLine);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
