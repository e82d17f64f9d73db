/*
 * Gives code access to the two image views of the item_user_card_album layout and offers static
 * inflate and bind helpers. Overloads without a component fill in DataBindingUtil's default one
 * and forward to the deprecated variants. Those variants pass R.layout.item_user_card_album to
 * ViewDataBinding to obtain the binding.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for item_user_card_album: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemUserCardAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoAlbum;

  @NonNull
  public final ImageView ivPlay;

  /**
   * ivVideoAlbum comes before ivPlay, matching slots 1 and 2 in the subclass.
   */
  protected ItemUserCardAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVideoAlbum, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoAlbum = ivVideoAlbum;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemUserCardAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCardAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemUserCardAlbumBinding>inflateInternal(inflater, R.layout.item_user_card_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserCardAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent leaves the root's layout attributes without a container to become
    // layout parameters.
    return ViewDataBinding.<ItemUserCardAlbumBinding>inflateInternal(inflater, R.layout.item_user_card_album, null, false, component);
  }

  @NonNull
  public static ItemUserCardAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which binding to build for
    // it.
    return (ItemUserCardAlbumBinding)bind(component, view, R.layout.item_user_card_album);
  }
}
