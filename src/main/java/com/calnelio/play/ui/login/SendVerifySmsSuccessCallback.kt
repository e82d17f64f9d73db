/*
 * Runs after a verification SMS is sent: it shows a toast, sets the activity's isSendCode flag and
 * starts a countdown on the send-code button.
 */
package com.calnelio.play.ui.login

import androidx.lifecycle.lifecycleScope
import com.calnelio.play.R
import toast.ToastKit
import ext.getString
import ext.startCountDown

internal class SendVerifySmsSuccessCallback(
    private val loginActivity: LoginTelCodeActivity,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastKit.show("发送成功")
        loginActivity.isSendCode = true
        // The countdown is bound to lifecycleScope. While it ticks, the phone field stays locked
        // and the button shows the remaining seconds; on finish, both are restored.
        loginActivity.binding.btnSendCode.startCountDown(
            loginActivity.lifecycleScope,
            onTick = { second ->
                loginActivity.binding.etTel.isEnabled = false
                text = "${second}s"
            },
            onFinish = {
                text = getString(R.string.mine_userinfo_update_tel_sendcode)
                loginActivity.binding.etTel.isEnabled = true
            }
        )
    }
}
