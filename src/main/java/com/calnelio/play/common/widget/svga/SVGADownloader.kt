/*
 * Fetches remote resources for the SVGA widgets: a Glide bitmap loader that hands results back on
 * the main thread, and two FileDownloader downloads that report a local path through
 * DownloadCompletion. The two-argument download names its file through SVGADispatcher and returns
 * at once when a usable copy already sits in the dispatcher's cache directory. The three-argument
 * one writes wherever the caller says and skips that check.
 */
package com.calnelio.play.common.widget.svga

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnelio.play.common.utils.StringUtils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SVGADownloader {

    interface DownloadCompletion {
        fun onComplete(path: String)
        fun onError(exception: Throwable?)
    }

    interface DownloadImageCompletion {
        fun onComplete(bitmap: Bitmap)
        fun onError(exception: Throwable?)
    }

    /**
     * Only an existing, non-directory file of at least one byte counts as cached, so a zero-length
     * leftover is treated as missing and downloaded again.
     */
    private fun checkExists(fileName: String): Boolean {
        val destPath = SVGADispatcher.instance.getCacheDir().absolutePath + File.separator + fileName
        val dest = File(destPath)
        return dest.exists() && !dest.isDirectory && dest.length() > 0
    }

    fun dowLoad(context: Context, url: String, callback: DownloadImageCompletion) {

        GlobalScope.launch {

            // Runs on GlobalScope's background dispatcher so the blocking get() stays off the main
            // thread; any exception is caught and sent to onError, and the early return keeps
            // onComplete from also firing.
            val bitmap = try {
                // Int.MIN_VALUE for both sides is Glide's original-size marker, and
                // DiskCacheStrategy.NONE makes each call refetch instead of reading Glide's disk
                // cache.
                Glide.with(context)
                    .asBitmap()
                    .load(StringUtils.getAliImageUrl(url, ""))
                    .encodeQuality(100)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(Int.MIN_VALUE, Int.MIN_VALUE).get()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callback.onError(e)
                }
                return@launch
            }
            withContext(Dispatchers.Main) {
                callback.onComplete(bitmap)
            }

        }
    }


    fun download(url: String, callback: DownloadCompletion) {
        val fileName = SVGADispatcher.instance.getFileNameFromUrl(url)
        // On a cache hit, onComplete runs synchronously on the caller's thread and no task starts;
        // on a miss the result arrives later from the listener.
        if (checkExists(fileName)) {
            callback.onComplete(SVGADispatcher.instance.getCacheDir().absolutePath + File.separator + fileName)
            return
        }
        // Forcing a re-download overwrites whatever sits at the target path, which checkExists has
        // already rejected. completed rebuilds the same cache path, so both branches report
        // identical paths.
        FileDownloader.getImpl().create(url).setForceReDownload(true)
            .setPath(SVGADispatcher.instance.getCacheDir().absolutePath + File.separator + fileName)
            .setTag(fileName)
            .setListener(object : FileDownloadListener() {

                override fun warn(task: BaseDownloadTask?) {
                    Log.e("TAG", "warn")
                }

                override fun completed(task: BaseDownloadTask?) {
                    Log.e("TAG", "completed")
                    callback.onComplete(SVGADispatcher.instance.getCacheDir().absolutePath + File.separator + fileName)
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "pending")
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "paused")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    callback.onError(e)
                    Log.e("TAG", "e:${e}")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "progress")
                }


            })
            .start()


    }

    fun download(url: String, path: String?, callback: DownloadCompletion) {
        // There is no existence check here, and setForceReDownload(false) lets FileDownloader
        // treat an already finished file at path as done.
        FileDownloader.getImpl().create(url).setForceReDownload(false).setPath(path)
            .setTag(url)
            .setListener(object : FileDownloadListener() {

                override fun warn(task: BaseDownloadTask?) {
                    Log.e("TAG", "warn")
                    // In this overload a warn is reported to the caller as an error.
                    callback.onError(Throwable("task is in queue"))
                }

                override fun completed(task: BaseDownloadTask?) {
                    Log.e("TAG", "completed")
                    // A null task yields an empty path, which still arrives through onComplete.
                    callback.onComplete(task?.path ?: "")
                }

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "pending")
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "paused")
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    callback.onError(e)
                    Log.e("TAG", "e:${e}")
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    Log.e("TAG", "progress")
                }


            })
            .start()


    }
}
