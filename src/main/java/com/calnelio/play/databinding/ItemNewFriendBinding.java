/*
 * Declares typed fields for the item_new_friend layout: accept and refuse buttons, a user icon,
 * two text views and a View named view16. A subclass created by the data-binding library fills
 * these fields through the protected constructor. Callers get an instance from inflate, whose
 * overloads all go through inflateInternal with R.layout.item_new_friend, or from bind on a view
 * already inflated from that layout. Overloads that omit the component use DataBindingUtil's
 * default component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view16;

  /**
   * Each argument is stored as given. The fields are final, so the views cannot be swapped after
   * construction.
   */
  protected ItemNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, Button btnRefuse, ImageView ivUserIcon, TextView tvGiftName,
      TextView tvUserName, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivUserIcon = ivUserIcon;
    this.tvGiftName = tvGiftName;
    this.tvUserName = tvUserName;
    this.view16 = view16;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, and the returned binding's
    // root is still the item's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root itself.
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, null, false, component);
  }

  public static ItemNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library, which builds the binding registered for item_new_friend. The cast
    // assumes that binding is of this type.
    return (ItemNewFriendBinding)bind(component, view, R.layout.item_new_friend);
  }
}
