/*
 * Binds the dialog_wx_authentication layout. inflate builds the view tree and passes its root to
 * bind. bind finds two required TextViews by ID and keeps them with the LinearLayout root in an
 * immutable holder.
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

public final class DialogWxAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvInvite;

  private DialogWxAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.dialog_wx_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxAuthenticationBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // No cast happens before these lookups. A root of the wrong type is only caught by the
      // LinearLayout cast at construction, after both IDs were found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      return new DialogWxAuthenticationBinding((LinearLayout) rootView, cancel, tvInvite);
    }
    // If cancel is found but tv_invite is not, id still holds R.id.tv_invite and the message ends
    // in id/tv_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
