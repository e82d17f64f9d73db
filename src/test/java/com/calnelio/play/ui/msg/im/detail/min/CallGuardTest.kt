/*
 * Plays both sides of one call in a single process. She signs in first, so the observers
 * registered before his sign-in act as her phone: they answer his voice call at once and collect
 * the guard types of the guard messages she receives. He then signs in and opens the call room
 * through ChatRoomManager. asHer sends her two invitations by borrowing her id and token for one
 * backend request each, and inviteDialog waits for each invitation to show on his call screen. The
 * test checks the dialog text, the toasts, her received messages, his diamonds, her guard list,
 * and that the call is still connected.
 */
package com.calnelio.play.ui.msg.im.detail.min

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.TextView
import com.calnelio.net.entity.ApiSuccessResponse
import com.calnelio.play.R
import com.calnelio.play.common.bean.GuardMsgBean
import com.calnelio.play.common.dialog.GuardInviteDialog
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.provider.IMMsgDispatcher
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatData
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Her guard invitation reaching him during a call: his call screen offers it in the guard invite
 * dialog, from which he refuses it or becomes her guard.
 */
@RunWith(RobolectricTestRunner::class)
class CallGuardTest {

    /**
     * The Robolectric application, used to grant the permissions the call room needs.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after each test, so the next test starts with no session and no call room left in the
     * ChatRoomManager instance.
     */
    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
    }

    /** A request from her phone: her user id and token for its length, his again after. */
    private fun <T> asHer(id: String, token: String, request: suspend () -> T): T {
        // His stored user id, named man here, kept so the finally block can put it back.
        val man = MMKVUtils.getString("EXTRA_USER_ID", "")
        val hisToken = NetInfoProvider.getHttpToken()
        // The stored user id and the HTTP token are both swapped, so the request carries her
        // identity in both places.
        MMKVUtils.saveString("EXTRA_USER_ID", id)
        NetInfoProvider.setHttpToken(token)
        try {
            // runBlocking lets the suspend repository call run on this plain test thread and hands
            // back its result, such as the guard list response read later.
            return runBlocking { request() }
        } finally {
            // Restoring inside finally keeps him signed in even when the request throws, so the
            // later steps still act as him.
            MMKVUtils.saveString("EXTRA_USER_ID", man)
            NetInfoProvider.setHttpToken(hisToken)
        }
    }

    /** The invite dialog her invitation opens on his call screen, once its guard is read. */
    private fun inviteDialog(room: ChatRoomActivity): GuardInviteDialog {
        // The dialog can exist before its guard is filled in, so the wait needs both the fragment
        // tagged guard_invite_dialog and a non-null guard.
        assertTrue(Session.idleUntil {
            (room.supportFragmentManager.findFragmentByTag("guard_invite_dialog") as GuardInviteDialog?)?.guard != null
        })
        // The condition never holds, so this call only lets main-loop time pass up to the given
        // 350; its result is ignored.
        Session.idleUntil(350) { false }
        // Looked up again rather than kept from the wait, so the returned instance is the dialog
        // attached now.
        return room.supportFragmentManager.findFragmentByTag("guard_invite_dialog") as GuardInviteDialog
    }

    @Test
    fun herInvitationDuringACallIsRefusedThenAcceptedFromHisCallScreen() {
        // Camera, microphone and storage are granted before any screen opens, so no permission
        // request interrupts the call room.
        shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val server = Session.backend()
        // Every observer registered between this sign-in and his stands for her phone.
        val woman = Session.signIn("13700021001", "2")
        val herToken = NetInfoProvider.getHttpToken()
        // her phone hears his answers: the guard messages in their chat
        val told = mutableListOf<String>()
        // Keeps only messages whose attachment is a GuardAttachment with a guard, and stores its
        // guardType, so told lists the guard answers in the order they arrive.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(Observer { messages: List<IMMessage> ->
            messages.mapNotNullTo(told) { (it.attachment as? GuardAttachment)?.guard?.guardType }
        }, true)
        // Her phone accepts any incoming call at once, which is how his call gets connected.
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            AVChatManager.getInstance().accept2(data.chatId, null)
        }, true)
        val man = Session.signIn("13700021002", "1")
        // the app's IM listeners for him, as the splash screen starts them
        IMMsgDispatcher::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // The private static instance is nulled just above, so get() builds a dispatcher for him
        // instead of returning one made for an earlier account.
        IMMsgDispatcher.get()
        // The backend balance and the stored balance both start at 1000; after the 520 guard
        // purchase, the backend shows the 480 checked later.
        server.profile(man).addProperty("diamond", 1000)
        MMKVUtils.saveInt("EXTRA_BALANCE", 1000)

        // the chat room's voice call button
        val entity = ChatOneKeyEntity().apply {
            // The call is priced "0", so only the guard purchase changes his diamonds.
            account = woman; otherUserId = woman; avChatType = AVChatType.AUDIO; userName = "her"
            price = "0"; priceTitle = "0"; from = "1"; callActive = "2"; isMalePay = "1"
        }
        // A plain Activity serves as host: enterChatRoom starts the call room from it, and the
        // started intent is read from the host's shadow to build ChatRoomActivity.
        val host = Session.open(Activity::class.java).setup().get()
        ChatRoomManager.getInstance().enterChatRoom(entity, host)
        val room = Session.open(ChatRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The call timer text shows once the call is connected; invitations are sent only after
        // that.
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中： ") } })

        // her first invitation: he refuses it, the call screen's own notice
        asHer(woman, herToken) { GuardsRepository().userGuardInvite(man, "1") }
        // Sent as her through the backend, the first invitation must appear on his call screen as
        // a seven-day guard offer.
        val first = inviteDialog(room)
        assertEquals("成为她的守护天使，守护她7天",
            first.requireDialog().findViewById<TextView>(R.id.tv_guard_content).text.toString())
        // Refusing must close the dialog, show the call screen's own toast, and deliver exactly
        // one GUARD_REFUSE message to her.
        first.requireDialog().findViewById<View>(R.id.tv_refuse_guard).performClick()
        assertTrue(Session.idleUntil { !first.isAdded })
        assertTrue(ShadowToast.showedToast("已拒绝邀请守护"))
        assertTrue(Session.idleUntil { told == listOf(GuardMsgBean.GUARD_REFUSE) })

        // her second: he guards her for 7 days (520 diamonds)
        asHer(woman, herToken) { GuardsRepository().userGuardInvite(man, "1") }
        // The second invitation opens a new dialog, not the refused one shown again.
        val second = inviteDialog(room)
        assertTrue(second !== first)
        second.requireDialog().findViewById<View>(R.id.tv_guard).performClick()
        assertTrue(Session.idleUntil { !second.isAdded })
        assertTrue(ShadowToast.showedToast("已守护成功"))
        // Seven days cost 520 diamonds: 1000 − 520 = 480 on his backend profile.
        assertEquals(480, server.profile(man).get("diamond").asInt)
        // The refusal stays first and the guard order follows it, in arrival order.
        assertTrue(Session.idleUntil { told == listOf(GuardMsgBean.GUARD_REFUSE, GuardMsgBean.GUARD_ORDER) })
        // Asked as her: her guard list must hold only his nickname, taken from his backend
        // profile.
        val guards = asHer(woman, herToken) { GuardsRepository().userGuardList(woman) }
        val name = server.profile(man).get("nickName").asString
        assertEquals(listOf(name), (guards as ApiSuccessResponse).response.list.map { it.nickname })
        // the call goes on
        assertEquals(2, AVChatManager.getInstance().connectStatus)
    }
}
