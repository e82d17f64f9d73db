/*
 * Loads SVGA animations from URLs into SVGAImageView instances through one shared, lazily created
 * instance, downloading each file once and reusing its saved path. setSVGA keys everything by the
 * name from getFileNameFromUrl. A cached path is decoded at once. A name already being downloaded
 * only queues the view. Otherwise the view is queued and a download starts. When that download
 * completes, the queued views are taken out, the path is cached, and decodeFromPath gives each
 * view the decoded drawable. Views are held by soft references, so a view collected while waiting
 * is skipped without error.
 */
package com.calnelio.play.common.widget.svga

import android.text.TextUtils
import androidx.collection.SimpleArrayMap
import com.calnelio.play.AppContext
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.lang.ref.SoftReference

class SVGAAttireHeadLoader private constructor() {
    /**
     * Views waiting on a download in progress, keyed by file name; an entry exists only between
     * starting that download and its completion or failure.
     */
    private val downloadList = SimpleArrayMap<String, ArrayList<SoftReference<SVGAImageView>>>()
    /**
     * Maps a file name to the local path of a finished download; this class only adds entries and
     * never removes them.
     */
    private val cacheMap = SimpleArrayMap<String, String>()

    private val parser = SVGAParser(AppContext.context())
    private val downloader = SVGADownloader()

    companion object {
        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SVGAAttireHeadLoader() }
    }

    fun getFileNameFromUrl(url: String): String {
        return if (!TextUtils.isEmpty(url)) {
            var name = url
            val firstSpe = name.indexOf("/")
            if (firstSpe != -1) {
                name = name.substring(firstSpe + 1, name.length)
            }
            val lastSpe = name.indexOf("?")
            if (lastSpe != -1) {
                name = name.substring(0, lastSpe)
            }
            name
        } else {
            ""
        }
    }

    fun setSVGA(view: SVGAImageView?, url: String, listener: OnSvgaDecodeListener?) {
        setSVGA(view, url, true, listener)
    }

    @JvmOverloads
    fun setSVGA(view: SVGAImageView?, url: String, isPlayAnim: Boolean = true, listener: OnSvgaDecodeListener? = null) {
        val fileName = getFileNameFromUrl(url)
        // A cached path skips the download, but if its file no longer exists, decodeFromPath
        // returns and the listener is not called.
        if (cacheMap[fileName] != null) {
            val softReference: SoftReference<SVGAImageView> = SoftReference(view)

            val fileNamePath: String = cacheMap[fileName] as String
            decodeFromPath(softReference, fileNamePath, isPlayAnim, listener)
            return
        }
        if (downloadList[fileName] != null) {
            downloadList[fileName]!!.add(SoftReference(view))
        } else {
            val simpleArray = ArrayList<SoftReference<SVGAImageView>>()
            simpleArray.add(SoftReference(view))
            downloadList.put(fileName, simpleArray)
            // Views queued by later calls for this name are decoded with this first call's
            // isPlayAnim and listener.
            download(
                url,
                { path ->
                    val svgaImageViews = downloadList.remove(fileName)
                    // This is null only when the waiting entry was already removed, and then
                    // nothing is cached or decoded.
                    if (svgaImageViews != null) {
                        cacheMap.put(fileName, path)
                        svgaImageViews.forEach {
                            decodeFromPath(it, path, isPlayAnim, listener)
                        }
                    }
                }, {
                    // The waiting entry is dropped, so a later call for this name downloads again.
                    downloadList.remove(fileName)
                    System.out.print(it?.message)
                },
            )
        }
    }

    interface OnSvgaDecodeListener {
        fun onSuccess()
    }

    private fun decodeFromPath(
        reference: SoftReference<SVGAImageView>,
        fileNamePath: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?
    ) {
        // Exceptions from opening or parsing the file are swallowed, so in that case the listener
        // is never called.
        try {
            if (!File(fileNamePath).exists())
                return
            val inputStream = FileInputStream(fileNamePath)
            parser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    // A cleared soft reference leaves no view to update, but the listener below
                    // still runs.
                    reference?.get()?.setImageDrawable(drawable)
                    listener?.onSuccess()
                    if (isPlayAnim) {
                        reference?.get()?.startAnimation()
                    }
                }

                override fun onError() {
                    System.out.print("decode onError")
                }
            }, true)
        } catch (_: Exception) {

        }
    }


    /**
     * Follows the same flow as the other overload, except the drawable is built with an
     * SVGADynamicEntity whose drawer callback returns false for every frame.
     */
    private fun decodeFromPath(
        reference: SoftReference<SVGAImageView>,
        fileNamePath: String,
        isPlayAnim: Boolean,
        listener: OnSvgaDecodeListener?,
        nickName: String
    ) {
        try {
            if (!File(fileNamePath).exists())
                return
            val inputStream = FileInputStream(fileNamePath)
            parser.decodeFromInputStream(inputStream, "", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val dynamicEntity = SVGADynamicEntity()
                    dynamicEntity.setDynamicDrawer({ canvas, frameIndex ->
                        return@setDynamicDrawer false
                    }, "")
                    val drawable = SVGADrawable(videoItem, dynamicEntity = dynamicEntity)
                    reference?.get()?.setImageDrawable(drawable)
                    listener?.onSuccess()
                    if (isPlayAnim) {
                        reference?.get()?.startAnimation()
                    }
                }

                override fun onError() {
                    System.out.print("decode onError")
                }
            }, true)
        } catch (_: Exception) {

        }
    }

    /**
     * Adapts SVGADownloader's completion callback to the two lambdas, passing on the local file
     * path or the error unchanged.
     */
    private fun download(url: String, complete: ((input: String) -> Unit), failure: (e: Throwable?) -> Unit) {
        downloader.download(url, object : SVGADownloader.DownloadCompletion {
            override fun onComplete(filePath: String) {
                complete.invoke(filePath)
            }

            override fun onError(e: Throwable?) {
                failure.invoke(e)
            }
        })
    }
}
