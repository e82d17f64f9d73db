/*
 * Event carrying a list of IMMessage objects; the Kotlin List type is read-only.
 */
package com.calnelio.play.common

import androidx.annotation.Keep
import com.netease.nimlib.sdk.msg.model.IMMessage

@Keep
class GuardInviteEvent(
   var data: List<IMMessage>
)
