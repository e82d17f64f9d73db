/*
 * One album entry: a media URL, treated as an image unless flagged as a video.
 */
package com.calnelio.play.ui.msg.im.detail

data class UserCardAlbum(
    val imgUrl: String,
    val isVideo: Boolean = false
)
