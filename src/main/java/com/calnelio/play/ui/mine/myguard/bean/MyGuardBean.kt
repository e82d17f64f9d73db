package com.calnelio.play.ui.mine.myguard.bean

import androidx.annotation.Keep

/**
 * One page of user/userGuardList: the users I guard, or who guard me.
 */
@Keep
data class MyGuardBean(
    val list: MutableList<ListBean> = mutableListOf()
) {
    /**
     * One guard relation: the other user, days guarded so far and the expiry state
     * (expireStatus 1 soon to expire in expireDays days, 2 expired).
     */
    @Keep
    data class ListBean(
        val userId: String = "",
        val nickname: String = "",
        val headImg: String = "",
        val activeDays: Int = 0,
        val expireStatus: Int = 0,
        val expireDays: Int = 0
    )
}
