/*
 * Builds a typed holder for the activity_webview layout, whose root is a LinearLayout holding one
 * WebView. Both inflate overloads inflate the tree detached, attach it to the parent themselves if
 * asked, and then pass the root to bind. bind looks up the WebView by id and returns a complete
 * holder, or throws if the view is absent, so callers never receive a holder with a null view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvShow;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView wvShow) {
    this.rootView = rootView;
    this.wvShow = wvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the returned view is the layout's own root, which bind
    // casts. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.wv_show;
      WebView wvShow = ViewBindings.findChildViewById(rootView, id);
      // A null here means the inflated or supplied tree has no view with this id.
      if (wvShow == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, wvShow);
    }
    // Turns the failing id into its resource name, so the exception names the view that was looked
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
