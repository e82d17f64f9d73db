/*
 * Gives typed access to the views of the item_search_identity_id layout: an image view, two text
 * views and a plain View. The public factories fill in DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads. Those overloads ask the data binding base class to bind or
 * inflate that layout and cast the result. A concrete subclass supplies the found views through
 * the protected constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemSearchIdentityIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final TextView tvToChat;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewLineBottom;

  /**
   * Parameters come in alphabetical field order; the subclass must pass each view in the matching
   * position, and _localFieldCount sets how many observable fields the base class tracks.
   */
  protected ItemSearchIdentityIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHead, TextView tvToChat, TextView tvUsername, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvToChat = tvToChat;
    this.tvUsername = tvUsername;
    this.viewLineBottom = viewLineBottom;
  }

  @NonNull
  public static ItemSearchIdentityIdBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchIdentityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchIdentityIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchIdentityIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the base class returns a binding of another type
    // for this layout id.
    return (ItemSearchIdentityIdBinding)bind(component, view, R.layout.item_search_identity_id);
  }

  @Deprecated
  @NonNull
  public static ItemSearchIdentityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the item to root before the binding is built.
    return (ItemSearchIdentityIdBinding)inflateInternal(inflater, R.layout.item_search_identity_id, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchIdentityIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the item detached and without layout params from a parent.
    return (ItemSearchIdentityIdBinding)inflateInternal(inflater, R.layout.item_search_identity_id, null, false, component);
  }
}
