// Stand-in for SVGAPlayer's view (gift, head-attire, entrance and match-button animations in the chat
// room, home and call screens). It shows no frames: playing a movie reports to the callback as the real
// view does (onStep at each loop's end, onRepeat between loops, onFinished after the last loop, onPause
// when stopped), with a loop lasting frames / FPS seconds. loops = 0 means one loop here, so flows that
// wait for the end of an animation go on.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var loops = 0
    var clearsAfterStop = true
    var callback: SVGACallback? = null

    var isAnimating = false
        private set

    private val handler = Handler(Looper.getMainLooper())
    private var loopsLeft = 0

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setVideoItem(videoItem, SVGADynamicEntity())
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?, dynamicItem: SVGADynamicEntity?) {
        if (videoItem == null) {
            setImageDrawable(null)
            return
        }
        setImageDrawable(SVGADrawable(videoItem, dynamicItem ?: SVGADynamicEntity()))
    }

    fun startAnimation() {
        val drawable = drawable as? SVGADrawable ?: return
        stopTimers()
        isAnimating = true
        loopsLeft = if (loops > 0) loops else 1
        drawable.currentFrame = 0
        scheduleLoopEnd(drawable)
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        val drawable = drawable as? SVGADrawable ?: return
        stopTimers()
        isAnimating = false
        drawable.currentFrame = frame.coerceIn(0, maxOf(drawable.videoItem.frames - 1, 0))
        callback?.onStep(drawable.currentFrame, percentage(drawable))
        if (andPlay) startAnimation()
    }

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        val wasAnimating = isAnimating
        stopTimers()
        isAnimating = false
        if (clear) setImageDrawable(null)
        if (wasAnimating) callback?.onPause()
    }

    private fun scheduleLoopEnd(drawable: SVGADrawable) {
        val video = drawable.videoItem
        val loopMillis = if (video.FPS > 0) video.frames * 1000L / video.FPS else 0L
        handler.postDelayed({
            if (!isAnimating || this.drawable !== drawable) return@postDelayed
            drawable.currentFrame = maxOf(video.frames - 1, 0)
            callback?.onStep(drawable.currentFrame, 1.0)
            loopsLeft--
            if (loopsLeft > 0) {
                callback?.onRepeat()
                drawable.currentFrame = 0
                scheduleLoopEnd(drawable)
            } else {
                isAnimating = false
                if (clearsAfterStop) setImageDrawable(null)
                callback?.onFinished()
            }
        }, loopMillis)
    }

    private fun percentage(drawable: SVGADrawable): Double {
        val frames = drawable.videoItem.frames
        return if (frames <= 0) 0.0 else (drawable.currentFrame + 1).toDouble() / frames
    }

    private fun stopTimers() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable !== this.drawable && isAnimating) {
            stopTimers()
            isAnimating = false
        }
        super.setImageDrawable(drawable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimers()
        isAnimating = false
    }
}
