package com.calnelio.net.entity

/**
 * Kinds of transport failure and the message shown for them.
 */
enum class ApiErrorType(val message: String) {
    NETWORK_ERROR("网络错误，请稍后重试")
}
