/*
 * Permissions settings screen whose rows open the system permission screen, web pages describing
 * permissions and third-party SDKs, and the system push settings. Whenever the screen resumes and
 * notifications are allowed, it calls AppUtils.openNotification for the current user.
 */
package com.calnelio.play.ui.mine.setting

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityPermissionsBinding
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.calnelio.play.ui.permisstion.SystemPermissionActivity
import ext.throttleClick

class PermissionsActivity: ArchToolbarActivity<ActivityPermissionsBinding>(R.layout.activity_permissions) {

    override fun pageTitle(): CharSequence = getString(R.string.setting_permissions)

    override fun setListener() {
        binding.settingBarSystemAuthority.throttleClick() {
            SystemPermissionActivity.start(this)
        }
        binding.settingBarAppPermissionsDesc.throttleClick() {
            // URL and title come from the same H5Url entry, so the page and its header stay
            // paired.
            WebViewActivity.start(this, Constants.H5Url.PERMISSION_DESCRIPTION_PAGE.url(), Constants.H5Url.PERMISSION_DESCRIPTION_PAGE.title())
        }
        binding.settingBarThirdPartySdk.throttleClick() {
            WebViewActivity.start(this, Constants.H5Url.SDK_DOC_PAGE.url(), Constants.H5Url.SDK_DOC_PAGE.title())
        }
        binding.settingBarNotify.throttleClick() {
            AppUtils.toSettingPush(this)
        }
    }

    /**
     * Running in onResume repeats the check after the user returns from the push settings opened
     * by the notify row, so notifications enabled there take effect on return; if they are off,
     * nothing is called.
     */
    override fun onResume() {
        super.onResume()
        val manager = NotificationManagerCompat.from(this)
        val isNotificationEnabled = manager.areNotificationsEnabled()
        if (isNotificationEnabled) {
            AppUtils.openNotification(AppContext.getInstance().currentUserId)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionsActivity::class.java))
        }
    }
}
