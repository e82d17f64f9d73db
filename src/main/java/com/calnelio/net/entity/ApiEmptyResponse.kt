package com.calnelio.net.entity

import androidx.annotation.Keep

/**
 * A successful call whose options came back empty.
 */
@Keep
class ApiEmptyResponse<T> : ApiResponse<T>()
