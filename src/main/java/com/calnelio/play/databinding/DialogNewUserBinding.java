/*
 * Binds dialog_new_user. inflate builds the view tree from the layout, and bind gathers its
 * button, close image, three text views and inner RelativeLayout by id into one object with final
 * fields. As in DialogHomeSearchBinding, the public field back is the root RelativeLayout itself
 * rather than a looked-up child, so getRoot and back return the same view. A required child that
 * is absent stops bind with a NullPointerException naming the id.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final RelativeLayout view1;

  /**
   * Only bind calls this; rootView and back arrive as the same view.
   */
  private DialogNewUserBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull Button btnEnter, @NonNull ImageView ivClose, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvDiamondNum,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.back = back;
    this.btnEnter = btnEnter;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvDiamondNum = tvDiamondNum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching stays under the attachToParent check; a true flag with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup; e.g. if tv_content exists but tv_content1 does not, the block
    // exits at the fourth lookup and the message names tv_content1.
    missingId: {
      // back comes from casting the root, not from a search, so it cannot trigger the missing-view
      // path; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout back = (RelativeLayout) rootView;

      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      // tv_diamond_num is bound like the other text views; its shown value is not set here.
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new DialogNewUserBinding((RelativeLayout) rootView, back, btnEnter, ivClose,
          tvContent, tvContent1, tvDiamondNum, view1);
    }
    // The numeric id is turned into its resource name so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
