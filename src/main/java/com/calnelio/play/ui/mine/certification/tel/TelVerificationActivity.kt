/*
 * Runs a phone verification screen where the user enters a number, requests an SMS code and then
 * submits the number with that code. setListener wires both buttons; each checks the number first,
 * then calls sendVerifySms or phoneVerifySmsCase. Those two helpers run the ViewModel's suspend
 * calls through launchWithLoadingAndCollect and act only in onSuccess. Leaving by system back or
 * by the toolbar arrow first shows a confirm dialog. A successful submission closes the screen and
 * posts a VerRefreshEvent.
 */
package com.calnelio.play.ui.mine.certification.tel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calnelio.component.base.launchWithLoadingAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.VerRefreshEvent
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityTelVerificationBinding
import com.calnelio.play.pop.PopConfirm
import ext.PhoneValidator
import ext.startCountDown
import ext.throttleClick
import statusbar.StatusBarKit
import toast.ToastKit
import eventbus.EventBusHelper

class TelVerificationActivity :
    AbsBaseActivity<ActivityTelVerificationBinding>(R.layout.activity_tel_verification) {
    /**
     * Scoped to this activity by viewModels, so it is created on first access and survives
     * configuration changes.
     */
    private val viewModel by viewModels<TelVerificationViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Explicit intent with no extras, so the screen always opens with empty fields.
            val intent = Intent(context, TelVerificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Status bar styling is applied in the hook that runs before the content view is set.
        StatusBarKit.setLightStatusBar(this, 0, true)
    }

    override fun initView() {
        binding.toolbar.apply {
            // An empty title hides the activity label that setSupportActionBar would otherwise
            // show.
            title = ""
            setSupportActionBar(this)
            navigationIcon = ContextCompat.getDrawable(
                this@TelVerificationActivity,
                R.mipmap.icon_back_black
            )
            // The toolbar arrow takes the same confirm path as system back but ends with
            // finishTransition instead of super.onBackPressed.
            setNavigationOnClickListener {
                onBack()
            }
        }

    }

    override fun onBackPressed() {
        // Default back handling is deferred: it runs only if the dialog invokes this callback, so
        // otherwise the user stays on the screen.
        exitDialog {
            super.onBackPressed()
        }
    }

    /**
     * The caller's exit action is handed to PopConfirm as its callback, so nothing closes until
     * that callback fires.
     */
    private fun exitDialog(block: () -> Unit) {
        PopConfirm.show(
            this@TelVerificationActivity,
            "还未提交认证信息\n是否确认退出",
            "否",
            "是",
            false,
            {
                block()
            })
    }

    private fun onBack() {
        exitDialog {
            finishTransition()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendVerifySms(phone: String, type: String) {
        launchWithLoadingAndCollect({ viewModel.sendVerifySms(phone, type) }, {
            onSuccess {
                ToastKit.show("发送成功")
                // The countdown starts only after a successful send, so a failed request leaves
                // the button free for a retry.
                binding.btnSendCode.startCountDown(
                    lifecycleScope,
                    60,
                    onTick = { time ->
                        binding.etTel.isEnabled = false
                        text = "${time}s"
                    },
                    onFinish = {
                        text = getString(
                            R.string.mine_userinfo_update_tel_sendcode
                        )
                        binding.etTel.isEnabled = true
                    })
            }
        })
    }

    private fun phoneVerifySmsCase(phone: String, code: String) {
        launchWithLoadingAndCollect({ viewModel.phoneVerifySmsCase(phone, code) }, {
            onSuccess {
                // Success needs verify to equal "1"; any other value shows the failure toast and
                // keeps the screen open.
                if (it.verify == "1") {
                    ToastKit.show("提交成功")
                    finish()
                    // The event is still posted because finish() only schedules destruction and
                    // does not stop this block.
                    EventBusHelper.with(VerRefreshEvent::class.java).post(VerRefreshEvent())
                } else {
                    ToastKit.show("提交失败")
                }
            }
        })
    }

    override fun setListener() {
        // Checks run in order, empty and then format; the first failure shows a toast and returns
        // early.
        binding.btnSendCode.throttleClick(component = this) {
            val tel = binding.etTel.text.toString()
            if (tel.isEmpty()) {
                ToastKit.show("手机号不能为空")
                return@throttleClick
            }
            if (!PhoneValidator.isPhone(tel)) {
                ToastKit.show("不正确的手机号")
                return@throttleClick
            }
            // The type "6" is passed unchanged to the repository.
            sendVerifySms(tel, "6")
        }
        binding.btnCommit.throttleClick(component = this) {
            val tel = binding.etTel.text.toString()
            if (tel.isEmpty()) {
                ToastKit.show("手机号不能为空")
                return@throttleClick
            }
            if (!PhoneValidator.isPhone(tel)) {
                ToastKit.show("不正确的手机号")
                return@throttleClick
            }
            // Only emptiness is checked; no length or format rule is applied to the code here.
            val code = binding.etCode.text.toString()
            if (code.isEmpty()) {
                ToastKit.show("验证码不能为空")
                return@throttleClick
            }
            // Logged before the request, so it counts submit attempts whatever the server replies.
            AppUtils.umengEventObject(
                this,
                "even_phone_auth_submit"
            )
            phoneVerifySmsCase(tel, binding.etCode.text.toString())
        }
    }
}
