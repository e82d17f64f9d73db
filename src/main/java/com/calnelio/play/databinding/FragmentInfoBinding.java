/*
 * Holds a typed reference to the single RecyclerView of the fragment_info layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout detached and pass the root to bind.
 * bind looks the list up by ID and throws a NullPointerException naming the resource if it is
 * absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerUserTag;

  private FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerUserTag) {
    this.rootView = rootView;
    this.recyclerUserTag = recyclerUserTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for inflation, since attach is false. Adding happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the missing ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.recycler_user_tag;
      RecyclerView recyclerUserTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentInfoBinding((ConstraintLayout) rootView, recyclerUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
