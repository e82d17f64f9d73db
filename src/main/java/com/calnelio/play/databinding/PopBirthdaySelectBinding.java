/*
 * Binds the pop_birthday_select layout: a LinearLayout root holding two buttons, three WheelView
 * columns, an inner LinearLayout and a title text. bind resolves seven children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a constructed
 * binding never holds a null field. inflate always inflates without attaching, adds the root to
 * parent itself when asked, and finally hands the root to bind.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.wheelview.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopBirthdaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDatetimeCancel;

  @NonNull
  public final Button btnDatetimeSure;

  /**
   * The three wheel fields are plain references; this class sets no adapters or listeners on them,
   * so they must be configured after binding.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView mins;

  @NonNull
  public final LinearLayout timePicker1;

  @NonNull
  public final TextView tvTitle;

  private PopBirthdaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDatetimeCancel, @NonNull Button btnDatetimeSure, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView mins, @NonNull LinearLayout timePicker1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDatetimeCancel = btnDatetimeCancel;
    this.btnDatetimeSure = btnDatetimeSure;
    this.day = day;
    this.hour = hour;
    this.mins = mins;
    this.timePicker1 = timePicker1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBirthdaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.pop_birthday_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBirthdaySelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Each lookup first stores its id so the code after the block knows which view failed. For
    // example, if both buttons are found but day and hour are missing, the block exits at day and
    // only day is reported.
    missingId: {
      id = R.id.btn_datetime_cancel;
      Button btnDatetimeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeCancel == null) {
        break missingId;
      }

      id = R.id.btn_datetime_sure;
      Button btnDatetimeSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDatetimeSure == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.mins;
      WheelView mins = ViewBindings.findChildViewById(rootView, id);
      if (mins == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      LinearLayout timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new PopBirthdaySelectBinding((LinearLayout) rootView, btnDatetimeCancel,
          btnDatetimeSure, day, hour, mins, timePicker1, tvTitle);
    }
    // Resolves the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
