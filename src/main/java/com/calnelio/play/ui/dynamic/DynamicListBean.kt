package com.calnelio.play.ui.dynamic

import androidx.annotation.Keep

/**
 * 动态数据列表
 */
@Keep
data class DynamicListBean(
    val myDynamicList: List<DynamicList>,
    val otherDynamicList: List<DynamicList>,
    val dynamicLobby: List<DynamicList>,
)
