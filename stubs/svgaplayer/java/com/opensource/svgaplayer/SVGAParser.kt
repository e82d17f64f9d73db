// Stand-in for SVGAPlayer's parser, used by HomeFragment, RoomVp and the SVGA loaders to read .svga files
// from assets or streams. It reads the whole file, accepts it when it has the shape of an SVGA file (a
// zip archive for 1.x, a zlib stream for 2.x) and reports the movie on the main thread; anything else,
// or a read failure, is reported as onError.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.InputStream

open class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext ?: context
    private val handler = Handler(Looper.getMainLooper())

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmOverloads
    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val ctx = context
        if (ctx == null) {
            report(null, callback)
            return
        }
        val bytes = try {
            ctx.assets.open(name).use { it.readBytes() }
        } catch (e: Exception) {
            null
        }
        report(bytes, callback)
    }

    @JvmOverloads
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null
    ) {
        val bytes = try {
            inputStream.readBytes()
        } catch (e: Exception) {
            null
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close()
                } catch (ignored: Exception) {
                }
            }
        }
        report(bytes, callback)
    }

    private fun report(bytes: ByteArray?, callback: ParseCompletion?) {
        val ok = bytes != null && looksLikeSvga(bytes)
        handler.post {
            if (ok) callback?.onComplete(SVGAVideoEntity(bytes!!)) else callback?.onError()
        }
    }

    private fun looksLikeSvga(bytes: ByteArray): Boolean {
        if (bytes.size < 4) return false
        val zip = bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() &&
            bytes[2].toInt() == 3 && bytes[3].toInt() == 4
        val zlib = (bytes[0].toInt() and 0xff) == 0x78
        return zip || zlib
    }

    companion object {
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}
