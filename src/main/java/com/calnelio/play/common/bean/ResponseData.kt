/*
 * Pairs a Long responseTime with a responseData string, both read-only.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class ResponseData(val responseTime: Long, val responseData: String)
