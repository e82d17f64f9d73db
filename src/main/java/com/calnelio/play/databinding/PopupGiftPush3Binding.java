/*
 * Holds the views of the popup_gift_push3 layout, giving callers direct typed access to its root
 * and seven required children. Callers either inflate the layout through inflate, which always
 * ends in bind, or hand an existing root to bind. bind resolves every child before constructing
 * the object, so an instance never carries a null view field. A missing child stops construction
 * with an exception that names it.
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

public final class PopupGiftPush3Binding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the supplied root to RelativeLayout, so a root of
   * another type fails with ClassCastException once the lookups succeed.
   */
  private final RelativeLayout rootView;
  
  public final LinearLayout back;
  
  public final ImageView ivFromUserIcon;
  
  public final ImageView ivToUserIcon;
  
  public final TextView tvConfession;
  
  public final TextView tvFormName;
  
  public final TextView tvHint;
  
  public final TextView tvToName;
  
  /**
   * Private, so instances come only from bind, after each of the seven views has been checked as
   * non-null.
   */
  private PopupGiftPush3Binding(RelativeLayout rootView, LinearLayout back, ImageView ivFromUserIcon, ImageView ivToUserIcon, TextView tvConfession, TextView tvFormName, TextView tvHint, TextView tvToName) {
    this.rootView = rootView;
    this.back = back;
    this.ivFromUserIcon = ivFromUserIcon;
    this.ivToUserIcon = ivToUserIcon;
    this.tvConfession = tvConfession;
    this.tvFormName = tvFormName;
    this.tvHint = tvHint;
    this.tvToName = tvToName;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  /**
   * A null parent with attach false yields a detached tree, and the caller must add getRoot() to a
   * container itself.
   */
  public static PopupGiftPush3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Inflates with attach false and then calls addView itself, so bind always receives the layout's
   * own root rather than the parent. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  public static PopupGiftPush3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_gift_push3, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Looks the children up in a fixed order and stops at the first missing one, recording its ID.
   * Example: if back and ivFromUserIcon exist but iv_to_user_icon is absent, id becomes
   * R.id.iv_to_user_icon and the four later lookups never run.
   */
  public static PopupGiftPush3Binding bind(View rootView) {
    int id;
    LinearLayout back = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.back);
    if (back == null) {
      id = R.id.back;
    } else {
      ImageView ivFromUserIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_from_user_icon);
      if (ivFromUserIcon == null) {
        id = R.id.iv_from_user_icon;
      } else {
        ImageView ivToUserIcon = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_to_user_icon);
        if (ivToUserIcon == null) {
          id = R.id.iv_to_user_icon;
        } else {
          TextView tvConfession = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_confession);
          if (tvConfession == null) {
            id = R.id.tv_confession;
          } else {
            TextView tvFormName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_form_name);
            if (tvFormName == null) {
              id = R.id.tv_form_name;
            } else {
              TextView tvHint = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_hint);
              if (tvHint == null) {
                id = R.id.tv_hint;
              } else {
                TextView tvToName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_to_name);
                if (tvToName == null) {
                  id = R.id.tv_to_name;
                } else {
                  return new PopupGiftPush3Binding((RelativeLayout)rootView, back, ivFromUserIcon, ivToUserIcon, tvConfession, tvFormName, tvHint, tvToName);
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName turns the integer ID into a readable package:id/entry name, so the message
    // reports the view that is absent rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
