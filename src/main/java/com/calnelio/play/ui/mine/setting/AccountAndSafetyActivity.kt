/*
 * Account-and-safety settings screen: it sets up the toolbar, makes the toolbar's navigation icon
 * behave like Back, and opens CancelAccountActivity from the cancel-account row.
 */
package com.calnelio.play.ui.mine.setting

import android.content.Context
import android.content.Intent
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.databinding.ActivityAccountSafetyBinding
import ext.throttleClick
import kit.ToolbarKit

class AccountAndSafetyActivity : AbsBaseActivity<ActivityAccountSafetyBinding>(R.layout.activity_account_safety) {
    override fun beforeSetContentView() {
        super.beforeSetContentView()
        ToolbarKit.setup(this, binding.toolbar, true)
    }

    override fun initData() {
        // Delegating to onBackPressed means the toolbar arrow and the system Back key close this
        // screen the same way.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun initBinding() {
        binding.settingCancelAccount.throttleClick {
            CancelAccountActivity.start(this)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountAndSafetyActivity::class.java))
        }
    }
}
