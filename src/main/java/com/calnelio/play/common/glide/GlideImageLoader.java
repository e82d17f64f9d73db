/*
 * Static helpers that load images into ImageViews through Glide, varying the crop, corner
 * rounding, video frame, GIF loop count or blur per call. Most return early when
 * ContextChecker.check rejects the context; loadGif and the two loadAdapterBlur methods skip that
 * check. The image loaders that take a string path (not the video or blur ones) first ask
 * loadDefaultHead whether the path names one of ten bundled default head images. When it does,
 * they load the local drawable in place of the URL and skip the log line.
 */
package com.calnelio.play.common.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.calnelio.play.R;
import com.calnelio.play.common.utils.ContextChecker;
import com.calnelio.play.common.utils.LogKit;

import java.io.IOException;
import java.util.Collections;

import screen.ScreenKit;

public class GlideImageLoader {

    @SuppressLint("CheckResult")
    public static void loadAdapterRadius(Context context, String path, ImageView imageView, int radius) {
        // A rejected context returns before anything touches the ImageView, so the view keeps its
        // current image.
        if (!ContextChecker.check(context)) return;
        Drawable drawable;
        drawable = loadDefaultHead(context, path);
        if (drawable == null) {
            LogKit.i("GlideImageLoader load url:%s", path);
        }
        // The model is the bundled drawable when loadDefaultHead matches, else the path string;
        // DiskCacheStrategy.ALL caches both the fetched data and the transformed result.
        Glide.with(context)
                .load(drawable != null ? drawable : path)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

    }

    /**
     * Same path handling as loadAdapterRadius, but the result is cropped to a circle.
     */
    public static void loadAdapterCircle(Context context, String path, ImageView imageView) {
        if (!ContextChecker.check(context)) return;
        Drawable drawable;
        drawable = loadDefaultHead(context, path);
        if (drawable == null) {
            LogKit.i("GlideImageLoader load url:%s", path);
        }

        Glide.with(context)
                .load(drawable != null ? drawable : path)
                .centerCrop()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Matches by substring, so any host or prefix in front of the default head path counts, and
     * the checks run in order from nan1 to nan10. Example: a path ending in
     * /defaultImg/headImg/nan10.png does not pass the nan1 test, because nan1 is followed by 0
     * rather than .png, so it falls through to R.mipmap.nan10. Returns null when nothing matches;
     * a null path throws NullPointerException from contains.
     */
    public static Drawable loadDefaultHead(Context context, String path) {
        Drawable drawable = null;
        if (path.contains("/defaultImg/headImg/nan1.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan1);
        } else if (path.contains("/defaultImg/headImg/nan2.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan2);
        } else if (path.contains("/defaultImg/headImg/nan3.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan3);
        } else if (path.contains("/defaultImg/headImg/nan4.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan4);
        } else if (path.contains("/defaultImg/headImg/nan5.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan5);
        } else if (path.contains("/defaultImg/headImg/nan6.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan6);
        } else if (path.contains("/defaultImg/headImg/nan7.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan7);
        } else if (path.contains("/defaultImg/headImg/nan8.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan8);
        } else if (path.contains("/defaultImg/headImg/nan9.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan9);
        } else if (path.contains("/defaultImg/headImg/nan10.png")) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.nan10);
        }
        return drawable;
    }

    /**
     * The resource id is logged through the %s placeholder, and this overload never calls
     * loadDefaultHead.
     */
    public static void loadAdapterCircle(Context context, int resourceId, ImageView imageView) {
        if (!ContextChecker.check(context)) return;
        LogKit.i("GlideImageLoader load url:%s", resourceId);
        Glide.with(context).load(resourceId)
                .centerCrop()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    @SuppressLint("CheckResult")
    public static void loadAdapterRadius(Context context, int resourceId, ImageView imageView, int radius) {
        // Resource variant of the rounded loader, with no default-head lookup and no log line.
        if (!ContextChecker.check(context)) return;
        Glide.with(context)
                .load(resourceId)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new GlideRoundTransform(context, radius)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    /**
     * ScreenKit.dp2px turns dp into the corner radius in pixels; CenterCrop runs before
     * RoundedCorners, so the corners are rounded on the cropped bitmap.
     */
    public static void load(Context context, String path, ImageView imageView, final int dp) {
        if (!ContextChecker.check(context)) return;
        Drawable drawable;
        drawable = loadDefaultHead(context, path);
        if (drawable == null) {
            LogKit.i("GlideImageLoader load url:%s", path);
        }
        Glide.with(context).load(drawable != null ? drawable : path)
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenKit.dp2px(dp)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void load(Context context, int resourceId, ImageView imageView) {
        if (!ContextChecker.check(context)) return;
        LogKit.i("GlideImageLoader load url:%s", resourceId);
        // Plain load with no transformation and Glide's default disk cache strategy.
        Glide.with(context).load(resourceId).into(imageView);
    }

    public static void load(Context context, String path, ImageView imageView) {
        if (!ContextChecker.check(context)) return;
        Drawable drawable;
        drawable = loadDefaultHead(context, path);
        if (drawable == null) {
            LogKit.i("GlideImageLoader load url:%s", path);
        }
        Glide.with(context).load(drawable != null ? drawable : path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public static void loadVideo(Context context, String path, ImageView imageView, int dp) {
        if (!ContextChecker.check(context)) return;
        LogKit.i("GlideImageLoader load url:%s", path);
        // frame takes microseconds, so 10000000 asks Glide's video decoder for the frame at 10
        // seconds.
        RequestOptions options = new RequestOptions()
                .frame(10000000)
                .centerCrop()
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenKit.dp2px(dp)));
        // The options apply to this load only; the request manager shared by this context keeps
        // its defaults.
        GlideApp.with(context)
                .asDrawable().apply(options)
                .load(path)
                .placeholder(R.mipmap.video_defaut).into(imageView);
    }


    public static void loadVideoFirst(Context context, String path, ImageView imageView) {
        if (!ContextChecker.check(context)) return;
        // frame(0) takes the frame at the start of the video; unlike loadVideo, this method has no
        // log line, placeholder or rounding.
        RequestOptions options = new RequestOptions()
                .frame(0)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .asDrawable().apply(options)
                .load(path)
                .into(imageView);
    }


    /**
     * Extracts the frame on the calling thread with MediaMetadataRetriever, which reads remote
     * sources over the network before it returns. Glide then handles only the cropping, rounding
     * and display of the resulting Bitmap.
     */
    public static void loadVideoFrame(Context context, String path, ImageView imageView, int dp)
            throws IOException {
        if (!ContextChecker.check(context)) return;

        LogKit.i("GlideImageLoader load url:%s", path);
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // The http prefix also matches https; remote paths use the overload that takes a header
        // map, here an empty one.
        if (path.startsWith("http")) {
            media.setDataSource(path, Collections.emptyMap());
        } else {
            media.setDataSource(path);
        }
        // 10000000 microseconds is 10 seconds. OPTION_CLOSEST_SYNC returns the sync frame nearest
        // that time, which may fall before or after it, and getFrameAtTime returns null when no
        // frame is found.
        Bitmap bitmap = media.getFrameAtTime(10000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        // The retriever is released once the frame is in hand; the extracted Bitmap stays usable.
        media.release();
        Glide.with(context).load(bitmap)
                .transform(new CenterCrop(),
                        new RoundedCorners(ScreenKit.dp2px(dp)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }


    public static void clear(Context context) {
        if (!ContextChecker.check(context)) return;
        // clearMemory empties Glide's memory cache and bitmap pool and has to run on the main
        // thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 加载Gif，playCount为播放次数
     */
    public static void loadGif(Context context, int resourceId, ImageView imageView, int playCount) {
        // There is no context check here. The listener sets the loop count only when the result is
        // a GifDrawable, so a non-GIF resource shows as it is. Example: playCount 1 plays the
        // animation once and then stops.
        Glide.with(context)
                .load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (drawable instanceof GifDrawable) {
                            ((GifDrawable) drawable).setLoopCount(playCount);
                        }
                        // Returning false leaves the event unhandled, so Glide still puts the
                        // drawable into the ImageView.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its usual error handling to the target.
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * 加载模糊
     */
    public static void loadAdapterBlur(Context context, String url, ImageView target) {
        // Each call builds a new GlideBlurTransform; all of them share one RenderScript context.
        Glide.with(context)
                .load(url)
                .centerCrop()
                .transform(new GlideBlurTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * 加载模糊
     */
    public static void loadAdapterBlur(Context context, int resourceId, ImageView target) {
        // Resource-id counterpart of the URL blur loader, with the same crop, blur and caching.
        Glide.with(context)
                .load(resourceId)
                .centerCrop()
                .transform(new GlideBlurTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

}
