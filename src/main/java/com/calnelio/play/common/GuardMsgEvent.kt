/*
 * Event carrying a list of IMMessage objects, shaped like GuardInviteEvent but a distinct type.
 */
package com.calnelio.play.common

import androidx.annotation.Keep
import com.netease.nimlib.sdk.msg.model.IMMessage

@Keep
class GuardMsgEvent(
   var data: List<IMMessage>
)
