/*
 * Adapts the activity's getLogin to a function type, passing each UserInfoBean through unchanged.
 */
package com.calnelio.play.ui.login

import com.calnelio.play.common.bean.UserInfoBean

private class UserInfoLoginCallback(
    private val loginActivity: LoginTelCodeActivity,
) : (UserInfoBean) -> Unit {
    override fun invoke(it: UserInfoBean) {
        loginActivity.getLogin(it)
    }
}
