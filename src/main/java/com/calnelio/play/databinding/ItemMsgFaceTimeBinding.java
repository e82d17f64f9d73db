/*
 * Typed view holder for the item_msg_face_time layout, whose ConstraintLayout root contains an
 * AppCompatTextView for the message. bind uses the root as both rootView and linearLayout2, so
 * those two fields are the same object. tv_message is the only child it looks up, and inflate
 * always ends by calling bind.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMsgFaceTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemMsgFaceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgFaceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFaceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root, then adds it to parent
    // when asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_msg_face_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFaceTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup, so this cast is not covered by the missing-ID branch; a root
      // of another type throws ClassCastException.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The same root object fills both the rootView and linearLayout2 parameters.
      return new ItemMsgFaceTimeBinding(linearLayout2, linearLayout2, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
