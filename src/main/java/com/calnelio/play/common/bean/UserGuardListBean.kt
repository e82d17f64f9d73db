/*
 * Wraps a list of UserGuard entries, each with nickname, head image, user id and three day counts,
 * and both classes carry @Keep.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class UserGuardListBean(
    var list: List<UserGuard>
) {
    @Keep
    data class UserGuard(
        var nickname: String,
        var activeDays: Int,
        var expireDays: Int,
        var guardDays: Int,
        var headImg: String,
        var userId: String
    )
}
