/*
 * Holds one read-only isSignUp value, typed as String rather than Boolean.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class ChatFreelyQueryBean(
    val isSignUp: String
)
