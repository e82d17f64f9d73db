/*
 * Pairs an order id string with an Int video price, and both have defaults.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class UserConnectOrder(
    var orderId: String = "",
    var videoPrice: Int = 0
)
