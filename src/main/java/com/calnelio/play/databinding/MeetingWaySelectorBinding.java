/*
 * Binds a ConstraintLayout root with one image view, two text views and a plain View. inflate
 * builds the tree detached, adds it to parent when asked and calls bind. bind looks up the four
 * ids in order and returns a binding only when all are present; otherwise it throws with the name
 * of the first id not found.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnelio.play.R;

/**
 * View binding for meeting_way_selector: holds the views its code reads; bind() fills all of them or throws.
 */
public final class MeetingWaySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvMeetingWay;

  @NonNull
  public final TextView tvMeetingWayDsc;

  @NonNull
  public final View viewBottom;

  private MeetingWaySelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull TextView tvMeetingWay, @NonNull TextView tvMeetingWayDsc, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvMeetingWay = tvMeetingWay;
    this.tvMeetingWayDsc = tvMeetingWayDsc;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingWaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingWaySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout's own root is returned because attachToParent is not given to the inflater;
    // passing it through would return parent and make bind search the wrong view.
    View root = inflater.inflate(R.layout.meeting_way_selector, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingWaySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing view. For example,
    // if only view_bottom is absent, id is R.id.view_bottom when control reaches the throw.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_meeting_way;
      TextView tvMeetingWay = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingWay == null) {
        break missingId;
      }

      id = R.id.tv_meeting_way_dsc;
      TextView tvMeetingWayDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingWayDsc == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View, so any widget type with this id satisfies it.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new MeetingWaySelectorBinding((ConstraintLayout) rootView, ivSelect, tvMeetingWay, tvMeetingWayDsc, viewBottom);
    }
    // getResourceName gives the full package:type/name form, which is joined into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
