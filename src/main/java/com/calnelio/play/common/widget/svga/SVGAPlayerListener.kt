/*
 * Reports SVGA playback results: the view on success, an int code on failure.
 */
package com.calnelio.play.common.widget.svga

import com.opensource.svgaplayer.SVGAImageView

interface SVGAPlayerListener {
    fun onSuccess(view: SVGAImageView?)
    fun onError(erromsgresoure:Int=0)
}
