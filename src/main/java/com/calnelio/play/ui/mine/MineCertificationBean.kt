package com.calnelio.play.ui.mine

import androidx.annotation.Keep
import com.calnelio.play.common.bean.MineVerBean

/**
 * A row of the certification list: its title, its description and the user's approve entry for it.
 */
@Keep
data class MineCertificationBean(
        val name: String,
        val desc: String,
        val userApprove: MineVerBean.UserApproveListBean?
)
