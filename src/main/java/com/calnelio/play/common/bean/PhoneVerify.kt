/*
 * Wraps a single read-only verify string in a data class.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class PhoneVerify(val verify: String)
