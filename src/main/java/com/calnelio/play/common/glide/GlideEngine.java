/*
 * Adapts Glide to the EasyPhotos ImageEngine interface through a lazily created singleton. Photo
 * and GIF loads go asynchronously into an ImageView with a cross-fade, and a GIF can also be shown
 * as a static bitmap. getCacheBitmap loads a bitmap synchronously at a bounded size.
 */
package com.calnelio.play.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Glide 图片加载引擎
 *
 */

public class GlideEngine implements ImageEngine {


    private static GlideEngine instance = null;
    private GlideEngine() {
    }

    /**
     * The first null check skips the lock once an instance exists; the second, under the lock,
     * keeps two racing callers from each constructing one.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadPhoto(Context context, Uri url, ImageView imageView) {
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri url, int maxWidth, int maxHeight) throws Exception {
        // submit sizes the bitmap for maxWidth by maxHeight, and get blocks the calling thread
        // until it is ready; a failed load surfaces as an exception from get.
        return Glide.with(context).asBitmap().load(url)
                .submit(maxWidth, maxHeight)
                .get();
    }

    /**
     * 加载gif ，显示原图
     */
    @Override
    public void loadGif(final Context context, Uri url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载gif ，显示第一帧
     */
    @Override
    public void loadGifAsBitmap(Context context, Uri url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }
}
