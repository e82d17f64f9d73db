/*
 * Builds a binding that holds three MeetingWaySelector children of a LinearLayout root. inflate
 * creates the tree without attaching it, optionally adds it to parent, then calls bind. bind looks
 * up the selectors one by one and either returns a binding with all three or throws, naming the
 * first id it could not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.MeetingWaySelector;

/**
 * View binding for layout_my_meeting_header: holds the views its code reads; bind() fills all of them or throws.
 */
public final class LayoutMyMeetingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MeetingWaySelector selectorSys;

  @NonNull
  public final MeetingWaySelector selectorMyMeetingText;

  @NonNull
  public final MeetingWaySelector selectorMyMeetingTextPicMix;

  private LayoutMyMeetingHeaderBinding(@NonNull LinearLayout rootView, @NonNull MeetingWaySelector selectorSys, @NonNull MeetingWaySelector selectorMyMeetingText, @NonNull MeetingWaySelector selectorMyMeetingTextPicMix) {
    this.rootView = rootView;
    this.selectorSys = selectorSys;
    this.selectorMyMeetingText = selectorMyMeetingText;
    this.selectorMyMeetingTextPicMix = selectorMyMeetingTextPicMix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyMeetingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root; with true the
    // inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_my_meeting_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyMeetingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves the first missing one. For example,
    // with selector_sys present and selector_my_meeting_text absent, the message names
    // selector_my_meeting_text.
    missingId: {
      id = R.id.selector_sys;
      MeetingWaySelector selectorSys = ViewBindings.findChildViewById(rootView, id);
      if (selectorSys == null) {
        break missingId;
      }

      id = R.id.selector_my_meeting_text;
      MeetingWaySelector selectorMyMeetingText = ViewBindings.findChildViewById(rootView, id);
      if (selectorMyMeetingText == null) {
        break missingId;
      }

      id = R.id.selector_my_meeting_text_pic_mix;
      MeetingWaySelector selectorMyMeetingTextPicMix = ViewBindings.findChildViewById(rootView, id);
      if (selectorMyMeetingTextPicMix == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutMyMeetingHeaderBinding((LinearLayout) rootView, selectorSys, selectorMyMeetingText, selectorMyMeetingTextPicMix);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
