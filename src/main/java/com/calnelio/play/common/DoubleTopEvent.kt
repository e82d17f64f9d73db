/*
 * Event naming which double-tap message was sent; its key defaults to HOME_TOP.
 */
package com.calnelio.play.common

import androidx.annotation.Keep

@Keep
data class DoubleTopEvent(
    var doubleTopKey: String = HOME_TOP

) {
    companion object {
        //首页双击消息
        const val HOME_TOP = "homeDoubleTop"

        //动态双击消息
        const val DYNAMIC_TOP = "dynamicDoubleTop"
    }
}
