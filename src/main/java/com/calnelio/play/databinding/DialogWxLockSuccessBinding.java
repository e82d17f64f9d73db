/*
 * Binds the dialog_wx_lock_success layout. inflate builds the view tree and passes its root to
 * bind. bind finds a LinearLayout and two TextViews by ID and stores them with the
 * ConstraintLayout root in an immutable holder, and getRoot returns the view to show.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWxLockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a LinearLayout child. The layout must declare ll_unlock_success with that type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llUnlockSuccess;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView txWxNum;

  private DialogWxLockSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llUnlockSuccess, @NonNull TextView tvCopy,
      @NonNull TextView txWxNum) {
    this.rootView = rootView;
    this.llUnlockSuccess = llUnlockSuccess;
    this.tvCopy = tvCopy;
    this.txWxNum = txWxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxLockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxLockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_lock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxLockSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // No cast precedes the lookups. A root that is not a ConstraintLayout passes them and only
      // fails at the cast on construction.
      id = R.id.ll_unlock_success;
      LinearLayout llUnlockSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llUnlockSuccess == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tx_wx_num;
      TextView txWxNum = ViewBindings.findChildViewById(rootView, id);
      if (txWxNum == null) {
        break missingId;
      }

      return new DialogWxLockSuccessBinding((ConstraintLayout) rootView, llUnlockSuccess, tvCopy,
          txWxNum);
    }
    // If ll_unlock_success and tv_copy are found but tx_wx_num is not, id holds R.id.tx_wx_num and
    // the message ends in id/tx_wx_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
