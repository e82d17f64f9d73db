/*
 * Event carrying only the intimate value as a String, without a GuardMsgBean.
 */
package com.calnelio.play.common

import androidx.annotation.Keep

@Keep
class UpdateIntimateEvent2(
  var intimate: String
)
