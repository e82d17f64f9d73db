// Stand-in for SVGAPlayer's playback callback, set on SVGAImageView by ChatRoomActivity, RoomVp,
// ChatRoomLuckyGiftLayout to chain gift animations.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
