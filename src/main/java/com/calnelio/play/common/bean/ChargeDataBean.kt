/*
 * Wraps one mutable UserChargeData value; @Keep keeps the class through code shrinking.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class ChargeDataBean(
    var userChargeData: UserChargeData
)
