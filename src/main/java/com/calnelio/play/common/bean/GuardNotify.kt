/*
 * Wraps one GuardMsgBean as Serializable; serializing it succeeds only if GuardMsgBean is
 * serializable too.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GuardNotify(
    var data: GuardMsgBean
) : Serializable
