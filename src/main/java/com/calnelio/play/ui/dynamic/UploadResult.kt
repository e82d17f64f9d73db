/*
 * Holds an upload's result message and code; resultCode defaults to 0.
 */
package com.calnelio.play.ui.dynamic

import androidx.annotation.Keep

@Keep
data class UploadResult(
    var resultMsg: String,
    var resultCode:Int = 0,
)
