/*
 * Carries one immutable Int count, userBankCardCount, with data-class equality and copy.
 */
package com.calnelio.play.common.bean

data class BankCardStatusBean(
    val userBankCardCount: Int
)
