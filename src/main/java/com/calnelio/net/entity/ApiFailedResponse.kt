/*
 * Copies common's reset code and desc text into ApiResponse's code and msg.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep

@Keep
data class ApiFailedResponse<T>(override val common: ApiResponse.Common?) : ApiResponse<T>(
    code = common?.reset?.toInt(),
    msg = common?.desc
)
