/*
 * Data holder pairing a type string with a payload carrying an antispam flag and a client message
 * id.
 */
package com.calnelio.play.provider

import androidx.annotation.Keep

@Keep
data class Antispam(var data: Data, var type: String) {

    @Keep
    data class Data(
        var antispam: Boolean,
        var msgIdClient: String
    )
}
