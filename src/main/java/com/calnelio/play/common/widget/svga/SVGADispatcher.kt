/*
 * Loads SVGA animations into SVGAImageView instances and keeps downloaded files in a disk cache
 * keyed by the last path segment of each URL. A setSVGA call decodes at once when cacheMap knows
 * the key. Otherwise it joins an in-flight download recorded in downloadList, or starts one
 * through SVGADownloader. On completion the path is cached and each waiting view is decoded, with
 * pendingDecodes holding per-view callbacks for views that joined through the replaceImgUrl
 * overload. Views are held by SoftReference, so a collected view is skipped; initCache should run
 * first so files already on disk are found.
 */
package com.calnelio.play.common.widget.svga

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.calnelio.play.AppContext
import com.calnelio.play.common.utils.FileUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.lang.ref.SoftReference
import kotlin.LazyThreadSafetyMode

class SVGADispatcher private constructor() {

    /**
     * Computed once when the singleton is built; initCache creates the directory and scans it.
     */
    private val cacheDir = File(FileUtils.getDiskCachePath(AppContext.context()), "SVGA_CACHE")
    /**
     * Maps a cache key to the views waiting on its download; a key is present only while that
     * download is in flight, and its presence makes later calls join instead of downloading again.
     */
    private val downloadList = ArrayMap<String, ArrayList<SoftReference<com.opensource.svgaplayer.SVGAImageView?>>>()
    /**
     * Cache key to absolute file path, filled only by initCache and by successful downloads and
     * never pruned here.
     */
    private val cacheMap = ArrayMap<String, String>()

    private val parser: SVGAParser = SVGAParser(AppContext.context())
    private val downloader = SVGADownloader()
    /**
     * Keyed by the same SoftReference instance that is placed in downloadList; SoftReference keeps
     * identity equality, so only that exact instance finds its callback.
     */
    private val pendingDecodes = ArrayMap<SoftReference<com.opensource.svgaplayer.SVGAImageView?>, (String) -> Unit>()

    fun interface OnSvgaDecodeListener {
        fun onSuccess()
    }

    fun getCacheDir() = cacheDir

    /**
     * Sets the decoded drawable on the view if it is still reachable, then notifies listener and
     * optionally starts playback. A missing file, a parse error or any thrown exception ends
     * quietly without calling listener.
     */
    private fun decodeFromPath(
        iv: SoftReference<com.opensource.svgaplayer.SVGAImageView?>,
        path: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?
    ) {
        try {
            if (!File(path).exists()) return
            parser.decodeFromInputStream(FileInputStream(path), "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    iv.get()?.setImageDrawable(drawable)
                    listener?.onSuccess()
                    if (isPlayAnim) iv.get()?.startAnimation()
                }

                override fun onError() {
                    // 解析失败
                    print("decode onError")
                }
            }, true)
        } catch (e: Exception) {
            // 忽略
        }
    }

    private fun download(url: String, complete: (String) -> Unit, failure: (Throwable?) -> Unit) {
        downloader.download(url, object : SVGADownloader.DownloadCompletion {
            override fun onComplete(path: String) {
                complete.invoke(path)
            }

            override fun onError(e: Throwable?) {
                failure.invoke(e)
            }
        })
    }

    fun getFileNameFromUrl(url: String): String {
        var fileName = ""
        if (!TextUtils.isEmpty(url)) {
            fileName = url
            var index = fileName.lastIndexOf("/")
            if (index != -1) {
                fileName = fileName.substring(index + 1, fileName.length)
            }

            index = fileName.lastIndexOf("?")
            if (index != -1) {
                fileName = fileName.substring(0, index)
            }
        }
        return fileName
    }

    /**
     * Registers non-empty .svga files already in cacheDir so later calls skip downloading them;
     * zero-length files are ignored.
     */
    fun initCache() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }

        cacheDir.listFiles()?.forEach { file ->
            if (file.length() > 0L && file.name.endsWith(".svga")) {
                cacheMap[file.name] = file.absolutePath
            }
        }
    }

    fun setSVGA(view: com.opensource.svgaplayer.SVGAImageView?, url: String) {
        setSVGA(view, url, true, null)
    }

    fun setSVGA(
        view: com.opensource.svgaplayer.SVGAImageView?,
        url: String,
        listener: OnSvgaDecodeListener?
    ) {
        setSVGA(view, url, true, listener)
    }

    /**
     * 设置svga动画
     */
    fun setSVGA(
        view: com.opensource.svgaplayer.SVGAImageView?,
        url: String,
        isPlayAnim: Boolean
    ) {
        setSVGA(view, url, isPlayAnim, null)
    }

    /**
     * If the key is cached, the file is decoded at once. If a download is in flight, the view is
     * only appended, so it is later decoded with the isPlayAnim and listener of the call that
     * started the download. Otherwise this call opens the waiter list and starts the download.
     */
    fun setSVGA(
        view: com.opensource.svgaplayer.SVGAImageView?,
        url: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?
    ) {
        val fileName = getFileNameFromUrl(url)

        // 就地缓存已建立则直接使用
        if (cacheMap[fileName] != null) {
            decodeFromPath(
                SoftReference(view),
                cacheMap[fileName]!!,
                isPlayAnim,
                listener
            )
            return
        }

        // 缓存未建立

        // 下载列表正在下载 -> 添加到附加监听器中
        if (downloadList[fileName] != null) {
            downloadList[fileName]!!.add(SoftReference(view))
            return
        }

        // 之前没下载
        downloadList[fileName] = ArrayList()
        downloadList[fileName]!!.add(SoftReference(view))
        download(url, { path ->
            downloadList.remove(fileName)?.let { array ->
                cacheMap[fileName] = path
                // remove returns a waiter's own callback if it joined via the replaceImgUrl
                // overload. invoke yields Unit, never null, so decodeFromPath runs only for
                // waiters without one, and the starter's listener fires once per such view.
                array.forEach { iv -> pendingDecodes.remove(iv)?.invoke(path) ?: decodeFromPath(iv, path, isPlayAnim, listener) }
            }
        }, { error ->
            // 下载出错
            downloadList.remove(fileName)?.forEach { pendingDecodes.remove(it) }
            // The waiter list and its callbacks were dropped just above, so waiting views get no
            // drawable and the next call for this key starts a fresh download.
            error.let { print(it?.message) }
        })
    }

    /**
     * Single shared instance created on first access under a lock; the constructor is private.
     */
    companion object {
        @JvmStatic
        val instance: SVGADispatcher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SVGADispatcher() }
    }

    /**
     * Works like the four-argument decodeFromPath, but a non-empty head makes SVGADynamicEntity
     * replace the image of the layer keyed "stub1" with the image at head.
     */
    private fun decodeFromPath(
        iv: SoftReference<com.opensource.svgaplayer.SVGAImageView?>,
        path: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?,
        head: String?
    ) {
        try {
            if (!File(path).exists()) return
            parser.decodeFromInputStream(FileInputStream(path), "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val dynamicEntity = SVGADynamicEntity()
                    if (!TextUtils.isEmpty(head)) {
                        dynamicEntity.setDynamicImage(head!!, "stub1")
                    }
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    iv.get()?.setImageDrawable(drawable)
                    listener?.onSuccess()
                    if (isPlayAnim) iv.get()?.startAnimation()
                }

                override fun onError() {
                    // 解析失败
                    print("decode onError")
                }
            }, true)
        } catch (e: Exception) {
            // 忽略
        }
    }

    /**
     * Follows the same branches as the four-argument setSVGA, except that a view joining an
     * in-flight download stores its own callback in pendingDecodes and keeps its own isPlayAnim,
     * listener and replaceImgUrl.
     */
    fun setSVGA(
        view: com.opensource.svgaplayer.SVGAImageView?,
        url: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?,
        replaceImgUrl: String?
    ) {
        val fileName = getFileNameFromUrl(url)

        // 就地缓存已建立则直接使用
        if (cacheMap[fileName] != null) {
            decodeFromPath(
                SoftReference(view),
                cacheMap[fileName]!!,
                isPlayAnim,
                listener,
                replaceImgUrl
            )
            return
        }

        // 缓存未建立

        // 下载列表正在下载 -> 添加到附加监听器中
        if (downloadList[fileName] != null) {
            // The same ref instance must go into both maps so the identity lookup in
            // pendingDecodes succeeds on completion.
            val ref = SoftReference(view)
            pendingDecodes[ref] = { path -> decodeFromPath(ref, path, isPlayAnim, listener, replaceImgUrl) }
            downloadList[fileName]!!.add(ref)
            return
        }

        // 之前没下载
        downloadList[fileName] = ArrayList()
        downloadList[fileName]!!.add(SoftReference(view))
        download(url, { path ->
            downloadList.remove(fileName)?.let { array ->
                cacheMap[fileName] = path
                // Waiters added by the four-argument setSVGA have no callback and take this call's
                // settings, including replaceImgUrl.
                array.forEach { iv -> pendingDecodes.remove(iv)?.invoke(path) ?: decodeFromPath(iv, path, isPlayAnim, listener, replaceImgUrl) }
            }
        }, { error ->
            downloadList.remove(fileName)?.forEach { pendingDecodes.remove(it) }
            // As in the other overload, a failure leaves cacheMap unchanged and discards the
            // queued callbacks.
            print(error?.message)
        })
    }
}
