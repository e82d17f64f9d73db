/*
 * Holds typed references to the views of the activity_mine_audio layout. inflate creates the view
 * tree and hands it to bind, which looks up a button, a RecyclerView and a SuperRefreshLayout by
 * id under the root and throws if any one is absent. The resulting object only stores what bind
 * found, so callers reach those views through its public fields and getRoot without repeating the
 * lookups.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public final class ActivityMineAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAudioUse;

  @NonNull
  public final RecyclerView recyclerAudio;

  @NonNull
  public final SuperRefreshLayout refreshView;

  /**
   * Private so that instances only come from bind, which has already found every argument.
   */
  private ActivityMineAudioBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAudioUse,
      @NonNull RecyclerView recyclerAudio, @NonNull SuperRefreshLayout refreshView) {
    this.rootView = rootView;
    this.btnAudioUse = btnAudioUse;
    this.recyclerAudio = recyclerAudio;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added by hand below, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_mine_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view in the order below
    // that came back null.
    missingId: {
      id = R.id.btn_audio_use;
      Button btnAudioUse = ViewBindings.findChildViewById(rootView, id);
      if (btnAudioUse == null) {
        break missingId;
      }

      id = R.id.recycler_audio;
      RecyclerView recyclerAudio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudio == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SuperRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a root that is not a
      // CoordinatorLayout gives a ClassCastException rather than the missing-view error.
      return new ActivityMineAudioBinding((CoordinatorLayout) rootView, btnAudioUse, recyclerAudio,
          refreshView);
    }
    // getResourceName gives the package-qualified "package:type/entry" form, so a missing
    // recycler_audio is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
