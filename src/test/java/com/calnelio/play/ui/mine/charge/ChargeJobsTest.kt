/*
 * Exercises the mine tab's price screens against the in-process backend, and checks each chosen
 * price both on screen and in the backend profile. Each test calls Session.backend() and
 * Session.login before opening an activity. It taps a price row, picks a wheel item in the popup
 * that opens, confirms it, then polls with Session.idleUntil until the profile and the screen
 * agree. The first test covers a woman's message price and the chat-freely switch; the other two
 * cover a man's screen, uncertified and certified.
 */
package com.calnelio.play.ui.mine.charge

import com.calnelio.play.host.Session
import com.calnelio.play.ui.mine.answered
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.calnelio.play.R
import com.calnelio.play.common.widget.wheelview.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A woman sets her message price on the charge screen; the stand-in stores it and the screen shows
 * it. A man must be certified first.
 */
@RunWith(RobolectricTestRunner::class)
class ChargeJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun messagePriceChosenOnTheWheelIsStoredAndShownAndChatFreelySignsUp() {
        val server = Session.backend()
        // The second argument is "2" in every test here about a woman and "1" in every test about
        // a man.
        val me = Session.login("13700095201", "2")
        // the mine tab's price entry: ChargeSettingActivity.start(activity)
        val activity = Session.open(ChargeSettingActivity::class.java,
            Intent(app, ChargeSettingActivity::class.java)).setup().get()
        // The prices load asynchronously, so the test waits for the quoted label before touching
        // anything; a tap earlier could reach a row with no data behind it.
        assertTrue(Session.idleUntil { Session.texts(activity).contains("免费") })
        // the chat-freely query, asked with the prices, has answered too (it sets the switch tapped below)
        assertTrue(answered())
        // clicks are throttled on the clock, which Robolectric starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The row opens the wheel popup, and Robolectric records it as the latest popup window,
        // which is how the next line finds it.
        activity.findViewById<View>(R.id.setting_bar_text_charge)!!.performClick()
        val popup = shadowOf(app).latestPopupWindow
        assertNotNull(popup)
        // Wheel index 2 comes back as 20, both in the row text and in the profile's
        // userCharge.priceText, as the checks below show.
        popup.contentView.findViewById<WheelView>(R.id.id_province)!!.currentItem = 2
        popup.contentView.findViewById<TextView>(R.id.tv_ok_money)!!.performClick()

        // Both conditions are polled together because the save request and the label refresh can
        // finish at different moments.
        assertTrue(Session.idleUntil {
            server.profile(me).has("userCharge") && Session.texts(activity).contains("20钻/条")
        })
        assertEquals(20, server.profile(me).getAsJsonObject("userCharge").get("priceText").asInt)

        // signing up for chat freely shows the one-click rows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The idle second just above is needed again because the confirm tap counted against the
        // same click throttle.
        activity.findViewById<View>(R.id.switch_sign_up_chat_freely)!!.performClick()
        // The one-click rows stay hidden until the switch's request returns, so visibility is
        // polled rather than checked at once.
        assertTrue(Session.idleUntil { activity.findViewById<View>(R.id.setting_bar_receive_one)!!.visibility == View.VISIBLE })
        assertEquals("1", server.profile(me).get("chatFreely").asString)
    }

    @Test
    fun uncertifiedManIsSentToCertificationInsteadOfPricing() {
        Session.backend()
        Session.login("13700095202", "1")
        // the settings list's price entry (type 15): MaleChargeSettingActivity.start(context)
        val activity = Session.open(MaleChargeSettingActivity::class.java,
            Intent(app, MaleChargeSettingActivity::class.java)).setup().get()
        // All three price rows show the quoted prompt for an uncertified man, so the count must be
        // exactly 3 before the tap.
        assertTrue(Session.idleUntil { Session.texts(activity).count { it == "请先认证" } == 3 })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.setting_bar_video_charge)!!.performClick()
        // The tap starts the certification activity instead of opening a wheel; the null latest
        // popup below confirms that no wheel was shown.
        assertEquals(MineCertificationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).latestPopupWindow)
    }

    @Test
    fun certifiedMansVideoPriceChosenOnTheWheelIsStoredAndShown() {
        val server = Session.backend()
        val me = Session.login("13700095005", "1")
        // phone bound, real person and ID card passed review (the stand-in reviews nothing itself)
        server.profile(me).addProperty("isBandPhone", "1")
        for (f in listOf("realApproveNew", "idCardApproveNew")) {
            server.profile(me).add(f, com.google.gson.JsonObject().apply { addProperty("checkStatus", "1") })
        }
        val activity = Session.open(MaleChargeSettingActivity::class.java,
            Intent(app, MaleChargeSettingActivity::class.java)).setup().get()
        // 60 per minute is the video price shown before any change; waiting for it also means the
        // row is ready for the tap.
        assertTrue(Session.idleUntil { Session.texts(activity).contains("60钻/分钟") })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.setting_bar_video_charge)!!.performClick()
        val popup = shadowOf(app).latestPopupWindow
        // Wheel index 3 comes back as 200 per minute, checked on screen and as
        // userCharge.priceVideo.
        popup.contentView.findViewById<WheelView>(R.id.id_province)!!.currentItem = 3
        popup.contentView.findViewById<TextView>(R.id.tv_ok_money)!!.performClick()
        assertTrue(Session.idleUntil { Session.texts(activity).contains("200钻/分钟") })
        assertEquals(200, server.profile(me).getAsJsonObject("userCharge").get("priceVideo").asInt)
    }
}
