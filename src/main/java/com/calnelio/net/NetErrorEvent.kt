/*
 * Holds an optional numeric code and message for a network error.
 */
package com.calnelio.net

import androidx.annotation.Keep

@Keep
data class NetErrorEvent(val code: Int?, val errorMsg: String?)
