/*
 * Drives the home screen's first-run dialogs against the backend that Session.backend() returns.
 * Each test logs an account in and seeds its profile on that backend. It then reaches
 * MainActivity, either through the profile-completion screen or through restart(), which replays
 * the launcher's automatic login. After that it waits for the dialog, taps its button, and checks
 * the next started screen and the stored profile. Robolectric only records the activities the app
 * starts, so nextScreen() pulls each intent out and Session.open builds the screen from it.
 */
package com.calnelio.play.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.dialog.FemaleTaskDialog
import com.calnelio.play.common.dialog.NewUserDialog
import com.calnelio.play.common.dialog.OneClickGiftDialog
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.SplashActivity
import com.calnelio.play.ui.home.onekey.OneKeyVoiceActivity
import com.calnelio.play.ui.login.perfectinfo.PerfectInformationActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the home tab shows a new account: the one-click gift, the new-user task (men) and the female task. */
@RunWith(RobolectricTestRunner::class)
class NewUserDialogsTest {

    /**
     * A getter rather than a stored value, so each use reads the application of the test that is
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeScreens() = Session.close()

    /** The next screen started (permission requests left aside), waiting for it. */
    private fun nextScreen(): Intent? {
        // Keeps the last started intent that has a component. Intents without one, such as
        // permission requests, are drained but not kept.
        var next: Intent? = null
        // Each poll drains the whole started list. The wait ends as soon as one poll has found a
        // screen, and nextScreen returns null if none came before idleUntil gave up.
        Session.idleUntil {
            var i: Intent?
            while (shadowOf(app).nextStartedActivity.also { i = it } != null) {
                if (i!!.component != null) next = i
            }
            next != null
        }
        return next
    }

    /** The app started again with the account's saved token (the launcher's automatic login), up to its main screen. */
    private fun restart(): MainActivity {
        // Both values are set before the launcher is created, so it reads them in onCreate.
        MMKVUtils.saveString("splash_private_agreement", "1")
        SplashActivity.firstEnter = true
        // the automatic login's answer stores what the home tab reads (the new-user flag among it); the
        // launcher moves on after two seconds whether or not it came
        MMKVUtils.saveString("EXTRA_USER_VER", "")
        Session.open(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The launcher starts MainActivity on its own, so the intent is taken from the started
        // list rather than built here.
        val main = nextScreen()!!
        assertTrue(Session.idleUntil { MMKVUtils.getString("EXTRA_USER_VER", "").isNotEmpty() })
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Built from the launcher's own intent, so MainActivity gets the extras the launcher put
        // on it.
        return Session.open(MainActivity::class.java, main).setup().get()
    }

    /**
     * The first fragment of type T that fm holds, or null if there is none yet.
     */
    private inline fun <reified T> shown(fm: FragmentManager): T? = fm.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun aManWhoCompletesHisProfileClaimsTheOneClickGiftAndStartsAFreeVideoMatch() {
        val server = Session.backend()
        val me = Session.login("13700950001", "1")
        // a new account completes its profile, as the SMS login opens it
        MMKVUtils.saveBoolean("extra_token", true)
        MMKVUtils.saveString("bindTel", "1")
        val info = Session.open(PerfectInformationActivity::class.java,
            Intent(app, PerfectInformationActivity::class.java).putExtra("registerGift", "")).setup().get()
        // The name field is filled by the screen itself. Tapping commit before that would send an
        // empty name.
        assertTrue(Session.idleUntil { info.findViewById<EditText>(R.id.et_user_name).text.isNotEmpty() })
        // Advances the main looper's clock by 350 ms before the commit tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))
        info.findViewById<View>(R.id.btn_commit_info).performClick()
        val next = nextScreen()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Session.open(MainActivity::class.java, next).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The fragment can be attached before its dialog exists, so the wait is on dialog, not on
        // the fragment alone.
        assertTrue(Session.idleUntil { shown<OneClickGiftDialog>(home.childFragmentManager)?.dialog != null })
        val gift = shown<OneClickGiftDialog>(home.childFragmentManager)!!
        assertEquals("获得 1 张视频体验卡", gift.dialog!!.findViewById<TextView>(R.id.tv_content).text.toString())
        // the gift is taken at the stand-in once shown
        assertTrue(Session.idleUntil { server.profile(me).get("oneClickGift").asString == "2" })
        assertEquals(1, server.profile(me).get("videoCardNum").asInt)

        // with camera, microphone and storage allowed the card starts a video match, with no diamonds
        shadowOf(app).grantPermissions(*Constants.EDIT_PERMISSIONS, *Constants.CALL_PERMISSIONS)
        // Drops the intents started so far, so nextScreen() returns only what the button starts.
        shadowOf(app).clearNextStartedActivities()
        gift.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
        val match = nextScreen()
        assertNotNull(match)
        assertEquals(OneKeyVoiceActivity::class.java.name, match!!.component!!.className)
        // The match screen gets type "2", and the local store holds the same "2" for oneClickGift
        // as the backend.
        assertEquals("2", match.getStringExtra("type"))
        assertEquals("2", MMKVUtils.getString("oneClickGift", ""))
    }

    @Test
    fun aNewManIsShownTheNewUserTaskWhichOpensItsPage() {
        val server = Session.backend()
        val me = Session.login("13700950011", "1")
        // Set on the profile before restart(), so the automatic login's answer carries it to the
        // home tab.
        server.profile(me).addProperty("userInfoKey", "1")
        val main = restart()
        // tvDiamondNum is read only after it exists, i.e. once the dialog's view has been created.
        assertTrue(Session.idleUntil { shown<NewUserDialog>(main.supportFragmentManager)?.tvDiamondNum != null })
        val task = shown<NewUserDialog>(main.supportFragmentManager)!!
        assertEquals("20钻石", task.tvDiamondNum.text.toString())
        // The backend balance is 20, the same figure the dialog shows.
        assertEquals(20, server.profile(me).get("diamond").asInt)

        shadowOf(app).clearNextStartedActivities()
        task.button.performClick()
        val page = nextScreen()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // sex=1 matches the "1" this account logged in with. The female test expects sex=2 for its
        // "2".
        assertTrue(page.getStringExtra("url")!!.startsWith(server.baseUrl() + "h5/newUserTask?sex=1&data="))
        // shown once: the flag the login answer set is cleared
        assertEquals("2", MMKVUtils.getString("EXTRA_ACTIVITY_MESSAGE", ""))
    }

    @Test
    fun aNewVerifiedWomanIsShownHerTaskWhichOpensItsPage() {
        val server = Session.backend()
        val me = Session.login("13700950021", "2")
        server.profile(me).addProperty("userInfoKey", "1")
        // her real-person check passed
        server.profile(me).add("realApprove", JsonObject().apply { addProperty("checkStatus", "1") })
        val main = restart()
        assertTrue(Session.idleUntil { shown<FemaleTaskDialog>(main.supportFragmentManager)?.dialog != null })
        val task = shown<FemaleTaskDialog>(main.supportFragmentManager)!!

        shadowOf(app).clearNextStartedActivities()
        task.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
        val page = nextScreen()!!
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("url")!!.startsWith(server.baseUrl() + "h5/newUserTask?sex=2&data="))
    }
}
