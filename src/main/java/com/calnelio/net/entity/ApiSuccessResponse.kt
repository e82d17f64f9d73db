/*
 * Wraps a successful payload, exposing it through ApiResponse's options field.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep

@Keep
data class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(options = response)
