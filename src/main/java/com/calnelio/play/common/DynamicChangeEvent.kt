/*
 * Event reporting a dynamic's gift and evaluate counts, each defaulting to zero.
 */
package com.calnelio.play.common

import androidx.annotation.Keep

@Keep
data class DynamicChangeEvent(
    var dynamicId: String,
    var giftCount: Int = 0,
    var evaluateCount: Int = 0
)
