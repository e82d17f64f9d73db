/*
 * Carries an error code and message, optionally with the HttpExceptionHandle.ResponseThrowable
 * behind it.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep
import com.calnelio.play.http.HttpExceptionHandle

@Keep
data class ResponseError(val code: Int,
                         val errorMsg: String,
                         val t: HttpExceptionHandle.ResponseThrowable? = null)
