/*
 * Robolectric tests that drive the settings screens through their views against BackendStandIn.
 * They cover blocking and unblocking a user, a privacy switch, and cancelling the account with and
 * without the agreement ticked. They also cover the voice-call switch, the update check, logout,
 * and the links from the account, permission and system-permission pages. Each test signs in
 * through Session, opens its screen with Session.open(...).setup(), then polls with
 * Session.idleUntil until the views or the backend show the change. Backend effects are checked
 * through server.profile or by calling UserConfigRepository directly.
 */
package com.calnelio.play.ui.mine.setting

import com.calnelio.play.host.Session
import android.content.Intent
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.R
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.http.repository.UserConfigRepository
import kotlinx.coroutines.runBlocking
import com.calnelio.play.ui.mine.setting.blacklist.BlackListActivity
import com.calnelio.play.ui.mine.passTime
import com.calnelio.play.ui.mine.answered
import com.calnelio.play.ui.mine.tap
import com.calnelio.play.ui.mine.setting.privacy.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.provider.Settings
import com.calnelio.play.ui.permisstion.SystemPermissionActivity
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.ui.login.LoginTelCodeActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode

/** Settings jobs: black list, privacy switches and cancelling the account, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    /**
     * The Robolectric application. It is the context for each screen's launch Intent and the
     * object whose shadow records started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun blockedUserShowsInTheBlackListAndIsUnblockedAtTheBackend() {
        val server = Session.backend()
        // Two accounts sign in one after the other. The block and the screen below act while the
        // later one, me, is signed in.
        val other = Session.login("13800001001", "2")
        val me = Session.login("13800001002", "1")
        // the other user is blocked from the chat or profile screen (UserConfigRepository.addUserBlackListCase)
        runBlocking { UserConfigRepository().addUserBlackListCase(other) }

        val activity = Session.open(BlackListActivity::class.java,
            Intent(app, BlackListActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_black_list)
        // Waits for both the loaded entry and a laid-out row, because getChildAt(0) below returns
        // null before the list has laid out its rows.
        assertTrue(Session.idleUntil { activity.mBlackListAdapter.data.size == 1 && list.childCount >= 1 })
        assertTrue(Session.texts(activity).contains("用户$other"))

        // Removing is not immediate. The button raises a confirmation, whose text is awaited
        // before its confirm button is tapped.
        list.getChildAt(0).findViewById<TextView>(R.id.btn_remove_black).performClick()
        assertTrue(Session.idleUntil { Session.texts(activity).contains("是否移出黑名单") })
        // The confirm button is found through the activity window's decor view, where the
        // confirmation is shown.
        tap(activity.window.decorView.findViewById<TextView>(R.id.btn_confirm))
        passTime()
        assertTrue(Session.idleUntil { activity.mBlackListAdapter.data.isEmpty() })
        // the stand-in's list is empty again
        val left = runBlocking { UserConfigRepository().userBlackListCase(0, 20) } as ApiSuccessResponse<BlackListBean>
        assertTrue(left.response.userBlackList.isEmpty())
    }

    @Test
    fun privacySwitchIsStoredAtTheBackend() {
        val server = Session.backend()
        val me = Session.login("13800001003", "2")

        val activity = Session.open(PrivacyActivity::class.java,
            Intent(app, PrivacyActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_privacy)
        // a woman gets five switches, all off for a new user
        assertTrue(Session.idleUntil { activity.privacyAdapter.data.size == 5 && list.childCount > 1 })
        val first = list.getChildAt(0).findViewById<CompoundButton>(R.id.switch_status)
        assertFalse(first.isChecked)
        // the last switch, the local pendant setting, says what it turns on
        assertEquals("个性化挂件", activity.privacyAdapter.footerLayout!!
            .findViewById<TextView>(R.id.tv_individualization_name).text.toString())

        // Tapping the first switch turns it on. The backend stores it in the profile as
        // loveAnonymityStatus with the string value 1.
        first.performClick()
        // has is polled before get, since get on a missing key gives null and asString would then
        // throw.
        assertTrue(Session.idleUntil { server.profile(me).has("loveAnonymityStatus") })
        assertEquals("1", server.profile(me).get("loveAnonymityStatus").asString)
    }

    @Test
    fun cancellingTheAccountNeedsTheAgreementThenRemovesTheAccount() {
        val server = Session.backend()
        val me = Session.login("13800001004", "1")
        val activity = Session.open(CancelAccountActivity::class.java,
            Intent(app, CancelAccountActivity::class.java)).setup().get()

        // With the agreement unticked, the tap only shows a toast, and the profile must still
        // exist afterwards.
        tap(activity.findViewById<TextView>(R.id.tv_account_cancel))
        // The wait's result is not asserted. A timeout shows up as the toast comparison below
        // failing.
        Session.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("您还未同意协议，请勾选协议后继续操作", ShadowToast.getTextOfLatestToast())
        assertNotNull(server.profile(me))

        // Ticking the box first lets the same tap submit the cancellation. After that, the backend
        // no longer has the profile.
        tap(activity.findViewById<CheckBox>(R.id.cb_agreement))
        tap(activity.findViewById<TextView>(R.id.tv_account_cancel))

        assertTrue(Session.idleUntil { Session.texts(activity).contains("已提交注销申请") })
        assertNull(server.profile(me))
    }

    @Test
    fun agreementTickedAndUntickedInQuickSuccessionKeepsTheAccount() {
        val server = Session.backend()
        val me = Session.login("13800001007", "1")
        val activity = Session.open(CancelAccountActivity::class.java,
            Intent(app, CancelAccountActivity::class.java)).setup().get()
        val agreement = activity.findViewById<CheckBox>(R.id.cb_agreement)

        // A tick followed at once by an untick leaves the box unchecked. The cancel tap must then
        // be refused just like on an untouched box.
        tap(agreement)
        agreement.performClick()
        assertFalse(agreement.isChecked)
        tap(activity.findViewById<TextView>(R.id.tv_account_cancel))

        Session.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("您还未同意协议，请勾选协议后继续操作", ShadowToast.getTextOfLatestToast())
        assertNotNull(server.profile(me))
    }

    @Test
    fun voiceCallSwitchTurnedOffIsStoredAndLogoutReturnsToLogin() {
        val server = Session.backend()
        val me = Session.signIn("13800001005", "1")
        val activity = Session.open(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_setting)
        val adapter = list.adapter as SettingAdapterNew
        // on for a new user, once the stand-in's answer replaced the list built from the cached switches
        val voice = adapter.data.indexOfFirst { it.type == 5 }
        assertTrue(answered())
        // adapter.data[voice] throws if no row has type 5, because indexOfFirst then returns -1.
        assertTrue(adapter.data[voice].switchStatus)

        // Rows off screen have no view holder. So the list scrolls to the row and time passes for
        // layout before findViewHolderForAdapterPosition is used.
        list.scrollToPosition(voice)
        passTime(100)
        list.findViewHolderForAdapterPosition(voice)!!.itemView.findViewById<View>(R.id.switch_setting).performClick()
        // The safe call covers the profile not yet holding receiveVoiceStatus while the update is
        // in flight. Turning the switch off stores the string 0.
        assertTrue(Session.idleUntil { server.profile(me).get("receiveVoiceStatus")?.asString == "0" })

        assertEquals("退出登录", activity.findViewById<TextView>(R.id.btn_out_login).text.toString())
        // 检查更新 with no newer release published
        val update = adapter.data.indexOfFirst { it.type == 10 }
        list.scrollToPosition(update)
        passTime(100)
        tap(list.findViewHolderForAdapterPosition(update)!!.itemView.findViewById(R.id.setting_bar))
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版" })

        // Logout asks for confirmation first. Confirming starts the login screen and clears the
        // stored user id to an empty string.
        tap(activity.findViewById(R.id.btn_out_login))
        assertTrue(Session.idleUntil { Session.texts(activity).contains("确认退出？") })
        tap(activity.window.decorView.findViewById<TextView>(R.id.btn_confirm))
        passTime()
        // Robolectric's nextStartedActivity removes and returns the oldest intent not yet read.
        assertEquals(LoginTelCodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals("", MMKVUtils.getString("EXTRA_USER_ID", ""))
        // the IM session ended with it
        assertEquals(StatusCode.UNLOGIN, NIMClient.getStatus())
    }

    @Test
    fun accountAndSafetyLeadsToCancellingAndPermissionsLeadToTheSystemPages() {
        Session.login("13800001006", "2")
        val account = Session.open(AccountAndSafetyActivity::class.java,
            Intent(app, AccountAndSafetyActivity::class.java)).setup().get()
        tap(account.findViewById(R.id.setting_cancel_account))
        assertEquals(CancelAccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val permissions = Session.open(PermissionsActivity::class.java,
            Intent(app, PermissionsActivity::class.java)).setup().get()
        tap(permissions.findViewById(R.id.setting_bar_system_authority))
        // Each read removes the intent it returns. This read sees the system-permission page, and
        // the next one sees the notification settings.
        assertEquals(SystemPermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        tap(permissions.findViewById(R.id.setting_bar_notify))
        // The notification entry opens a system settings page by action, so the action is compared
        // rather than a component.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun locationShowsOffWhenOnlyApproximateLocationIsGranted() {
        Session.login("13800001007", "2")
        // Only the coarse permission is granted, and the location row must still read 未开启.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val page = Session.open(SystemPermissionActivity::class.java,
            Intent(app, SystemPermissionActivity::class.java)).setup().get()
        assertTrue(Session.texts(page.findViewById<View>(R.id.setting_bar_location)).contains("未开启"))
    }
}
