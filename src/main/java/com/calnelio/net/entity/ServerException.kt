/*
 * Unchecked exception carrying mutable code and msg fields, set after construction.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep

@Keep
class ServerException : RuntimeException() {
    var code = 0
    var msg = "网络错误"
}
