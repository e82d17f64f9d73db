/*
 * Loads gift and attire SVGA animations from app disk storage into an SVGAImageView, downloading
 * and unzipping gift archives when asked. One lazily built instance owns a shared SVGAParser,
 * initialised with the app context on construction, and one SVGADownloader. Gift files live under
 * "animRes" and attire files under "animAttire", and a file counts as present only if it exists
 * and is non-empty. The gift download flow fetches a zip into animRes/zips, unzips it into animRes
 * on a background coroutine, then checks animRes/<id>/<id>.svga again on the main thread before
 * reporting or parsing. Banner animations "11" to "13" get head images, and "13" also gets a text
 * layer, swapped into named keys.
 */
package com.calnelio.play.common.widget.gift

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.text.TextPaint
import android.text.TextUtils
import androidx.collection.ArrayMap
import com.calnelio.play.AppContext
import com.calnelio.play.common.utils.FileUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.ZipUtil
import com.calnelio.play.common.widget.svga.SVGADownloader
import com.calnelio.play.common.widget.svga.SVGAPlayerListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.lang.ref.SoftReference

class SVGAAnimateLoader {
    /**
     * Maps an id to soft references of views, so an entry here does not keep a view from being
     * collected; removeDownloadById drops an id's whole entry.
     */
    private val downloadList = ArrayMap<String, ArrayList<SoftReference<SVGAImageView>>>()
    private val localCacheMap = ArrayMap<String, String>()
    /**
     * The parser is shared, so the init below must run before any decode call, which construction
     * of the instance guarantees.
     */
    private val mParser = SVGAParser.shareParser()
    private val downloader = SVGADownloader()
    init {
        mParser.init(AppContext.context())

    }

    companion object {
        @JvmStatic
        val instance: SVGAAnimateLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SVGAAnimateLoader()
        }
    }

    /**
     * 获取文件路径Url
     */
    private fun getGiftUrl(giftId: String): String {
        // For giftId "7" this gives "<image server>/gift/animate/7.zip".
        return "${StringUtils.getImageUrlServer()}/gift/animate/${giftId}.zip"
    }

    /**
     * 礼物文件存放本地的主目录
     */
    fun getGiftAnimResPath(): String {
        return File(FileUtils.getDiskFilePath(AppContext.context()),"animRes").absolutePath
    }

    fun getAttireAnimResPath(): String {
        return File(FileUtils.getDiskFilePath(AppContext.context()),"animAttire").absolutePath
    }

    /**
     * 礼物文件存放本地的zip路径
     */
    fun getGiftZipPath(giftId: String): String {
        // For giftId "7" this is ".../animRes/zips/7.zip", the place the downloader writes before
        // unzipping into animRes.
        return "${getGiftAnimResPath()}${File.separator}zips${File.separator}${giftId}.zip"
    }

    fun getAttireZipPath(giftId: String): String? {
        // Attire zips sit in a folder named "zip", not "zips" as gifts do.
        return "${getAttireAnimResPath()}${File.separator}zip${File.separator}${giftId}.zip"
    }

    private fun getAttireVipZipPath(attireId: String): String {
        return "${getAttireAnimResPath()}${File.separator}zip${File.separator}vip${attireId}.zip"
    }

    fun getAttireHeadZipPath(giftId: String): String? {
        // Head attire is stored as a bare .svga directly under animAttire, with no subfolder,
        // matching checkAttireHeadAnimFile.
        return "${getAttireAnimResPath()}${File.separator}${giftId}.svga"
    }


    /**
     * 礼物文件本地的安存放路径
     */
    fun getAnimParentPathFromFile(animId: String): String? {
        // The path ends with a separator so callers can append a file name directly.
        return "${getGiftAnimResPath()}${File.separator}${animId}${File.separator}"
    }

    /**
     * 检查礼物文件是否存在
     */
    fun checkGiftAnimFile(giftId: String?): File? {
        // A gift is expected at animRes/<id>/<id>.svga; a null id is interpolated as the text
        // "null", giving "null/null.svga".
        val file = File(getGiftAnimResPath(), "${giftId}${File.separator}${giftId}.svga")
        // A zero-length file is treated the same as a missing one.
        if (file.exists() && file.length() > 0) { //如果存在这个文件
            return file
        }
        return null
    }

    fun checkAttireAnimFile(attireId: String?): File? {
        val file = File(getAttireAnimResPath(), "${attireId}${File.separator}${attireId}.svga")
        if (file.exists() && file.length() > 0) {
            return file
        }
        return null
    }

    fun checkAttireVipAnimFile(vipId: String?): File? {
        val file = File(getAttireAnimResPath(), "vip${vipId}${File.separator}vip${vipId}.svga")
        if (file.exists() && file.length() > 0) {
            return file
        }
        return null
    }
    fun checkAttireHeadAnimFile(attireId: String?): File? {
        val file = File(getAttireAnimResPath(), "${attireId}.svga")
        if (file.exists() && file.length() > 0) {
            return file
        }
        return null
    }

    /**
     * Only loads what is already on disk: a missing file reports error code 2 and does not start a
     * download.
     */
    fun loadGiftById(view: SVGAImageView?, giftId: String, listener: SVGAPlayerListener?) {
        val file = checkGiftAnimFile(giftId)
        if (file == null) {
            listener?.onError(2)
            return
        }
        parseSVGAGiftFile(view, file, giftId, listener)
    }

    fun loadGiftByIdWithHead(
        view: SVGAImageView?,
        giftId: String,
        bannerAnimationId: String?,
        leftHead: Bitmap,
        rightHead: Bitmap,
        giftContent: String?,
        listener: SVGAPlayerListener?
    ) {
        val file = checkGiftAnimFile(giftId)
        if (file == null) {
            listener?.onError(2)
            return
        }
        // Passes the banner id, both head bitmaps and the text on, so parsing can fill the dynamic
        // layers.
        parseSVGAGiftFile(view, file, giftId, listener,bannerAnimationId,leftHead,rightHead,giftContent)
    }

    /**
     * Opens the file only if it exists and the referenced view is still alive; parse failures and
     * any exception are silently ignored.
     */
    private fun parseAttireHeadFromFile(reference: SoftReference<SVGAImageView>?, path: String) {
        try {
            if (File(path).exists() && reference?.get() != null) {
                FileInputStream(path).run {
                    mParser.decodeFromInputStream(this, path, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // The view is read from the soft reference again at completion, so a
                            // view collected during parsing is skipped.
                            reference?.get()?.setVideoItem(videoItem)
                            reference?.get()?.startAnimation()
                        }

                        override fun onError() {
                        }
                    }, true)
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun parseSVGAGiftFile(view: SVGAImageView?, file: File, giftId: String, listener: SVGAPlayerListener?,
                                  bannerAnimationId: String? = null,
                                  leftHead: Bitmap? = null,
                                  rightHead: Bitmap? = null,
                                  giftContent: String? = null) {
        // A null view reports onError() with no code, unlike the code 2 used for a missing file.
        if (view == null) {
            listener?.onError()
            return
        }
        FileInputStream(file).run {
            // The gift id serves as the parser's cache key, and the final true asks the parser to
            // close the stream when it is done.
            mParser.decodeFromInputStream(this, giftId, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {

                    // Dynamic layers are built only when a banner id is given; each replacement
                    // then checks the id on its own, so other ids get an empty dynamic entity.
                    if (bannerAnimationId != null) {
                        val dynamicEntity = SVGADynamicEntity()
                        if (leftHead != null) {
                            replaceLeft(dynamicEntity, bannerAnimationId, leftHead)
                        }
                        if (rightHead != null) {
                            replaceRight(dynamicEntity, bannerAnimationId, rightHead)
                        }
                        if (giftContent != null) {
                            replaceText(dynamicEntity, bannerAnimationId, giftContent)
                        }
                        val drawable = SVGADrawable(videoItem, dynamicEntity)
                        view.setImageDrawable(drawable)
                    } else {
                        val drawable = SVGADrawable(videoItem)
                        view.setImageDrawable(drawable)
                    }
                    // Success is reported after the drawable is set; unlike the head path, no
                    // animation is started here.
                    listener?.onSuccess(view)
                }

                override fun onError() {
                    listener?.onError()
                }
            }, true)
        }
    }

    private fun replaceLeft(
        entity: SVGADynamicEntity, animId: String, bitmap: Bitmap
    ) {
        // Ids "11", "12" and "13" put the left head into the key "stub1"; any other id leaves the
        // entity unchanged.
        if (TextUtils.equals(animId, "11") || TextUtils.equals(animId, "12") || TextUtils.equals(
                animId,
                "13"
            )
        ) {

            entity.setDynamicImage(bitmap, "stub1")
        }
    }

    private fun replaceRight(
        entity: SVGADynamicEntity,
        animId: String,
        bitmap: Bitmap
    ) {
        if (TextUtils.equals(animId, "11") || TextUtils.equals(animId, "12") || TextUtils.equals(
                animId,
                "13"
            )
        ) {
            // The right head goes into the key "stub2" for the same three ids.
            entity.setDynamicImage(bitmap, "stub2")
        }
    }

    private fun replaceText(entity: SVGADynamicEntity, animId: String, content: String) {
        // Only id "13" gets text: yellow #FEE43F, 20px, antialiased, drawn into the key "stub3".
        if (TextUtils.equals(animId, "13")) {

            val textPaint = TextPaint()
            textPaint.color = Color.parseColor("#FEE43F");
            textPaint.textSize = 20f
            textPaint.isAntiAlias = true
            entity.setDynamicText(content, textPaint, "stub3");
        }
    }

    /**
     * Runs on the caller's thread; the download flows call it inside a coroutine so the main
     * thread is not blocked.
     */
    private fun unZipFileSync(file: File, destPath: String) {
        ZipUtil.upZipFileDir(file, destPath)
    }

    fun unZipFileAsync(giftFile: File, destPath: String) {
        // launch already starts the coroutine, so the trailing start() has no further effect; a
        // missing zip is skipped with no callback.
        GlobalScope.launch {
            if (giftFile.exists()) {

                ZipUtil.upZipFileDir(giftFile, destPath)
            }
        }.start()
    }

    /**
     * Draws onto a 400x50 bitmap: an optional avatar scaled to 25px high at y=6, then each map key
     * as text in the colour given by its value, in insertion order.
     */
    private fun drawProfileView(canvas: Canvas, bitmap: Bitmap?, map: LinkedHashMap<String, String>) {
        val width = 400
        val height = 50
        val newbitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val newCanvas = Canvas(newbitmap)
        newCanvas.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        var dx = 0f
        if (bitmap != null) {
            val matrix = Matrix()
            val icon_size = 25;
            // A 100x100 avatar gives a scale of 0.25, so it becomes 25x25 and the text starts at
            // dx=25.
            val avatear_scale = icon_size.toFloat() / bitmap.height
            matrix.postScale(avatear_scale, avatear_scale)
            val avatar = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isFilterBitmap = true
            val avatar_offset_y = 6;
            newCanvas.drawBitmap(avatar, dx, avatar_offset_y.toFloat(), paint)
            dx += avatar.width.toFloat()
        }

        val textPaint = Paint()
        textPaint.textSize = 24f

        for (key in map.keys) {
            val rect = Rect()
            textPaint.getTextBounds(key, 0, key.length, rect)
            // Color.parseColor throws IllegalArgumentException if the map value is not a colour
            // string it understands.
            textPaint.color = Color.parseColor(map[key])
            newCanvas.drawText(key, dx, 26f, textPaint)
            // Each key advances by its measured bounds width, so the segments sit side by side on
            // baseline 26.
            dx += rect.width()
        }
        newCanvas.save()
        canvas.drawBitmap(newbitmap, 0f, 0f, null)
    }


    fun removeDownloadById(id: String?) {
        // A null id is ignored.
        if (id == null) return
        downloadList.remove(id)
    }

    /**
     * Public variant: after a good download and unzip it only reports onSuccess(null) and parses
     * nothing; the caller loads the view afterwards.
     */
    fun downloadGiftFile(giftId: String, listener: SVGAPlayerListener?) {
        downloader.download(getGiftUrl(giftId), getGiftZipPath(giftId), object : SVGADownloader.DownloadCompletion {
            override fun onComplete(path: String) {
                val downFile = File(path)
                // An empty or missing download is reported as an error without trying to unzip it.
                if (downFile.exists() && downFile.length() > 0) {
                    GlobalScope.launch {
                        // GlobalScope.launch runs on Dispatchers.Default, so the unzip stays off
                        // the main thread.
                        unZipFileSync(downFile, "${getGiftAnimResPath()}${File.separator}")
                        // Callbacks go back to the main thread, and success requires that the
                        // unzipped archive produced animRes/<id>/<id>.svga.
                        withContext(Dispatchers.Main) {
                            checkGiftAnimFile(giftId)?.run {
                                listener?.onSuccess(null)
                            } ?: run {
                                listener?.onError()

                            }
                        }
                    }.start()

                } else {
                    listener?.onError()
                }
            }

            override fun onError(e: Throwable?) {
                listener?.onError()
            }
        })
    }

    /**
     * Private variant that, after download and unzip, parses the gift straight into the given view
     * with its banner data.
     */
    private fun downloadGiftFile(
        view: SVGAImageView?,
        giftId: String,
        listener: SVGAPlayerListener?,
        bannerAnimationId: String? = null,
        leftHead: Bitmap? = null,
        rightHead: Bitmap? = null,
        giftContent: String? = null
    ) {
        downloader.download(getGiftUrl(giftId), getGiftZipPath(giftId), object : SVGADownloader.DownloadCompletion {
            override fun onComplete(path: String) {
                val downFile = File(path)
                if (downFile.exists() && downFile.length() > 0) {
                    GlobalScope.launch {
                        unZipFileSync(downFile, "${getGiftAnimResPath()}${File.separator}")
                        withContext(Dispatchers.Main) {
                            checkGiftAnimFile(giftId)?.run {
                                // Reuses the same parse step as the local path, so banner
                                // replacements and listener calls behave the same.
                                parseSVGAGiftFile(view, this, giftId, listener,bannerAnimationId,leftHead,rightHead,giftContent)
                            } ?: run {
                                listener?.onError()

                            }
                        }
                    }.start()

                } else {
                    listener?.onError()
                }
            }

            override fun onError(e: Throwable?) {
                listener?.onError()
            }
        })
    }

}
