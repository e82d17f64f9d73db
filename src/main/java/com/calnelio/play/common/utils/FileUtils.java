/*
 * Static helpers for app storage: they resolve cache and files directories, falling back from
 * external to internal storage, and create, delete, rename, copy and save files. Resolved
 * directory paths are cached in static fields. getDiskCachePath and getDiskFilePath re-resolve
 * once the cached directory disappears, while getImageCachePath never re-resolves. Deletion and
 * renaming share the gSyncCode monitor, so the two never interleave. The log and device-id writers
 * run as fire-and-forget RxJava jobs on the io scheduler and silence every failure, so callers get
 * no result and no error.
 */
package com.calnelio.play.common.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.calnelio.play.AppContext;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import okio.Okio;
import okio.BufferedSink;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

public class FileUtils {

    /**
     * 1048576为1024*1024
     */
    private final static int MAX_LOG_FILE_LENGTH = 1048576;
    /**
     * 内存卡根目录
     */
    public final static String mSdRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 同步文件操作对象
     */
    private static final byte[] gSyncCode = new byte[0];

    /**
     * Null-tolerant close: a failure to close is printed and swallowed, so finally blocks can call
     * this without another try.
     */
    public static void closeIO(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until the first lookup; each getter reuses its value only while that directory still
     * exists on disk, and otherwise resolves it again.
     */
    private static String diskCachePath = null;
    private static String diskCacheFilePath = null;

    /**
     * Prefers the app's external cache directory, and falls back to the internal cache directory
     * when getExternalCacheDir returns null or external storage is neither mounted nor built in.
     */
    public static String getDiskCachePath(Context context) {
        if (diskCachePath != null && new File(diskCachePath).exists()) {
            return diskCachePath;
        }

        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null) {
                cachePath = externalCacheDir.getPath();
            } else {
                cachePath = context.getCacheDir().getPath();
            }
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        diskCachePath = cachePath;
        return cachePath;
    }

    /**
     * Same resolution and caching as getDiskCachePath, but for the app's files directory;
     * getExternalFilesDir(null) gives the root of the app-specific external files area.
     */
    public static String getDiskFilePath(Context context) {
        if (diskCacheFilePath != null && new File(diskCacheFilePath).exists()) {
            return diskCacheFilePath;
        }

        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalFilesDir(null);
            if (externalCacheDir != null) {
                cachePath = externalCacheDir.getPath();
            } else {
                cachePath = context.getFilesDir().getPath();
            }
        } else {
            cachePath = context.getFilesDir().getPath();
        }

        diskCacheFilePath = cachePath;
        return cachePath;
    }

    /**
     * 创建文件
     */
    public static boolean createFile(File file) {
        // Returns true only when the file was absent and no exception occurred; an existing file
        // and a swallowed exception both give false. The result of createNewFile itself is not
        // checked.
        try {
            if (!file.exists()) {
                // 得到路径
                String pathStr = file.getCanonicalPath();
                // The parent is cut from the canonical path at the last separator, e.g.
                // "/a/b/c.txt" gives "/a/b", which mkdirs creates with all missing ancestors.
                if (pathStr.lastIndexOf(File.separator) >= 0) {
                    pathStr = pathStr.substring(0,
                            pathStr.lastIndexOf(File.separator));
                    File path = new File(pathStr);
                    // 创建目录
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                }
                // 创建文件
                file.createNewFile();
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Create the folder
     *
     * @param dirPath folder path
     * @return success return true , fail return false
     */
    public static boolean createFolder(String dirPath) {
        // Returns true when the folder already exists or mkdirs reports success; a null or empty
        // path gives false.
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        boolean bRet = false;   // 默认不存在
        File file = new File(dirPath);
        if (file.exists()) {

            LogKit.i("Folder: >>> " + dirPath + " <<< is exists");
            bRet = true;
        } else {
            bRet = file.mkdirs();
            LogKit.i("Folder: >>>" + dirPath + "<<< is created success!");
        }
        return bRet;
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String path) {
        // A null or empty path, or a path that does not exist, counts as already deleted and
        // returns true. Directories are emptied depth-first and then removed, so the result
        // reflects only the final delete; a child that could not be removed leaves the directory
        // non-empty and makes that delete fail.
        synchronized (gSyncCode) {
            if (TextUtils.isEmpty(path)) {
                return true;
            }

            File file = new File(path);
            if (!file.exists()) {
                return true;
            }
            if (file.isFile()) {
                return file.delete();
            }
            // An entry that exists but is neither a regular file nor a directory is not touched
            // and reports failure.
            if (!file.isDirectory()) {
                return false;
            }
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteFile(f.getAbsolutePath());
                    }
                }
            }
            return file.delete();
        }
    }

    /**
     * 文件重命名
     *
     * @param oldFileName 原文件名
     * @param newFileName 新文件名
     * @return 是否成功
     */
    public static boolean fileRename(String oldFileName, String newFileName) {
        // Gives false when the source is missing; otherwise it returns whatever File.renameTo
        // reports.
        synchronized (gSyncCode) {
            File oldFile = new File(oldFileName);
            File newFile = new File(newFileName);
            if (!oldFile.exists()) {
                return false;//重命名文件不存在
            }
            return oldFile.renameTo(newFile);
        }
    }

    // ===================== Cached DIR path ================================
    private static String imageCachePath;

    /**
     * @return 外部缓存目录或内部缓存目录下的 images 目录
     */
    public static String getImageCachePath() {
        // Resolved once to "<cache dir>/images" and then returned for the rest of the process,
        // even if the directory is later removed; the mkdirs result is not checked.
        if (imageCachePath != null) {
            return imageCachePath;
        }
        File cacheImageDir = new File(getCacheDir(AppContext._context),
                "/images/");
        if (!cacheImageDir.exists()) {
            cacheImageDir.mkdirs();
        }
        imageCachePath = cacheImageDir.getAbsolutePath();
        return imageCachePath;
    }

    /**
     * 获取行为记录文件路径
     */
    public static String getActionRecordFile() {
        // Joining with File.separator and then "/sflog/ac" produces a doubled slash, e.g.
        // "/x/cache//sflog/ac"; java.io.File collapses it when the path is opened.
        return getDiskCachePath(AppContext.context()) + File.separator + "/sflog/ac";
    }

    public static String getAppRootDirectory() {
        return mSdRootPath + "/sampleapp";
    }

    /**
     * Unlike getDiskCachePath, this accepts external storage only in the MEDIA_MOUNTED state,
     * creates the external cache directory if it is missing, and resolves afresh on every call.
     */
    public static File getCacheDir(Context context) {
        LogKit.i("getCacheDir cache sdcard state: "
                + Environment.getExternalStorageState());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 有SDCard
            File dir = context.getExternalCacheDir();
            if (dir != null && (dir.exists() || dir.mkdirs())) {
                LogKit.i("getCacheDir cache dir: " + dir.getAbsolutePath());
                return dir;
            }
        }
        File dir = context.getCacheDir();
        LogKit.i("getCacheDir cache dir: " + dir.getAbsolutePath());
        return dir;
    }

    /**
     * No storage-state check and no directory creation: the external cache directory is used
     * whenever the platform returns one.
     */
    public static File getExternalCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }


    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII on any device locale; a new formatter is built per call
        // because SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        return sdf.format(new Date());
    }

    public static String getFileName() {
        // Adds a random 0–9999 offset to the current millis and drops the first four digits, e.g.
        // 1234567890123 becomes "Log_567890123.txt"; names are not guaranteed unique.
        Random rand = new Random();
        String fileName = "Log_"
                + Long.toString(System.currentTimeMillis() + rand.nextInt(10000)).substring(4)
                + ".txt";
        return fileName;
    }

    /**
     * 保存信息到文件中，文件超过 1MB 时先改名备份
     */
    public static void saveMsgToFile(final String fileName, final String content) {
        // Appends content plus a trailing "\r" to mSdRootPath/sflog/fileName on an io thread.
        // Exceptions inside the write are swallowed; an exception from close reaches the empty
        // error consumer, so the caller never hears of failures.
        Observable.create(new ObservableOnSubscribe<Void>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<Void> emitter) throws Exception {
                BufferedSink bufferedSink = null;
                try {
                    String logPath = mSdRootPath + "/sflog/" + fileName;
                    File log = new File(logPath);
                    if (!log.exists()) {
                        FileUtils.createFile(log);
                    } else if (log.length() > MAX_LOG_FILE_LENGTH) {
                        log.renameTo(new File(logPath + System.currentTimeMillis()));
                        log = new File(logPath);
                        // If the rename failed, the old file still exists, so no new file is
                        // created and writing continues into the oversized log.
                        if (!log.exists()) {
                            FileUtils.createFile(log);
                        }
                    }
                    // appendingSink opens the file for appending, so earlier entries are kept.
                    bufferedSink = Okio.buffer(Okio.appendingSink(log));
                    bufferedSink.writeUtf8(content);
                    bufferedSink.writeUtf8("\r");
                } catch (Exception e) {
                } finally {
                    if (bufferedSink != null){
                        bufferedSink.close();
                    }
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<Void>() {
            @Override
            public void accept(Void aVoid) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    public static String getSDCardPath() {
        // Returns the external storage root when it is mounted, otherwise the platform's download
        // cache directory.
        File sdcardDir = null;
        // 判断sd卡是否存在
        boolean sdcardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdcardExist) {
            sdcardDir = Environment.getExternalStorageDirectory();
        } else {
            sdcardDir = Environment.getDownloadCacheDirectory();
        }
        String path = sdcardDir.getPath();
        LogKit.i("getSDCardPath: " + path);
        return path;
    }

    /**
     * 是否是音频格式
     */
    public static boolean isAudio(String extension) {
        // Expects the extension without its dot and compares it ignoring case: "MP3" matches,
        // ".mp3" does not. isImage and isVideo follow the same rule.
        if (TextUtils.isEmpty(extension)) return false;
        return "amr".equalsIgnoreCase(extension)
                || "aac".equalsIgnoreCase(extension)
                || "mp3".equalsIgnoreCase(extension)
                || "wav".equalsIgnoreCase(extension);
    }

    public static boolean isImage(String extension) {
        if (TextUtils.isEmpty(extension)) return false;
        return "jpg".equalsIgnoreCase(extension)
                || "jpeg".equalsIgnoreCase(extension)
                || "png".equalsIgnoreCase(extension)
                || "webp".equalsIgnoreCase(extension)
                || "gif".equalsIgnoreCase(extension);
    }

    public static boolean isVideo(String extension) {
        if (TextUtils.isEmpty(extension)) return false;
        return "mp4".equalsIgnoreCase(extension)
                || "avi".equalsIgnoreCase(extension);
    }

    public static String getFileExtensionFromUrl(String url) {
        // Takes the text after the last '/' and then after the last '.'. For example, ".../a.jpeg"
        // gives "jpeg" and "a.html5" gives "" because the extension is longer than four
        // characters. A trailing dot, no dot, or a query string such as "a.jpg?x=1" (extension
        // "jpg?x=1", seven characters) also gives "".
        if (url != null && url.length() > 0) {
            int slashPos = url.lastIndexOf("/");
            if (slashPos >= 0) {
                url = url.substring(slashPos + 1);
            }
            int dotPos = url.lastIndexOf('.');
            String extension = 0 <= dotPos && dotPos < url.length() - 1 ? url
                    .substring(dotPos + 1) : "";
            if (extension.length() <= 4) {
                return extension;
            }
        }
        return "";
    }


    public static void writeUniqueDeviceIdByOKIO(String id, String fileName) {
        // Runs asynchronously and overwrites the file, because Okio.sink truncates, with the id
        // and no newline. Every outcome ends in onComplete, and the subscriber ignores the result.
        Observable.create(e -> {

            File file = new File(fileName);
            if (!file.exists()) {
                boolean ret = FileUtils.createFile(file);
                // createFile is called here only for a missing file, so false means it threw; the
                // write is abandoned.
                if (!ret) {
                    e.onComplete();
                    return;
                }
            }

            BufferedSink sink = null;
            try {
                sink = Okio.buffer(Okio.sink(file));
                sink.writeUtf8(id);
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                try {
                    if (sink != null) {
                        sink.close();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(o -> {

        }, e -> {

        });
    }

    /**
     * 读取行为记录文件内容，读取后删除该文件；文件存在但小于 1KB 时返回 null
     */
    public static String readActionFromFile() {
        // The monitor UserBehaviorManager writes and reads this file under, so no append falls
        // between the read and the delete.
        synchronized (UserBehaviorManager.getInstance()) {
            // Three outcomes: null when the file exists but is under 1024 bytes, leaving it in
            // place; the full content when it is read, after which the file is deleted; and ""
            // when reading fails. A missing file passes the size check because exists() is false,
            // then Okio.source throws and the method returns "".
            File file = new File(getActionRecordFile());
            if (file.exists() && file.length() < 1024L) {
                return null;
            }
            BufferedSource source = null;
            String content = "";
            try {
                source = Okio.buffer(Okio.source(file));
                content = source.readUtf8();
                // The delete happens only after the whole file has been read, so a failed read
                // leaves the file for the next call. The delete result is not checked.
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (source != null) {
                        source.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return content;
        }
    }

    /**
     * Reads the whole file as the id. When the file is missing, unreadable or empty, it returns a
     * freshly generated id instead, which this method does not write to disk.
     */
    public static String readUniqueDeviceIdByOKIO(String fileName) {
        File file = new File(fileName);
        BufferedSource source = null;
        String id = "";
        try {
            source = Okio.buffer(Okio.source(file));
            id = source.readUtf8();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (source != null) {
                    source.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(id)) {
            // A random UUID's 36 characters minus its four hyphens leave 32 hex characters, which
            // are uppercased.
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        }
        return id;
    }

    public static boolean save(File dir, String fileName, String content) {
        // Overwrites dir/fileName with UTF-8 text. The parent directory is not created, so a
        // missing dir gives FileNotFoundException and false.
        File file = new File(dir, fileName);
        OutputStream out = null;
        OutputStreamWriter writer = null;
        try {
            out = new FileOutputStream(file);
            writer = new OutputStreamWriter(out, "UTF-8");
            writer.write(content);
            // The writer buffers characters, so it must be flushed before the underlying stream is
            // closed, or the tail of the content would be lost.
            writer.flush();
            out.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the stream again after the early close on success; a second close of a
            // FileOutputStream is a no-op.
            closeIO(out);
        }

        return false;
    }

    public static boolean copyFile(File src,File dst){
        try{
            // The destination and its parent directories are created before the source is opened,
            // so a missing source still leaves an empty destination behind and returns false.
            if(!dst.exists()){
                //得到路径
                String pathStr=dst.getCanonicalPath();
                if(pathStr.lastIndexOf(File.separator) >= 0){
                    pathStr=pathStr.substring(0, pathStr.lastIndexOf(File.separator));
                    File path=new File(pathStr);
                    //创建目录
                    if(!path.exists()){
                        path.mkdirs();
                    }
                }
                //创建文件
                dst.createNewFile();
            }
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = new FileOutputStream(dst)) {
                byte [] buffer = new byte[8*1024];
                int len=-1;
                // InputStream.read returns -1 at end of stream and never 0 for a non-empty buffer,
                // so "> 0" stops exactly at the end.
                while((len = in.read(buffer)) > 0){
                    out.write(buffer,0,len);
                }
            }
            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }
    }

    public static boolean copyFile(String srcPath,String dstPath){
        return copyFile(new File(srcPath),new File(dstPath));
    }

    public static void copyFileVideo(File src, File dst) throws IOException {
        // The stream is closed by the stream-copy overload; a missing source throws
        // FileNotFoundException to the caller.
        copyFile(new FileInputStream(src), dst);
    }

    public static void copyFile(InputStream src, File dst) throws IOException {
        // A null source returns silently. An existing destination is deleted and then recreated by
        // FileOutputStream, but missing parent directories are not created.
        if (src == null) return;
        if (dst.exists()) dst.delete();
        // Closing the buffered wrapper also closes the caller's stream src.
        try (BufferedInputStream bis = new BufferedInputStream(src);
             BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dst))) {

            byte[] buf = new byte[10240];
            int count = -1;
            while ((count = bis.read(buf)) != -1) {
                bos.write(buf, 0, count);
            }
            bos.flush();
        }
    }
}
