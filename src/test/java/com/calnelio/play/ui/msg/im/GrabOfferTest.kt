package com.calnelio.play.ui.msg.im

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.provider.IMMsgDispatcher
import com.calnelio.play.ui.home.onekey.OneKeyModel
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A woman on a user's page, or in a chat, is offered a man's one-key match and grabs it. */
@RunWith(RobolectricTestRunner::class)
class GrabOfferTest {

    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
    }

    /** The HTTP identity of the app (what a login stores). */
    private fun actAs(userId: String, token: String) {
        MMKVUtils.saveString("EXTRA_USER_ID", userId)
        MMKVUtils.saveString("EXTRA_TOKEN", token)
        NetInfoProvider.setUserId(userId)
        NetInfoProvider.setHttpToken(token)
    }

    private var manToken = ""
    private var womanId = ""
    private var womanToken = ""

    /**
     * He (with diamonds) and she (logged in last) have accounts; [page] is where offers show, as the start-up config
     * stores it; the app's IM command listeners run for her (as the splash screen registers them). Returns his id.
     */
    private fun twoUsers(man: String, woman: String, page: String): String {
        val manId = Session.login(man, "1")
        manToken = MMKVUtils.getString("EXTRA_TOKEN")
        Session.backend().profile(manId).addProperty("diamond", 100)
        womanId = Session.signIn(woman, "2")
        womanToken = MMKVUtils.getString("EXTRA_TOKEN")
        MMKVUtils.saveString("heart_beat_match_page", page)
        val f = IMMsgDispatcher::class.java.getDeclaredField("instance")
        f.isAccessible = true
        f.set(null, null)
        IMMsgDispatcher.get()
        return manId
    }

    /** The man's phone starts a video match; then the app is hers again. */
    private fun heMatches(man: String) {
        actAs(man, manToken)
        var matched = false
        OneKeyModel().initOneKeyVoice("2").subscribe({ matched = true }, { })
        assertTrue(Session.idleUntil { matched })
        actAs(womanId, womanToken)
    }

    /** She taps the offer's row on [screen]: it is hers, and her call room to him opens as a one-key call. */
    private fun grabOpensHerCallTo(man: String, screen: android.app.Activity, offers: RecyclerView) {
        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var room: Intent? = null
        assertTrue(Session.idleUntil {
            val next = shadowOf(screen).nextStartedActivity
            if (next?.component?.className == ChatRoomActivity::class.java.name) room = next
            room != null
        })
        assertTrue(ShadowToast.showedToast("您已抢单成功，接通中"))
        assertEquals(man, room!!.getStringExtra("account"))
        assertTrue(room!!.getBooleanExtra("isOneKeyVoice", false))
    }

    @Test
    fun offerShownOnTheUserPageIsGrabbedAndCallsTheMan() {
        // the user page is "3"
        val man = twoUsers("13800007402", "13800007401", "3")
        val page = Session.open(UserInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("userId", man)).setup().get()
        heMatches(man)

        val offers = page.findViewById<RecyclerView>(R.id.rv_snatch)
        assertTrue(Session.idleUntil { offers.visibility == View.VISIBLE && offers.adapter!!.itemCount == 1 })
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        offers.measure(exactly, exactly)
        offers.layout(0, 0, 1000, 1000)
        Session.idleUntil(100) { false }
        grabOpensHerCallTo(man, page, offers)
    }

    @Test
    fun offerShownInHerChatIsGrabbedAndCallsTheMan() {
        // the chat is "4"; she is in a chat with him (as a conversation row opens it)
        val man = twoUsers("13800241402", "13800241401", "4")
        val chat = Session.open(com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java)
                .putExtra("userId", man).putExtra("userName", "")).setup().get()
        heMatches(man)

        // the offer is a row of the chat's list, laid out as the screen draws it
        val offers = chat.findViewById<RecyclerView>(R.id.rv_snatch)
        assertTrue(Session.idleUntil { offers.visibility == View.VISIBLE && offers.adapter!!.itemCount == 1 })
        assertTrue(Session.idleUntil(5_000) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            offers.findViewHolderForAdapterPosition(0) != null
        })
        grabOpensHerCallTo(man, chat, offers)
    }
}
