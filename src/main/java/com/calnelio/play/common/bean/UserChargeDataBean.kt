/*
 * Pairs a UserChargeBean with mutable text, video and voice Int price lists.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class UserChargeDataBean(
    var userCharge: UserChargeBean,
    var priceTextList: MutableList<Int>,
    var priceVideoList: MutableList<Int>,
    var priceVoiceList: MutableList<Int>
)
