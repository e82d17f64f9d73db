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

    @Test
    fun offerShownOnTheUserPageIsGrabbedAndCallsTheMan() {
        val server = Session.backend()
        val man = Session.login("13800007402", "1")
        val manToken = MMKVUtils.getString("EXTRA_TOKEN")
        server.profile(man).addProperty("diamond", 100)
        val woman = Session.signIn("13800007401", "2")
        val womanToken = MMKVUtils.getString("EXTRA_TOKEN")
        // the pages that show offers, as the start-up config stores them: the user page is "3"
        MMKVUtils.saveString("heart_beat_match_page", "3")
        // the app's IM command listeners, for the woman now logged in (as the splash screen registers them)
        val f = IMMsgDispatcher::class.java.getDeclaredField("instance")
        f.isAccessible = true
        f.set(null, null)
        IMMsgDispatcher.get()
        val page = Session.open(UserInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("userId", man)).setup().get()

        // the man's phone starts a video match
        actAs(man, manToken)
        var matched = false
        OneKeyModel().initOneKeyVoice("2").subscribe({ matched = true }, { })
        assertTrue(Session.idleUntil { matched })
        actAs(woman, womanToken)

        val offers = page.findViewById<RecyclerView>(R.id.rv_snatch)
        assertTrue(Session.idleUntil { offers.visibility == View.VISIBLE && offers.adapter!!.itemCount == 1 })
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        offers.measure(exactly, exactly)
        offers.layout(0, 0, 1000, 1000)
        Session.idleUntil(100) { false }
        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var room: Intent? = null
        assertTrue(Session.idleUntil {
            val next = shadowOf(page).nextStartedActivity
            if (next?.component?.className == ChatRoomActivity::class.java.name) room = next
            room != null
        })
        assertTrue(ShadowToast.showedToast("您已抢单成功，接通中"))
        room!!
        assertEquals(man, room.getStringExtra("account"))
        assertTrue(room.getBooleanExtra("isOneKeyVoice", false))
    }

    @Test
    fun offerShownInHerChatIsGrabbedAndCallsTheMan() {
        val server = Session.backend()
        val man = Session.login("13800241402", "1")
        val manToken = MMKVUtils.getString("EXTRA_TOKEN")
        server.profile(man).addProperty("diamond", 100)
        val woman = Session.signIn("13800241401", "2")
        val womanToken = MMKVUtils.getString("EXTRA_TOKEN")
        // the pages that show offers, as the start-up config stores them: the chat is "4"
        MMKVUtils.saveString("heart_beat_match_page", "4")
        val f = IMMsgDispatcher::class.java.getDeclaredField("instance")
        f.isAccessible = true
        f.set(null, null)
        IMMsgDispatcher.get()
        // she is in a chat with him (as a conversation row opens it)
        val chat = Session.open(com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), com.calnelio.play.ui.msg.im.detail.ChatRoomActivity::class.java)
                .putExtra("userId", man).putExtra("userName", "")).setup().get()

        actAs(man, manToken)
        var matched = false
        OneKeyModel().initOneKeyVoice("2").subscribe({ matched = true }, { })
        assertTrue(Session.idleUntil { matched })
        actAs(woman, womanToken)

        // the offer is a row of the chat's list, laid out as the screen draws it
        val offers = chat.findViewById<RecyclerView>(R.id.rv_snatch)
        assertTrue(Session.idleUntil { offers.visibility == View.VISIBLE && offers.adapter!!.itemCount == 1 })
        assertTrue(Session.idleUntil(5_000) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            offers.findViewHolderForAdapterPosition(0) != null
        })
        offers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        var room: Intent? = null
        assertTrue(Session.idleUntil {
            val next = shadowOf(chat).nextStartedActivity
            if (next?.component?.className == ChatRoomActivity::class.java.name) room = next
            room != null
        })
        assertTrue(ShadowToast.showedToast("您已抢单成功，接通中"))
        assertEquals(man, room!!.getStringExtra("account"))
    }
}
