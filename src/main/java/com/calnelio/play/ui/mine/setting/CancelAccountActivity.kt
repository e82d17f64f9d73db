/*
 * Account cancellation screen. The user must tick the agreement box before the cancel button asks
 * CancelAccountViewModel to call the server. On success, a confirmation dialog's action logs out,
 * finishes every tracked activity and exits the app. The isCheck field holds the agreement state;
 * the checkbox listener flips it and the cancel button reads it.
 */
package com.calnelio.play.ui.mine.setting

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.calnelio.arch.app.base.ActivityStackManager
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.databinding.ActivityCancelAccountBinding
import com.calnelio.play.pop.PopConfirm
import ext.throttleClick
import toast.ToastKit
import kit.ToolbarKit

class CancelAccountActivity : AbsBaseActivity<ActivityCancelAccountBinding>(R.layout.activity_cancel_account) {

    private val viewModel: CancelAccountViewModel by viewModels()
    /**
     * Starts false on every new instance because it is a plain field, so the agreement must be
     * ticked again after the activity is recreated.
     */
    private var isCheck = false

    override fun beforeSetContentView() {
        ToolbarKit.setup(this, binding.toolbar, true)
        super.beforeSetContentView()
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initBinding() {
        // Only the success branch is handled; the dialog callback clears the login first, then
        // closes the activity stack before exiting, so no screen is left to resume.
        viewModel.cancelAccountLiveData.observeState(this) {
            setOnSuccess {
                PopConfirm.show(
                    this@CancelAccountActivity,
                    "已提交注销申请", "", "退出APP", false,
                    {
                        AppContext.getInstance().outLogin()
                        ActivityStackManager.getInstance().finishAll()
                        ActivityStackManager.getInstance().exitApp(this@CancelAccountActivity)
                    }
                )
            }
        }
        binding.cbAgreement.setOnClickListener {
            if (isCheck) {
                binding.cbAgreement.isChecked = false
                isCheck = false
            } else {
                binding.cbAgreement.isChecked = true
                isCheck = true
            }
        }
        binding.tvAccountCancel.throttleClick {
            if (isCheck) {
                viewModel.cancelAccount()
            } else {
                ToastKit.show("您还未同意协议，请勾选协议后继续操作")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }
}
