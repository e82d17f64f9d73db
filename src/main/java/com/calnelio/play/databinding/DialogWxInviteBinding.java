/*
 * Binds the dialog_wx_invite layout. inflate builds the view tree and passes its root to bind,
 * which can also take an already inflated root. bind finds four required TextViews by ID and
 * stores them with the LinearLayout root in an immutable holder.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWxInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntimacy;

  @NonNull
  public final TextView tvUpIntimacy;

  private DialogWxInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvIntimacy,
      @NonNull TextView tvUpIntimacy) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvIntimacy = tvIntimacy;
    this.tvUpIntimacy = tvUpIntimacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxInviteBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // No cast precedes the lookups. A root that is not a LinearLayout passes them and only fails
      // at the cast on construction.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_intimacy;
      TextView tvIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacy == null) {
        break missingId;
      }

      id = R.id.tv_up_intimacy;
      TextView tvUpIntimacy = ViewBindings.findChildViewById(rootView, id);
      if (tvUpIntimacy == null) {
        break missingId;
      }

      // All four arguments are TextViews, so the order must match the constructor or fields are
      // swapped without a compile error.
      return new DialogWxInviteBinding((LinearLayout) rootView, tvCancel, tvContent, tvIntimacy,
          tvUpIntimacy);
    }
    // With tv_cancel and tv_content present but tv_intimacy absent, id holds R.id.tv_intimacy and
    // the message ends in id/tv_intimacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
