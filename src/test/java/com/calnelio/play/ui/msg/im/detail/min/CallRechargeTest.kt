package com.calnelio.play.ui.msg.im.detail.min

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.provider.IMMsgDispatcher
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity
import com.netease.nimlib.sdk.Observer
import com.calnelio.stub.server.BackendStandIn
import com.calnelio.stub.server.offerDiscount
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatData
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * A man's diamonds run out during a call: the no-balance notice's countdown offers the recharge
 * popup at its 30th second (or the discount the operators offered him), and a recharge from it goes to
 * Alipay and ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class CallRechargeTest {

    /** The seconds of the app's Rx timers (the countdown's among them), moved on by the test. */
    private val clock = TestScheduler()

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    /**
     * A man ([him], his phone) calls her ([her]) by voice with the first minute's diamonds only (before the call, [before] runs with
     * his id); at the no-balance countdown's second 30 the call screen offers the recharge. Returns the
     * stand-in, his id and the call screen.
     */
    private fun callUntilTheDiamondsRunOut(her: String, him: String, before: (BackendStandIn, String) -> Unit = { _, _ -> }):
            Triple<BackendStandIn, String, ChatRoomActivity> {
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val server = Session.backend()
        val woman = Session.signIn(her, "2")
        server.profile(woman).addProperty("priceVoice", 50)
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn(him, "1")
        before(server, man)
        // the app's IM command listeners for him, as the splash screen starts them
        IMMsgDispatcher::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        IMMsgDispatcher.get()
        // the first minute is paid as the call starts; the next cannot be
        server.profile(man).addProperty("diamond", 50)
        RxJavaPlugins.setComputationSchedulerHandler { clock }

        // the chat room's voice call button
        val entity = ChatOneKeyEntity().apply {
            account = woman; otherUserId = woman; avChatType = AVChatType.AUDIO; userName = "her"
            price = "50"; priceTitle = "50"; from = "1"; callActive = "2"; isMalePay = "1"
        }
        val host = Session.open(Activity::class.java).setup().get()
        ChatRoomManager.getInstance().enterChatRoom(entity, host)
        val room = Session.open(ChatRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()

        // the countdown's second 30: the prompt
        assertTrue(Session.idleUntil {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            ShadowToast.showedToast("你的钻石余额不足了，赶快去充值吧！")
        })
        return Triple(server, man, room)
    }

    @Test
    fun diamondsRunOutInACallOfferTheRechargePopupWhoseOrderEndsUnpaid() {
        val (server, man) = callUntilTheDiamondsRunOut("13700015011", "13700015012")
        // the popup with his balance and the packages
        fun packages() = shadowOf(app).latestPopupWindow?.contentView?.findViewById<RecyclerView>(R.id.recycler_recharge)
        assertTrue(Session.idleUntil { packages()?.childCount == 4 })
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        val view = popup.contentView
        assertEquals("0", view.findViewById<TextView>(R.id.tv_balance).text.toString())

        // the agreement first
        view.findViewById<View>(R.id.btn_recharge).performClick()
        assertEquals(app.getString(R.string.recharge_rule_msg), ShadowToast.getTextOfLatestToast())
        view.findViewById<CompoundButton>(R.id.cb_recharge_rule).isChecked = true
        view.findViewById<CompoundButton>(R.id.radio_btn_ali).isChecked = true
        val toasts = ShadowToast.shownToastCount()
        view.findViewById<View>(R.id.btn_recharge).performClick()
        // Alipay's PayTask answers without a payment: its memo, not "paid"
        assertTrue(Session.idleUntil { ShadowToast.shownToastCount() > toasts })
        assertNotEquals(app.getString(R.string.pay_already), ShadowToast.getTextOfLatestToast())
        // the recharge is reported with the call
        val reports = { server.recorded("order/userConnectRecharge").filter { it.get("userId").asString == man } }
        assertTrue(Session.idleUntil { reports().isNotEmpty() })
        val report = reports().single().getAsJsonObject("options")
        assertEquals("600", report.get("rechargeMoney").asString)
        assertEquals(0, server.profile(man).get("diamond").asInt)
    }

    @Test
    fun diamondsRunOutInACallWithADiscountOfferedOpenItsPayPopupWhoseOrderEndsUnpaid() {
        val (server, man, room) = callUntilTheDiamondsRunOut("13700015013", "13700015014") { server, man ->
            server.offerDiscount(man, "1")
        }
        // the call screen offers the discounted package; its button opens the pay popup at the offered price
        val offer = room.window.decorView.findViewById<TextView>(R.id.tv_recharge)
        assertTrue(Session.idleUntil { offer.text.toString() == "充值1元" })
        Session.idleUntil(2001) { false } // the button takes one tap in 2 s of wall time
        offer.performClick()
        assertTrue(Session.idleUntil { Session.texts(room).contains("确定支付1元") })
        room.window.decorView.findViewById<CompoundButton>(R.id.rtn_ali).isChecked = true
        val toasts = ShadowToast.shownToastCount()
        room.window.decorView.findViewById<View>(R.id.tv_pay).performClick()
        // Alipay's PayTask answers without a payment: its memo, not "paid"
        assertTrue(Session.idleUntil { ShadowToast.shownToastCount() > toasts })
        assertNotEquals(app.getString(R.string.pay_already), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.profile(man).get("diamond").asInt)
    }
}
