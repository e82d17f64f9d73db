package com.calnelio.play.ui.mine

import androidx.annotation.Keep

/**
 * A row of the income screen's menu: the type picks the page it opens, the name is its title.
 */
@Keep
data class IncomeBean(
        val type: Int,
        val name: String
)
