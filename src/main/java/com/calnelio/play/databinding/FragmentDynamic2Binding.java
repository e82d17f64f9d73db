/*
 * Binds the fragment_dynamic2 layout, a FrameLayout root with three required descendants: a
 * TextView, a RecyclerView and a SuperRefreshLayout. inflate builds the tree, and bind finds each
 * id in order, then builds the holder through the private constructor. A missing id stops bind
 * with a NullPointerException that names it.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public final class FragmentDynamic2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed TextView under an iv prefix; the layout element with id iv_empty must be a TextView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final TextView ivEmpty;

  @NonNull
  public final RecyclerView recyclerDynamic;

  /**
   * Typed to the project's SuperRefreshLayout class, so the lookup only succeeds when the element
   * with id refresh is of that class.
   */
  @NonNull
  public final SuperRefreshLayout refresh;

  private FragmentDynamic2Binding(@NonNull FrameLayout rootView, @NonNull TextView ivEmpty,
      @NonNull RecyclerView recyclerDynamic, @NonNull SuperRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerDynamic = recyclerDynamic;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    // Used when no container is known yet; the root is returned unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a fragment, the usual call passes the container with attachToParent false, leaving
    // attaching to the fragment machinery.
    View root = inflater.inflate(R.layout.fragment_dynamic2, parent, false);
    // A null parent combined with true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamic2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The three ids are checked in order; with both recycler_dynamic and refresh missing, the
      // error names recycler_dynamic.
      id = R.id.iv_empty;
      TextView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = rootView.findViewById(id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.refresh;
      SuperRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after the three lookups pass, so a wrong root type is
      // detected last.
      return new FragmentDynamic2Binding((FrameLayout) rootView, ivEmpty, recyclerDynamic, refresh);
    }
    // id is left at the failed lookup, so the message reports the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
