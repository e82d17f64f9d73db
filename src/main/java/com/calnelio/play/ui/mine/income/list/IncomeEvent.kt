/*
 * Carries an income event's type and order type, both mutable and defaulting to zero.
 */
package com.calnelio.play.ui.mine.income.list

data class IncomeEvent(
    var type: Int = 0,
    var orderType: Int = 0,
)
