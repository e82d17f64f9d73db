/*
 * Declares the binding type for activity_photo_album: three view fields plus a clickHandler
 * variable kept in mClickHandler. The subclass implements setClickHandler, and getClickHandler
 * reads the stored field back. Every inflate and bind overload routes to ViewDataBinding with the
 * activity_photo_album layout id, falling back to DataBindingUtil's default component.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityPhotoAlbumBinding extends ViewDataBinding {
  /**
   * Holds the last listener given to setClickHandler, and is null until one is set.
   */
  protected View.OnClickListener mClickHandler;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View view;

  protected ActivityPhotoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlbum, MaterialToolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * The subclass implements this; it is also reached through setVariable with the clickHandler id.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base class, so the concrete subclass is built from the layout id.
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoAlbumBinding>inflateInternal(inflater, R.layout.activity_photo_album, null, false, component);
  }

  public static ActivityPhotoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_photo_album.
    return (ActivityPhotoAlbumBinding)bind(component, view, R.layout.activity_photo_album);
  }
}
