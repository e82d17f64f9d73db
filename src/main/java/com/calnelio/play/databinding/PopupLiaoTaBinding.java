/*
 * Binds the popup_liao_ta layout, whose root is a LinearLayout that is also exposed as llBg. Four
 * children are searched with ViewBindings.findChildViewById: one ConstraintLayout and three text
 * views. inflate produces the tree and hands it to bind, or bind is called directly on an existing
 * root. Construction happens only when all four children exist.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupLiaoTaBinding implements ViewBinding {
  private final LinearLayout rootView;
  
  /**
   * Holds the same object as rootView, because bind takes it straight from the root instead of
   * searching for it.
   */
  public final LinearLayout llBg;
  
  public final ConstraintLayout llToIm;
  
  public final TextView tvCallText;
  
  public final TextView tvCallVideo;
  
  public final TextView tvCallVoice;
  
  private PopupLiaoTaBinding(LinearLayout rootView, LinearLayout llBg, ConstraintLayout llToIm, TextView tvCallText, TextView tvCallVideo, TextView tvCallVoice) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.llToIm = llToIm;
    this.tvCallText = tvCallText;
    this.tvCallVideo = tvCallVideo;
    this.tvCallVoice = tvCallVoice;
  }
  
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  public static PopupLiaoTaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public static PopupLiaoTaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_liao_ta, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  /**
   * The root needs no lookup, since it is the view passed in. The four children are then checked
   * in order, ll_to_im first, and the first missing one is reported.
   */
  public static PopupLiaoTaBinding bind(View rootView) {
    int id;
    // A direct cast with no null check, so a root that is not a LinearLayout throws
    // ClassCastException before any child is searched.
    LinearLayout llBg = (LinearLayout)rootView;
    ConstraintLayout llToIm = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.ll_to_im);
    if (llToIm == null) {
      id = R.id.ll_to_im;
    } else {
      TextView tvCallText = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_call_text);
      if (tvCallText == null) {
        id = R.id.tv_call_text;
      } else {
        TextView tvCallVideo = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_call_video);
        if (tvCallVideo == null) {
          id = R.id.tv_call_video;
        } else {
          TextView tvCallVoice = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_call_voice);
          if (tvCallVoice == null) {
            id = R.id.tv_call_voice;
          } else {
            // The root is cast a second time, and both rootView and llBg receive that one view.
            return new PopupLiaoTaBinding((LinearLayout)rootView, llBg, llToIm, tvCallText, tvCallVideo, tvCallVoice);
          } 
        } 
      } 
    } 
    // Example: if ll_to_im and tv_call_text exist but tv_call_video does not, the resource name of
    // tv_call_video goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
