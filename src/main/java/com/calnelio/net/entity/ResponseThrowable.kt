/*
 * Wraps a cause and an int code; msg takes the cause's message, possibly null.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep

@Keep
class ResponseThrowable(throwable: Throwable, var code: Int) : Exception(throwable) {
    var msg: String? = "网络错误"

    init {
        msg = throwable.message
    }
}
