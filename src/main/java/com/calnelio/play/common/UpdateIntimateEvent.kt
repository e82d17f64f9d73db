/*
 * Event carrying one GuardMsgBean; UpdateIntimateEvent2 carries the intimate value as a plain
 * string.
 */
package com.calnelio.play.common

import androidx.annotation.Keep
import com.calnelio.play.common.bean.GuardMsgBean

@Keep
class UpdateIntimateEvent(
  var guard: GuardMsgBean
)
