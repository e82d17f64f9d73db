// Stand-in for SVGAPlayer's parsed movie, made by SVGAParser and handed to SVGAImageView / SVGADrawable
// by the gift, head-attire and entrance animations. The stand-in keeps the file's bytes and a fixed
// timing; it draws nothing.
package com.opensource.svgaplayer

class SVGAVideoEntity internal constructor(val bytes: ByteArray) {
    /** Frames per second and frame count of one loop: one second per loop. */
    var FPS = 20
        private set
    var frames = 20
        private set
}
