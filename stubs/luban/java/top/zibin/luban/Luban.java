// Stand-in for Luban (image compression), used by the publish, certification, profile and chat upload
// code: Luban.with(ctx).ignoreBy(kb).filter(..).setFocusAlpha(..).load(path).get() returns one file per
// loaded path. A picture the filter accepts and that is larger than ignoreBy KB is scaled down (halving
// until its long side is at most 1280 px) and re-encoded (JPEG at quality 60, or PNG when focusAlpha is set
// and it has transparency) into the target folder (default: <cacheDir>/luban_disk_cache); any other path
// comes back as it is.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses only synchronously through Builder.get(), on the calling thread and in load order;
 * the first IOException ends the whole call, and there is no launch with a listener as Luban has.
 */
public class Luban {
    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 60;

    private final Context context;
    private final List<String> paths;
    private final String targetDir;
    private final int leastCompressSize;
    private final boolean focusAlpha;
    private final CompressionPredicate predicate;

    private Luban(Builder builder) {
        context = builder.context;
        paths = builder.paths;
        targetDir = builder.targetDir;
        leastCompressSize = builder.leastCompressSize;
        focusAlpha = builder.focusAlpha;
        predicate = builder.predicate;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (String path : paths) {
            results.add(compress(path));
        }
        return results;
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (predicate != null && !predicate.apply(path)) return source;
        if (!source.isFile()) throw new IOException("no such image: " + path);
        if (source.length() <= leastCompressSize * 1024L) return source;

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return source;
        // The sample size is a power of two chosen from the long side alone, not by Luban's own
        // rule, so output sizes differ from the library's.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        // Luban turns a JPEG by its EXIF orientation before saving; this bitmap is saved as
        // stored, so a rotated photo comes out unturned.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return source;

        boolean png = focusAlpha && bitmap.hasAlpha();
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private String targetDir;
        private int leastCompressSize = 100;
        private boolean focusAlpha;
        private CompressionPredicate predicate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            if (!TextUtils.isEmpty(path)) paths.add(path);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            leastCompressSize = sizeKb;
            return this;
        }

        public Builder setFocusAlpha(boolean focusAlpha) {
            this.focusAlpha = focusAlpha;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}
