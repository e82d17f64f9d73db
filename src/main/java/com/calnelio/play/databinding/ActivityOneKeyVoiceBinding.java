/*
 * Wraps the activity_one_key_voice layout in a holder of typed view references: the root
 * ConstraintLayout, held in two fields, and nineteen child views, among them a Toolbar, an
 * AutoPollRecyclerView, images, text views and plain views. inflate builds the view tree
 * unattached, optionally adds it to the parent, and hands it to bind. bind resolves each required
 * child by id in a fixed order and stops at the first one absent, naming its resource in a
 * NullPointerException.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.calnelio.play.ui.msg.im.wighet.AutoPollRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOneKeyVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot. The trailing underscore is needed because the public field rootView names
   * the same root view, and two fields cannot share a name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View bgVideo;

  @NonNull
  public final View bgVoice;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final AutoPollRecyclerView recyclerUser;

  /**
   * bind sets this from the same cast of the root as rootView_, so both fields refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoice;

  @NonNull
  public final View view1;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Parameter order must match the argument list in bind. Many neighbouring parameters share a
   * type, so a swap would compile but hold the wrong views.
   */
  private ActivityOneKeyVoiceBinding(@NonNull ConstraintLayout rootView_, @NonNull View bgVideo,
      @NonNull View bgVoice, @NonNull ImageView iv1, @NonNull ImageView ivSlogan,
      @NonNull AutoPollRecyclerView recyclerUser, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCount1, @NonNull TextView tvCount2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvVideo,
      @NonNull TextView tvVoice, @NonNull View view1, @NonNull View view19,
      @NonNull View view20) {
    this.rootView_ = rootView_;
    this.bgVideo = bgVideo;
    this.bgVoice = bgVoice;
    this.iv1 = iv1;
    this.ivSlogan = ivSlogan;
    this.recyclerUser = recyclerUser;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvVideo = tvVideo;
    this.tvVoice = tvVoice;
    this.view1 = view1;
    this.view19 = view19;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOneKeyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneKeyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added separately below. When attachToParent
    // is true the caller must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_one_key_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneKeyVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break out of this labeled block carries the
    // id of the first missing child to the error path. Children after it are not checked once one
    // is missing.
    missingId: {
      id = R.id.bg_video;
      View bgVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgVideo == null) {
        break missingId;
      }

      id = R.id.bg_voice;
      View bgVoice = ViewBindings.findChildViewById(rootView, id);
      if (bgVoice == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_slogan;
      ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.recycler_user;
      AutoPollRecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      // The root is not searched for; it is cast directly. This throws ClassCastException for any
      // root that is not a ConstraintLayout, before the toolbar lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and rootLayout is that same object, so it
      // fills both root fields.
      return new ActivityOneKeyVoiceBinding((ConstraintLayout) rootView, bgVideo, bgVoice, iv1,
          ivSlogan, recyclerUser, rootLayout, toolbar, tv1, tv2, tv3, tvCount1, tvCount2, tvTitle,
          tvTitle1, tvTitle2, tvVideo, tvVoice, view1, view19, view20);
    }
    // Converts the numeric id to its package:type/entry resource name, so a missing tv_title gives
    // a message ending in id/tv_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
