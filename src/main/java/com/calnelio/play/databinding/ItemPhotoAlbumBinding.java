/*
 * Declares the photo-album item binding with its single image view, built on ViewDataBinding.
 * Factories without a component take DataBindingUtil's default one and forward to deprecated
 * overloads. Those inflate or bind R.layout.item_photo_album through the base class, then cast the
 * returned binding to this type.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemPhotoAlbumBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView ivAlbum;

    /**
     * ivAlbum comes from the subclass in this package, which finds it at slot 1 of the layout's
     * view array.
     */
    protected ItemPhotoAlbumBinding(@androidx.annotation.Nullable Object _bindingComponent,
            @androidx.annotation.NonNull View _root, int _localFieldCount,
            @androidx.annotation.NonNull AppCompatImageView ivAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAlbum = ivAlbum;
    }

    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates with a null parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from item_photo_album; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on the layout's registered binding being of this type.
        return (ItemPhotoAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_album, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ItemPhotoAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_album, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPhotoAlbumBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The component is forwarded as given, which may be null.
        return (ItemPhotoAlbumBinding) bind(component, view, R.layout.item_photo_album);
    }
}
