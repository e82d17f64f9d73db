/*
 * Holds mutable profile fields as Strings; age, apiVersion and invitationCode must be non-null,
 * and every other field may be null.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class FirstUpdateUserInfoBean(
    var age: String,
    var apiVersion: String,
    var birth: String?,
    var oneClickGift: String?,
    var videoCardNum: String?,
    var diamond: String?,
    var headImg: String?,
    var invitationCode: String,
    var nickName: String?,
    var sex: String?
)
