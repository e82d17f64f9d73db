/*
 * Holds the intimate value that giveGift returns after a gift is given.
 */
package com.calnelio.play.ui.dynamic

import androidx.annotation.Keep

@Keep
data class GiveGiftBean(var intimate:Double)
