package com.calnelio.play.ui.login

import androidx.lifecycle.lifecycleScope
import com.calnelio.play.R
import toast.ToastKit
import views.getString
import views.startCountDown

private class SendVerifySmsSuccessCallback(
    private val loginActivity: LoginTelCodeActivity,
) : (Any) -> Unit {
    /**
     * The response value is ignored; reaching here means the send succeeded.
     */
    override fun invoke(it: Any) {
        ToastKit.show("发送成功")
        loginActivity.isSendCode = true
        // The number field stays locked on each tick and unlocks when the label resets.
        loginActivity.binding.btnSendCode.startCountDown(
            loginActivity.lifecycleScope,
            update = { second ->
                loginActivity.binding.etTel.isEnabled = false
                text = "${second}s"
            },
            completion = {
                text = getString(R.string.mine_userinfo_update_tel_sendcode)
                loginActivity.binding.etTel.isEnabled = true
            }
        )
    }
}
