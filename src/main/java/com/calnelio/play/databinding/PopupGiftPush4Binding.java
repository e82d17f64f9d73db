/*
 * Binds the popup_gift_push4 layout, exposing its RelativeLayout root and nine required children
 * as final typed fields. inflate creates the view tree and passes its root to bind, and bind can
 * also be called alone on a tree inflated elsewhere. Lookups run in a fixed order, and the object
 * is built only when all nine succeed. The first absent view ends the search, and its resource
 * name goes into a NullPointerException. The instance keeps no state beyond these references,
 * which point into the caller's view tree.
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

public final class PopupGiftPush4Binding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  private final RelativeLayout rootView;
  
  public final ImageView ivFromUserIcon;
  
  public final ImageView ivGiftImg;
  
  public final ImageView ivToUserIcon;
  
  public final LinearLayout llTop;
  
  public final RelativeLayout rlBack;
  
  public final TextView tvConfession;
  
  public final TextView tvFormName;
  
  public final TextView tvHint;
  
  public final TextView tvToName;
  
  /**
   * Only bind calls this constructor, and only with non-null arguments, so each public field can
   * be used without a null check.
   */
  private PopupGiftPush4Binding(RelativeLayout rootView, ImageView ivFromUserIcon, ImageView ivGiftImg, ImageView ivToUserIcon, LinearLayout llTop, RelativeLayout rlBack, TextView tvConfession, TextView tvFormName, TextView tvHint, TextView tvToName) {
    this.rootView = rootView;
    this.ivFromUserIcon = ivFromUserIcon;
    this.ivGiftImg = ivGiftImg;
    this.ivToUserIcon = ivToUserIcon;
    this.llTop = llTop;
    this.rlBack = rlBack;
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
   * Convenience overload: no parent and no attachment, leaving the caller to place getRoot() in a
   * container.
   */
  public static PopupGiftPush4Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The inflater is never asked to attach, so its return value is the layout root itself;
   * attaching is done afterwards by addView. With attachToParent true, a null parent throws
   * NullPointerException at addView.
   */
  public static PopupGiftPush4Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_gift_push4, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * Each find is nested inside the success branch of the one before, so the order below decides
   * which ID gets reported. Example: with iv_from_user_icon, iv_gift_img, iv_to_user_icon and
   * ll_top present but rl_back missing, id is R.id.rl_back, and the four text views are never
   * searched.
   */
  public static PopupGiftPush4Binding bind(View rootView) {
    int id;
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
          LinearLayout llTop = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_top);
          if (llTop == null) {
            id = R.id.ll_top;
          } else {
            RelativeLayout rlBack = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_back);
            if (rlBack == null) {
              id = R.id.rl_back;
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
                      // The root cast happens here, after all lookups succeed; a root that is not
                      // a RelativeLayout throws ClassCastException even though every child was
                      // found.
                      return new PopupGiftPush4Binding((RelativeLayout)rootView, ivFromUserIcon, ivGiftImg, ivToUserIcon, llTop, rlBack, tvConfession, tvFormName, tvHint, tvToName);
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only from a branch that set id, so id always names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
