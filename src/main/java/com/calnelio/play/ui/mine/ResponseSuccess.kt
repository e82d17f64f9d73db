/*
 * Success result: a code, a position defaulting to -1, and a mutable optional payload.
 */
package com.calnelio.play.ui.mine

import androidx.annotation.Keep

@Keep
data class ResponseSuccess(val code: Int,val position:Int=-1,var obj: Any? = null)
