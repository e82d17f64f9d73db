/*
 * Holds one immutable string, tk, in a data class kept from shrinking.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep

@Keep
data class WebTokenBean(
        val tk: String
)
