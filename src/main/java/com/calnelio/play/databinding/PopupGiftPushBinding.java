/*
 * Wraps the popup_gift_push layout, exposing its root plus eight required children: back, three
 * images, ll1 and three text views. Either inflate overload builds the tree and routes it through
 * bind, which searches for each child and creates the binding only after every search succeeds.
 * The first child not found aborts bind with a NullPointerException that carries its resource
 * name. Fields are final, so a binding always refers to the tree it was built from.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupGiftPushBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind.
   */
  private final RelativeLayout rootView;
  
  /**
   * Typed RelativeLayout here, so bind's cast requires the layout's back element to be a
   * RelativeLayout, or the cast throws ClassCastException.
   */
  public final RelativeLayout back;
  
  public final ImageView ivFromUserIcon;
  
  public final ImageView ivGiftImg;
  
  public final ImageView ivToUserIcon;
  
  public final LinearLayout ll1;
  
  public final TextView tvFormName;
  
  public final TextView tvGiftName;
  
  public final TextView tvToName;
  
  private PopupGiftPushBinding(RelativeLayout rootView, RelativeLayout back, ImageView ivFromUserIcon, ImageView ivGiftImg, ImageView ivToUserIcon, LinearLayout ll1, TextView tvFormName, TextView tvGiftName, TextView tvToName) {
    this.rootView = rootView;
    this.back = back;
    this.ivFromUserIcon = ivFromUserIcon;
    this.ivGiftImg = ivGiftImg;
    this.ivToUserIcon = ivToUserIcon;
    this.ll1 = ll1;
    this.tvFormName = tvFormName;
    this.tvGiftName = tvGiftName;
    this.tvToName = tvToName;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  /**
   * Same as the three-argument form with parent null and attachToParent false, giving a detached
   * tree.
   */
  public static PopupGiftPushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflation never attaches; addView runs only when requested, so bind always sees the inflated
   * root. parent must be non-null if attachToParent is true.
   */
  public static PopupGiftPushBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_gift_push, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Eight sequential lookups, each guarded by a null check. Example: if only tv_to_name is
   * missing, the first seven succeed, id becomes R.id.tv_to_name, and control falls through to the
   * throw below.
   */
  public static PopupGiftPushBinding bind(View rootView) {
    int id;
    RelativeLayout back = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.back);
    if (back == null) {
      id = R.id.back;
    } else {
      ImageView ivFromUserIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_from_user_icon);
      if (ivFromUserIcon == null) {
        id = R.id.iv_from_user_icon;
      } else {
        ImageView ivGiftImg = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_gift_img);
        if (ivGiftImg == null) {
          id = R.id.iv_gift_img;
        } else {
          ImageView ivToUserIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_to_user_icon);
          if (ivToUserIcon == null) {
            id = R.id.iv_to_user_icon;
          } else {
            LinearLayout ll1 = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll1);
            if (ll1 == null) {
              id = R.id.ll1;
            } else {
              TextView tvFormName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_form_name);
              if (tvFormName == null) {
                id = R.id.tv_form_name;
              } else {
                TextView tvGiftName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_gift_name);
                if (tvGiftName == null) {
                  id = R.id.tv_gift_name;
                } else {
                  TextView tvToName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_to_name);
                  if (tvToName == null) {
                    id = R.id.tv_to_name;
                  } else {
                    // All eight children were found; the root is cast here and must be a
                    // RelativeLayout.
                    return new PopupGiftPushBinding((RelativeLayout)rootView, back, ivFromUserIcon, ivGiftImg, ivToUserIcon, ll1, tvFormName, tvGiftName, tvToName);
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Builds the message from the resource name of the first missing view, for example
    // package:id/tv_gift_name when the gift name view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
