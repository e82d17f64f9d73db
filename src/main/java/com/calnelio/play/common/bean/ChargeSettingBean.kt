/*
 * Pairs an isSignUp flag, typed as String, with a mutable UserChargeBean.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class ChargeSettingBean(
    var isSignUp: String,
    var userCharges: UserChargeBean
)
