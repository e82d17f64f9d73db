/*
 * Binds the dialog_wx_top_tip layout. inflate builds the view tree and passes its root to bind,
 * which can also take an already inflated root. bind finds three required TextViews by ID and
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

public final class DialogWxTopTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvTopTitle;

  private DialogWxTopTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvInvite, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvInvite = tvInvite;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation rather than by the inflater, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_top_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxTopTipBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Nothing is cast before the lookups, so a root that is not a LinearLayout only fails at
      // construction, after all three IDs are found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All three arguments are TextViews, so their order must match the constructor or fields are
      // swapped without a compile error.
      return new DialogWxTopTipBinding((LinearLayout) rootView, tvContent, tvInvite, tvTopTitle);
    }
    // With tv_content and tv_invite present but tv_top_title absent, id holds R.id.tv_top_title
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
