/*
 * Describes one settings row: its left label, type, switch visibility and state, right text or
 * drawable, divider and sort order.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep

@Keep
data class SettingItem(var leftText: String, var isShowSwitch: Boolean, var switchStatus: Boolean, var type: Int, var isShowRightText: Boolean, var isShowRightDrawable: Boolean, var rightText: String = "", var isSHowGroupDivider:Boolean = false,var sort: Int = 0)
