/*
 * Pairs a privacy name and string type with a mutable on/off status.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep

@Keep
data class UserPrivacy(
        val privacyName: String,
        var status: Boolean,
        val type: String
)
