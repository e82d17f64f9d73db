/*
 * Data holder describing an audio attachment; duration, size and url default to 0, 0 and an empty
 * string when omitted.
 */
package com.calnelio.play.provider

import androidx.annotation.Keep

@Keep
data class MsgAudioAttachment(
        //音频时长
        var dur: Int = 0,
        var ext: String,
        var force_upload: Boolean,
        var md5: String,
        var sen: String = "",
        //音频大小
        var size: Int = 0,
        //音频地址
        var url: String = ""
)
