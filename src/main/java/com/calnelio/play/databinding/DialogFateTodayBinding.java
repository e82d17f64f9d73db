/*
 * Binds the views of the dialog_fate_today layout to typed, final fields so callers can reach them
 * without id lookups. Both inflate methods inflate the layout and then pass its root to bind, and
 * a caller can also call bind directly on an already inflated view. bind looks up each required
 * child by id in a fixed order. It builds the object only when every child is found, and otherwise
 * throws with the name of the first missing id. Fields are set once in the private constructor, so
 * an instance keeps referring to the same views for its whole life.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public final class DialogFateTodayBinding implements ViewBinding {
  /**
   * The view bind was given. bind casts it to RelativeLayout, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItemRight1;

  @NonNull
  public final ImageView ivItemRight2;

  @NonNull
  public final ImageView ivItemRight3;

  @NonNull
  public final ImageView ivItemRight4;

  @NonNull
  public final ImageView ivItemRight5;

  @NonNull
  public final ImageView ivItemRight6;

  /**
   * Typed as RadiusImageView, like ivUserImg2 to ivUserImg6, so callers can use that class's own
   * methods without a cast; bind throws ClassCastException if the layout has a different view
   * class under this id.
   */
  @NonNull
  public final RadiusImageView ivUserImg1;

  @NonNull
  public final RadiusImageView ivUserImg2;

  @NonNull
  public final RadiusImageView ivUserImg3;

  @NonNull
  public final RadiusImageView ivUserImg4;

  @NonNull
  public final RadiusImageView ivUserImg5;

  @NonNull
  public final RadiusImageView ivUserImg6;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final TextView tvUserName4;

  @NonNull
  public final TextView tvUserName5;

  @NonNull
  public final TextView tvUserName6;

  /**
   * Found by id among the root's descendants, so after a successful bind it is a separate view
   * from rootView even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout view1;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor itself checks nothing and only stores the references.
   */
  private DialogFateTodayBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendMsg,
      @NonNull CheckBox checkbox, @NonNull ImageView ivClose, @NonNull ImageView ivItemRight1,
      @NonNull ImageView ivItemRight2, @NonNull ImageView ivItemRight3,
      @NonNull ImageView ivItemRight4, @NonNull ImageView ivItemRight5,
      @NonNull ImageView ivItemRight6, @NonNull RadiusImageView ivUserImg1,
      @NonNull RadiusImageView ivUserImg2, @NonNull RadiusImageView ivUserImg3,
      @NonNull RadiusImageView ivUserImg4, @NonNull RadiusImageView ivUserImg5,
      @NonNull RadiusImageView ivUserImg6, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView tvUserName1,
      @NonNull TextView tvUserName2, @NonNull TextView tvUserName3, @NonNull TextView tvUserName4,
      @NonNull TextView tvUserName5, @NonNull TextView tvUserName6,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnSendMsg = btnSendMsg;
    this.checkbox = checkbox;
    this.ivClose = ivClose;
    this.ivItemRight1 = ivItemRight1;
    this.ivItemRight2 = ivItemRight2;
    this.ivItemRight3 = ivItemRight3;
    this.ivItemRight4 = ivItemRight4;
    this.ivItemRight5 = ivItemRight5;
    this.ivItemRight6 = ivItemRight6;
    this.ivUserImg1 = ivUserImg1;
    this.ivUserImg2 = ivUserImg2;
    this.ivUserImg3 = ivUserImg3;
    this.ivUserImg4 = ivUserImg4;
    this.ivUserImg5 = ivUserImg5;
    this.ivUserImg6 = ivUserImg6;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.tvUserName4 = tvUserName4;
    this.tvUserName5 = tvUserName5;
    this.tvUserName6 = tvUserName6;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build the layout root's layout parameters for,
   * and the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogFateTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root's layout parameters are built for that container;
   * attachToRoot is always false, so the inflater returns the layout root, not parent.
   */
  @NonNull
  public static DialogFateTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fate_today, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFateTodayBinding bind(@NonNull View rootView) {
    // id always holds the id most recently tried, so after a break it names exactly the view that
    // was not found.
    int id;
    // Lookups run in the order written, and the first null one breaks out of the block; later ids
    // are never tried, so one call reports at most one missing view even if several are absent.
    missingId: {
      id = R.id.btn_send_msg;
      // findChildViewById searches only the descendants of rootView and returns the first match,
      // so a duplicated id binds whichever copy the search reaches first.
      Button btnSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMsg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_right1;
      ImageView ivItemRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight1 == null) {
        break missingId;
      }

      id = R.id.iv_item_right2;
      ImageView ivItemRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight2 == null) {
        break missingId;
      }

      id = R.id.iv_item_right3;
      ImageView ivItemRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight3 == null) {
        break missingId;
      }

      id = R.id.iv_item_right4;
      ImageView ivItemRight4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight4 == null) {
        break missingId;
      }

      id = R.id.iv_item_right5;
      ImageView ivItemRight5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight5 == null) {
        break missingId;
      }

      id = R.id.iv_item_right6;
      ImageView ivItemRight6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRight6 == null) {
        break missingId;
      }

      id = R.id.iv_user_img1;
      RadiusImageView ivUserImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg1 == null) {
        break missingId;
      }

      id = R.id.iv_user_img2;
      RadiusImageView ivUserImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg2 == null) {
        break missingId;
      }

      id = R.id.iv_user_img3;
      RadiusImageView ivUserImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg3 == null) {
        break missingId;
      }

      id = R.id.iv_user_img4;
      RadiusImageView ivUserImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg4 == null) {
        break missingId;
      }

      id = R.id.iv_user_img5;
      RadiusImageView ivUserImg5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg5 == null) {
        break missingId;
      }

      id = R.id.iv_user_img6;
      RadiusImageView ivUserImg6 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg6 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_user_name1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name2;
      TextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name3;
      TextView tvUserName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.tv_user_name4;
      TextView tvUserName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName4 == null) {
        break missingId;
      }

      id = R.id.tv_user_name5;
      TextView tvUserName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName5 == null) {
        break missingId;
      }

      id = R.id.tv_user_name6;
      TextView tvUserName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName6 == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed, so every argument is non-null.
      return new DialogFateTodayBinding((RelativeLayout) rootView, btnSendMsg, checkbox, ivClose,
          ivItemRight1, ivItemRight2, ivItemRight3, ivItemRight4, ivItemRight5, ivItemRight6,
          ivUserImg1, ivUserImg2, ivUserImg3, ivUserImg4, ivUserImg5, ivUserImg6, ll1, ll2, ll3,
          ll4, tvUserName1, tvUserName2, tvUserName3, tvUserName4, tvUserName5, tvUserName6, view1);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // btn_send_msg and checkbox are found but iv_close is not, id still equals the iv_close id at
    // the break and the message ends in :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
