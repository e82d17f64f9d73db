/*
 * Holds one guard option's prices, time, gain and id as mutable Strings, the discount as a Double,
 * plus three shared Int type codes.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class GuardData(
    var discountPrice: String,
    var guardTime: String,
    var originalPrice: String,
    var guardGain: String,
    var guardId: String,
    var discount: Double,
) {
    companion object {
        const val GUARD_HER_TYPE = 1
        const val GUARD_HIM_TYPE = 2
        const val INVITE_GUARD_ME_TYPE = 3
    }
}
