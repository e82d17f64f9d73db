/*
 * View-binding class for activity_qiyu_service whose only exposed view is the layout's root
 * LinearLayout itself. inflate attaches the root by hand when asked and hands it to bind, which
 * rejects null and wraps the root.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;

public final class ActivityQiyuServiceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llFragmentContainer;

  private ActivityQiyuServiceBinding(LinearLayout rootView,
      LinearLayout llFragmentContainer) {
    this.rootView = rootView;
    this.llFragmentContainer = llFragmentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQiyuServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQiyuServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the root, not parent.
    View root = inflater.inflate(R.layout.activity_qiyu_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQiyuServiceBinding bind(View rootView) {
    // Rejects null before the casts and names the argument in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object, because bind casts rootView once for each.
    LinearLayout llFragmentContainer = (LinearLayout) rootView;

    return new ActivityQiyuServiceBinding((LinearLayout) rootView, llFragmentContainer);
  }
}
