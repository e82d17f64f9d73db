/*
 * Runs the phone-binding screen shown during registration. The user enters a phone number and
 * requests an SMS code, then submits the number and code through TelVerificationViewModel; on
 * success, or on the skip menu action, MainActivity is started. Input is checked in the click
 * handlers before any request is made. sendVerifySms and phoneVerifySmsCase wrap view-model calls
 * in launchWithLoadingAndCollect and react only to success. initView sends device identifiers
 * through TrackerViewModel and logs a page view, and each button click logs its own behaviour
 * record before checking input.
 */
package com.calnelio.play.ui.login.bindtel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.calnelio.component.base.launchWithLoadingAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityBindTelBinding
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.login.TrackerViewModel
import com.calnelio.play.ui.mine.certification.tel.TelVerificationViewModel
import ext.PhoneValidator
import ext.getStringRes
import ext.startCountDown
import ext.throttleClick
import toast.ToastKit

/**
 * The activity is also the toolbar's menu-item listener, so the skip action arrives in
 * onMenuItemClick.
 */
class BindTelActivity : AbsBaseActivity<ActivityBindTelBinding>(R.layout.activity_bind_tel),
    Toolbar.OnMenuItemClickListener {

    /**
     * Both view models are obtained with viewModels, so they are scoped to this activity and
     * survive its configuration changes.
     */
    private val viewModel by viewModels<TelVerificationViewModel>()
    private val trackerViewModel by viewModels<TrackerViewModel>()

    /**
     * Only the success branch is handled: it shows a toast and opens MainActivity with an empty
     * extras bundle.
     */
    private fun phoneVerifySmsCase(phone: String, code: String) {
        launchWithLoadingAndCollect(
            requestBlock = { viewModel.phoneVerifySmsCase(phone, code) },
            listenerBuilder = {
                onSuccess {
                    ToastKit.showToast("提交成功")
                    val bundle = bundleOf()
                    val intent = Intent(this@BindTelActivity, MainActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun sendVerifySms(phone: String, smsType: String) {
        launchWithLoadingAndCollect(
            requestBlock = { viewModel.sendVerifySms(phone, smsType) },
            listenerBuilder = {
                onSuccess {
                    ToastKit.showToast("发送成功")
                    // Starts a 60-second countdown on the send button. Each tick disables the
                    // phone field and shows the remaining seconds, so 42 seconds left shows as
                    // "42s". The finish block restores the send-code label and enables the field
                    // again, so the number cannot be edited while a code is pending.
                    binding.btnSendCode.startCountDown(
                        lifecycleScope, 60,
                        { seconds ->
                            binding.etTel.isEnabled = false
                            text = "${seconds}s"
                        },
                        {
                            text = getStringRes(R.string.mine_userinfo_update_tel_sendcode)
                            binding.etTel.isEnabled = true
                        })
                }
            })
    }

    override fun initView() {
        binding.apply {
            toolbar.apply {
                title = ""
                setSupportActionBar(this)
                navigationIcon = ContextCompat.getDrawable(this@BindTelActivity, R.mipmap.icon_back_black)
                setNavigationOnClickListener { finishTransition() }
            }
            toolbar.setOnMenuItemClickListener(this@BindTelActivity)
            // Four device identifiers are read here and passed, in this order, as the first four
            // arguments of userDeviceUse; the remaining positional arguments are fixed literals.
            val imei: String = AppUtils.getLocalImei()
            val oaid: String = AppUtils.getLocalOaid()
            val androidId: String = AppUtils.getLocalDeviceId()
            val deviceid: String = AppUtils.getLocalUniqueDeviceId()
            trackerViewModel.userDeviceUse(
                imei,
                oaid,
                androidId,
                deviceid,
                "",
                "",
                "",
                "",
                "",
                "",
                "1",
                ""
            )
            AppUtils.uploadBehaviorV2(
                "用户注册手机认证页",
                "",
                "浏览",
                if (AppUtils.isFemale()) "女" else "男"
            )

        }

    }

    /**
     * The skip menu is inflated only when isFemale() is false. When it is true nothing is
     * inflated, so there is no skip item and onMenuItemClick is never reached.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (AppUtils.isFemale()) {
            return super.onCreateOptionsMenu(menu)
        } else {
            menuInflater.inflate(R.menu.menu_jump, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any menu item is treated as skip, because menu_jump is the only menu inflated. It records an
     * analytics event and a behaviour log, then opens MainActivity without binding a phone.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        AppUtils.umengEventObject(this, UmengEvent.EVEN_PHONE_AUTH_SKIP)
        AppUtils.uploadBehaviorV2(
            "用户注册手机认证页",
            "",
            "手机认证页按钮点击",
            "跳过"
        )
        val bundle = bundleOf()
        val intent = Intent(this@BindTelActivity, MainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        return true
    }

    override fun setListener() {
        binding.apply {
            btnSendCode.throttleClick {
                AppUtils.uploadBehaviorV2(
                    "用户注册手机认证页",
                    "",
                    "手机认证页按钮点击",
                    "发送验证码"
                )
                // The empty check runs before the format check, so a blank field gets its own
                // message. sendVerifySms is reached only for a non-empty number that
                // PhoneValidator accepts.
                val phone = etTel.text.toString()
                if (phone.isEmpty()) {
                    ToastKit.showToast("手机号不能为空")
                    return@throttleClick
                }
                if (!PhoneValidator.isValid(phone)) {
                    ToastKit.showToast("不正确的手机号")
                    return@throttleClick
                }
                sendVerifySms(phone, "6")
            }
            btnCommit.throttleClick {
                AppUtils.uploadBehaviorV2(
                    "用户注册手机认证页",
                    "",
                    "手机认证页按钮点击",
                    "提交"
                )
                // The phone number is checked in the same order as for sending a code. The SMS
                // code itself is only checked for emptiness here.
                val phone = etTel.text.toString()
                val sms = etCode.text.toString()
                if (phone.isEmpty()) {
                    ToastKit.showToast("手机号不能为空")
                    return@throttleClick
                }
                if (!PhoneValidator.isValid(phone)) {
                    ToastKit.showToast("不正确的手机号")
                    return@throttleClick
                }
                if (sms.isEmpty()) {
                    ToastKit.showToast("验证码不能为空")
                    return@throttleClick
                }
                // This event is logged only after every check passes, so it counts submissions
                // that actually send a request, not raw clicks.
                AppUtils.umengEventObject(this@BindTelActivity, "even_phone_auth_submit")
                phoneVerifySmsCase(phone, sms)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BindTelActivity::class.java)
            context.startActivity(intent)
        }
    }

}
