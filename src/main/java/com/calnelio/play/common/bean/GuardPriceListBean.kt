/*
 * Holds a header image string, two nullable guard records with identical day, user and status
 * fields, and a list of guard options, each priced in diamond and crystal with nullable man and
 * woman discounts.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class GuardPriceListBean(
    var headImg: String,
    var userGuardMe: UserGuardMe?,
    var myUserGuard: MyUserGuard?,
    var guardList: List<Guard>
) {
    @Keep
    data class UserGuardMe(
        var activeDays: Int,
        var expireDays: Int,
        var guardDays: Int,
        var userId: String,
        var expireStatus: Int
    )

    @Keep
    data class MyUserGuard(
        var activeDays: Int,
        var expireDays: Int,
        var guardDays: Int,
        var userId: String,
        var expireStatus: Int
    )

    @Keep
    data class Guard(
        var guardId: String,
        var days: Int,
        var diamond: Int,
        var crystal: Int,
        var manDiscount: Double?,
        var womanDiscount: Double?
    )
}
