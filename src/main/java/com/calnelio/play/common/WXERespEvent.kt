/*
 * Event forwarding a WeChat SDK BaseResp, whose error code follows the values noted below.
 */
package com.calnelio.play.common

import androidx.annotation.Keep
import com.tencent.mm.opensdk.modelbase.BaseResp

@Keep
class WXERespEvent(
   //0 成功
  // -1 错误
  //-2 用户取消
  var data: BaseResp
)
