/*
 * Pairs an event tag with a boolean loading status as one value.
 */
package com.calnelio.net

import androidx.annotation.Keep

@Keep
data class LoadingEvent(
    val eventTag: String,
    val status: Boolean
)
