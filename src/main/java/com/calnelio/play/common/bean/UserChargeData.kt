/*
 * Groups a Max Int and a mutable Int list for each of text, video and voice prices.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class UserChargeData(
    var priceTextMax: Int,
    var priceVideoMax: Int,
    var priceVoiceMax: Int,
    var priceTextList: MutableList<Int>,
    var priceVideoList: MutableList<Int>,
    var priceVoiceList: MutableList<Int>
)
