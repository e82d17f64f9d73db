/*
 * Binds the item_server_safe_tips layout: a FrameLayout root that is itself the view with id
 * fl_root, holding one SuperTextView from a third-party library. inflate builds the tree detached,
 * attaches it on request, and passes it to bind. bind casts the root and then finds the text view,
 * throwing if it is absent.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;
import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemServerSafeTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since the root carries this id.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final SuperTextView tvMessageSafeTips;

  /**
   * bind passes the root view as both rootView and flRoot.
   */
  private ItemServerSafeTipsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull SuperTextView tvMessageSafeTips) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.tvMessageSafeTips = tvMessageSafeTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerSafeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServerSafeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below is done only on request.
    View root = inflater.inflate(R.layout.item_server_safe_tips, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerSafeTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is the fl_root view, so it is cast directly; a root of another type throws
      // ClassCastException.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.tv_message_safe_tips;
      // The lookup searches below the root; a null result means the layout lacks the text view.
      SuperTextView tvMessageSafeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSafeTips == null) {
        break missingId;
      }

      return new ItemServerSafeTipsBinding((FrameLayout) rootView, flRoot, tvMessageSafeTips);
    }
    // Reached only through the break; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
