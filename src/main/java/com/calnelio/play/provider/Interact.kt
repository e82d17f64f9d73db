/*
 * Data holder pairing a type string with a nullable interaction-list entry as its payload.
 */
package com.calnelio.play.provider

import androidx.annotation.Keep
import com.calnelio.play.common.bean.InteractListBean

@Keep
data class Interact(var data: InteractListBean.InteractList?, var type: String)
