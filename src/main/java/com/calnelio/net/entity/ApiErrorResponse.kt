/*
 * Wraps a ResponseThrowable as an ApiResponse whose error field holds it.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep

@Keep
data class ApiErrorResponse<T>(val throwable: ResponseThrowable) : ApiResponse<T>(error = throwable)
