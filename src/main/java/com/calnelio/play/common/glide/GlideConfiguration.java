/*
 * Glide app module that sets process-wide defaults. Images decode as ARGB_8888 without hardware
 * bitmaps, and the memory cache and bitmap pool each get 1.2 times Glide's computed default memory
 * cache size. The last disk cache set holds up to 1048576000 bytes (1000 MiB). Manifest parsing is
 * turned off, so only this annotated module configures Glide.
 */
package com.calnelio.play.common.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.calnelio.play.common.utils.FileUtils;

import java.io.File;

/**
 * Glide缓存配置
 */

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    /**
     * Left empty, so Glide's default components stay registered unchanged.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }

    /**
     * disallowHardwareConfig keeps decoded bitmaps out of hardware-only memory, so their pixels
     * can be read and copied.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 修改Glide默认图片质量
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).disallowHardwareConfig());
        MemorySizeCalculator.Builder calculator = new MemorySizeCalculator.Builder(context);
        int defaultBitmapPoolSize = calculator.build().getBitmapPoolSize();
        int defaultMemoryCacherSize = calculator.build().getMemoryCacheSize();
        // Example: a default memory cache of 10,000,000 bytes gives 12,000,000 bytes, and the
        // bitmap pool reuses that same figure rather than its own default.
        int memoryCacheSize = (int) (1.2 * defaultMemoryCacherSize);
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
        DiskLruCacheFactory diskLruCacheFactory = new InternalCacheDiskCacheFactory(context, 1048576000L);
        builder.setDiskCache(diskLruCacheFactory);
        String downloadDirectoryPath = Environment.getDownloadCacheDirectory().getPath();
        builder.setDiskCache(new DiskLruCacheFactory(downloadDirectoryPath, defaultBitmapPoolSize));

        // 磁盘缓存最终放在应用缓存目录下的GlideCache中
       builder.setDiskCache(() -> DiskLruCacheWrapper.create(new File(FileUtils.getCacheDir(context), "GlideCache"), 1048576000L));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips scanning AndroidManifest for older-style Glide modules.
        return false;
    }
}
