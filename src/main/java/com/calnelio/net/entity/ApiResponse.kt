/*
 * Models a server reply: a Common status block, a typed payload in options, and code, msg and
 * error fields that subclasses set; the helpers read only Common.
 */
package com.calnelio.net.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class ApiResponse<T>(
    open val common: Common? = null,
    open val options: T? = null,
    open val code: Int? = null,
    open val msg: String? = null,
    open val error: Throwable? = null
) : Serializable {
    /**
     * Non-numeric reset makes toInt throw NumberFormatException; a null common returns null.
     */
    fun getErrorCode(): Int? {
        return common?.reset?.toInt()
    }

    fun getErrorMsg(): String {
        return common?.desc ?: ""
    }

    /**
     * True only when status parses to 0; a null common gives false.
     */
    fun isSuccess(): Boolean {
        return common?.status?.toInt() == 0
    }

    override fun toString(): String {
        return "ApiResponse(common=$common, options=$options)"
    }

    @Keep
    open class Common(
        var desc: String,
        var ip: String,
        var isDes: Int,
        var log: String,
        var reset: String,
        var status: String
    ) : Serializable {

        override fun toString(): String {
            return "Common(desc='$desc', ip='$ip', isDes=$isDes, log='$log', reset='$reset', status='$status')"
        }
    }

}
