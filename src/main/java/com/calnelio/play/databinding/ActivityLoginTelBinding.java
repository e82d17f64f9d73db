/*
 * Binds the activity_login_tel layout, a CoordinatorLayout root with six required children: a
 * Button, a CheckBox, three TextViews and an ImageView. inflate builds the tree and delegates to
 * bind, which resolves each child in a fixed order. bind stops at the first absent id and throws
 * with its name; otherwise it passes all references to the private constructor. Every field is
 * final and set once, so a holder is never partly filled.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

public final class ActivityLoginTelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnToLogin;

  /**
   * Typed CheckBox despite the tv prefix; the element with id tv_ca must be a CheckBox or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox tvCa;

  @NonNull
  public final TextView tvLoginAsk;

  @NonNull
  public final TextView tvQqLogin;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Typed ImageView; the layout element with id view must match that type for bind to succeed.
   */
  @NonNull
  public final ImageView view;

  /**
   * Reachable only through bind, which guarantees each argument is non-null.
   */
  private ActivityLoginTelBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnToLogin,
      @NonNull CheckBox tvCa, @NonNull TextView tvLoginAsk, @NonNull TextView tvQqLogin,
      @NonNull TextView tvWechatLogin, @NonNull ImageView view) {
    this.rootView = rootView;
    this.btnToLogin = btnToLogin;
    this.tvCa = tvCa;
    this.tvLoginAsk = tvLoginAsk;
    this.tvQqLogin = tvQqLogin;
    this.tvWechatLogin = tvWechatLogin;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so both paths end in
    // the same bind call.
    View root = inflater.inflate(R.layout.activity_login_tel, parent, false);
    // A true flag with a null parent throws at addView, so callers must pair them.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The check order decides what is reported: if btn_to_login and view are both missing, only
      // btn_to_login appears in the message, because the block exits at the first failure.
      id = R.id.btn_to_login;
      Button btnToLogin = rootView.findViewById(id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.tv_ca;
      CheckBox tvCa = rootView.findViewById(id);
      if (tvCa == null) {
        break missingId;
      }

      id = R.id.tv_login_ask;
      TextView tvLoginAsk = rootView.findViewById(id);
      if (tvLoginAsk == null) {
        break missingId;
      }

      id = R.id.tv_qq_login;
      TextView tvQqLogin = rootView.findViewById(id);
      if (tvQqLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_login;
      TextView tvWechatLogin = rootView.findViewById(id);
      if (tvWechatLogin == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Views are found first and the root is cast last, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityLoginTelBinding((CoordinatorLayout) rootView, btnToLogin, tvCa,
          tvLoginAsk, tvQqLogin, tvWechatLogin, view);
    }
    // id holds the id of the failed lookup, and the message is built from its resource name, for
    // example "…:id/tv_qq_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
