/*
 * Carries one mutable randomNickname string; @Keep keeps it through shrinking.
 */
package com.calnelio.play.common.bean

import androidx.annotation.Keep

@Keep
data class RandomNicknameBean(
    var randomNickname: String
)
