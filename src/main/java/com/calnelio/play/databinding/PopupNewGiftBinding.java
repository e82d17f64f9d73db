/*
 * Wraps the popup_new_gift layout, exposing its RelativeLayout root and four required children:
 * two images and two text views. inflate builds the tree and passes its root to bind, which looks
 * up each child in order and constructs the binding only when none is missing. Otherwise bind
 * throws a NullPointerException naming the first absent view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupNewGiftBinding implements ViewBinding {
  private final RelativeLayout rootView;
  
  public final ImageView ivBtn;
  
  public final ImageView ivGiftImg;
  
  /**
   * Named after its resource ID textView, which bind looks up like any other child.
   */
  public final TextView textView;
  
  public final TextView tvAmount;
  
  private PopupNewGiftBinding(RelativeLayout rootView, ImageView ivBtn, ImageView ivGiftImg, TextView textView, TextView tvAmount) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivGiftImg = ivGiftImg;
    this.textView = textView;
    this.tvAmount = tvAmount;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  public static PopupNewGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Attaching is left to addView after inflation, so bind receives the popup root. A true
   * attachToParent requires a non-null parent.
   */
  public static PopupNewGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_new_gift, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Searches iv_btn, iv_gift_img, textView and tv_amount in that order. Example: with iv_btn
   * missing, id is R.id.iv_btn and the other three are never searched.
   */
  public static PopupNewGiftBinding bind(View rootView) {
    int id;
    ImageView ivBtn = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_btn);
    if (ivBtn == null) {
      id = R.id.iv_btn;
    } else {
      ImageView ivGiftImg = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_gift_img);
      if (ivGiftImg == null) {
        id = R.id.iv_gift_img;
      } else {
        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
          id = R.id.textView;
        } else {
          TextView tvAmount = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_amount);
          if (tvAmount == null) {
            id = R.id.tv_amount;
          } else {
            return new PopupNewGiftBinding((RelativeLayout)rootView, ivBtn, ivGiftImg, textView, tvAmount);
          } 
        } 
      } 
    } 
    // Uses the ID recorded by the failing branch to produce a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
