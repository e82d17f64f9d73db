/*
 * Robolectric tests drive the chat room's gift flow against the backend that Session.backend
 * returns. In the first test, a man with no diamonds sees a top-up prompt that opens the recharge
 * page. Once given diamonds, he sends a rose whose price comes off both the backend profile and
 * the panel's balance, and the woman then finds it on her gift wall and in her chat. The second
 * test checks that a gift costing the whole balance leaves zero. Each test signs in, opens
 * ChatRoomActivity for the other user and waits for its chat info before using the gift panel
 * popup.
 */
package com.calnelio.play.ui.msg.im.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calnelio.play.R
import com.calnelio.play.ui.mine.recharge.RechargeActivity
import com.calnelio.play.ui.home.userinfo.giftwall.GiftWallActivity
import com.calnelio.play.host.Session
import com.calnelio.play.ui.msg.im.detail.gift.GiftAttachment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A man sends a gift from the chat room's gift panel; she has it on her gift wall and in her chat. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GiftJobsTest {

    @After
    fun closeScreens() = Session.close()

    /**
     * The Robolectric application serves as the intent context, and shadowOf(app) reads the latest
     * popup and the started activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun giftSentInChatLowersTheBalanceAndReachesHer() {
        val server = Session.backend()
        val woman = Session.login("13800011001", "2")
        // signed in to IM as the login screen leaves him
        val man = Session.signIn("13800011002", "1")
        // ChatRoomActivity.start(context, account, userName), from her page or the message list
        val chat = Session.open(ChatRoomActivity::class.java,
            Intent(app, ChatRoomActivity::class.java).putExtra("userId", woman).putExtra("userName", "她")).setup().get()
        // the panel's send needs the chat info (her charges, his balance)
        val info = ChatRoomActivity::class.java.getDeclaredField("mUserChatInfoBean").apply { isAccessible = true }
        // Polls the private field by reflection. Session.idleUntil's result goes to assertTrue, so
        // a condition that never comes true fails the test.
        assertTrue(Session.idleUntil { info.get(chat) != null })
        // Runs one more second of main-looper time so posts queued after the chat info arrives
        // have run before the gift button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // without diamonds: the top-up prompt, no gift
        chat.findViewById<View>(R.id.iv_gift_msg)!!.performClick()
        // The gift button's click shows the panel as the app's latest popup; with no diamonds it
        // lists the rose and a balance of 0.
        val empty = shadowOf(app).latestPopupWindow.contentView
        assertTrue(Session.idleUntil { Session.texts(empty).containsAll(listOf("玫瑰", "0")) })
        empty.findViewById<View>(R.id.btn_send)!!.performClick()
        // Sending at a zero balance shows the insufficient-diamonds text in the chat window
        // instead of adding a gift message.
        assertTrue(Session.idleUntil { Session.texts(chat).contains("您的钻石余额不足了，\n赶快去充值吧！") })
        assertTrue(chat.chatRoomMsgListPanel.items.none { it.attachment is GiftAttachment })
        // the prompt's 充值 opens the recharge page for this chat's gift source
        val recharge = ArrayList<View>().also { chat.window.decorView.findViewsWithText(it, "充值", View.FIND_VIEWS_WITH_TEXT) }
        recharge.single { (it as TextView).text == "充值" }.performClick()
        assertTrue(Session.idleUntil { shadowOf(app).peekNextStartedActivity() != null })
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RechargeActivity::class.java.name, opened.component!!.className)
        // The recharge intent must carry this chat's gift source in its from extra.
        assertEquals("504", opened.getStringExtra("from"))

        // Gives the man 100 diamonds on the backend. The old popup is then dismissed so that
        // latestPopupWindow refers to the freshly opened panel showing the new balance.
        server.profile(man).addProperty("diamond", 100)
        shadowOf(app).latestPopupWindow.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        chat.findViewById<View>(R.id.iv_gift_msg)!!.performClick()
        val panel = shadowOf(app).latestPopupWindow.contentView
        assertTrue(Session.idleUntil { Session.texts(panel).containsAll(listOf("玫瑰", "10", "100")) })
        // the first gift is chosen when the panel opens
        panel.findViewById<View>(R.id.btn_send)!!.performClick()

        // Waits for the gift message, then takes the last GiftAttachment in the list as the one
        // just sent.
        assertTrue(Session.idleUntil { chat.chatRoomMsgListPanel.items.any { it.attachment is GiftAttachment } })
        val sent = chat.chatRoomMsgListPanel.items.last { it.attachment is GiftAttachment }.attachment as GiftAttachment
        assertEquals("玫瑰", sent.giftTitle)
        // With 100 diamonds and a rose costing 10, both the backend and the panel's tv_balance
        // must read 90.
        assertEquals(90, server.profile(man).get("diamond").asInt)
        assertEquals("90", panel.findViewById<TextView>(R.id.tv_balance)!!.text.toString())

        // on her side: the gift on her gift wall and in her chat with him
        Session.signIn("13800011001", "2")
        // Signed in as her, her own gift wall lists the rose once, shown as x1.
        val wall = Session.open(GiftWallActivity::class.java,
            Intent(app, GiftWallActivity::class.java).putExtra("userId", woman).putExtra("userName", "她")).setup().get()
        assertTrue(Session.idleUntil { Session.texts(wall).containsAll(listOf("玫瑰", "x1")) })
        // Her chat opened with his userId must show the received rose message.
        val hers = Session.open(ChatRoomActivity::class.java,
            Intent(app, ChatRoomActivity::class.java).putExtra("userId", man).putExtra("userName", "他")).setup().get()
        assertTrue(Session.idleUntil { hers.chatRoomMsgListPanel.items.any { (it.attachment as? GiftAttachment)?.giftTitle == "玫瑰" } })
    }

    @Test
    fun giftCostingTheWholeBalanceLeavesNone() {
        val server = Session.backend()
        val woman = Session.login("13800011003", "2")
        val man = Session.signIn("13800011004", "1")
        // Exactly 10 diamonds, the rose's price, so the send leaves 10 - 10 = 0 on both the
        // backend and the panel.
        server.profile(man).addProperty("diamond", 10)
        val chat = Session.open(ChatRoomActivity::class.java,
            Intent(app, ChatRoomActivity::class.java).putExtra("userId", woman).putExtra("userName", "她")).setup().get()
        val info = ChatRoomActivity::class.java.getDeclaredField("mUserChatInfoBean").apply { isAccessible = true }
        assertTrue(Session.idleUntil { info.get(chat) != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // 玫瑰 costs 10, all he has
        chat.findViewById<View>(R.id.iv_gift_msg)!!.performClick()
        val panel = shadowOf(app).latestPopupWindow.contentView
        assertTrue(Session.idleUntil { Session.texts(panel).containsAll(listOf("玫瑰", "10")) })
        panel.findViewById<View>(R.id.btn_send)!!.performClick()

        assertTrue(Session.idleUntil { chat.chatRoomMsgListPanel.items.any { it.attachment is GiftAttachment } })
        assertEquals(0, server.profile(man).get("diamond").asInt)
        assertEquals("0", panel.findViewById<TextView>(R.id.tv_balance)!!.text.toString())
    }
}
