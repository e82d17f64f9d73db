/*
 * Drives one voice call from both sides. An incoming-call observer turns the call's extra JSON
 * into an IncomeCallEntity and enters the chat room from a host activity. The man then dials with
 * that JSON as the notify option's extend message. The started ChatRoomActivity is opened as her,
 * answered, and checked for the running timer, a single agree acknowledgement and connect status
 * 2. Hanging up through the close dialog must then record an order/userConnectEndV2 request
 * carrying her id.
 */
package com.calnelio.play.ui.msg.im.detail.min

import android.Manifest
import android.app.Application
import com.calnelio.play.R
import com.calnelio.play.host.Session
import android.app.Activity
import com.calnelio.play.ui.msg.im.detail.min.entity.IncomeCallEntity
import com.google.gson.Gson
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent
import com.netease.nimlib.sdk.avchat.model.AVChatData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The woman's side of a call: the man dials through the IM stand-in, her app opens the call room and she answers. */
class IncomingCallTest {

    /**
     * Runs after each test, including a failed one, so the signed-in session and the room held by
     * the ChatRoomManager instance do not carry into the next test.
     */
    @After
    fun tearDown() {
        Session.close()
        ChatRoomManager.getInstance().destroyRoom()
    }

    @Test
    fun incomingVoiceCallRingsAndIsAnswered() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Session.signIn("13800007201", "1")
        val woman = Session.signIn("13800007202", "2")
        // A plain Activity serves as the host that enterChatRoom starts the call room from; its
        // next started intent is read below.
        val host = Session.open(Activity::class.java).setup().get()
        // the woman's app: an incoming call opens the call room as MainActivity's observer does
        AVChatManager.getInstance().observeIncomingCall(Observer { data: AVChatData ->
            val extra = Gson().fromJson<Map<String, String>>(data.extra, Map::class.java)
            val entity = IncomeCallEntity()
            entity.data = data
            entity.userName = extra["userName"]
            entity.price = extra["price"]
            entity.priceTitle = extra["priceTitle"]
            entity.from = extra["from"]
            entity.callActive = extra["extra_call_active"]
            entity.isMalePay = extra["isMalePay"]
            entity.isNewVersion = extra["isNewVersion"]
            ChatRoomManager.getInstance().enterChatRoom(entity, host)
        }, true)
        // the man dials
        Session.signIn("13800007201", "1")
        // The man was signed in again just above, so this observer and call2 run on his side; acks
        // collects the callee's answers.
        val acks = mutableListOf<AVChatCalleeAckEvent>()
        AVChatManager.getInstance().observeCalleeAckNotification(Observer { acks.add(it) }, true)
        val extra = mapOf("userName" to "him", "price" to "50", "priceTitle" to "50", "from" to "1",
            "extra_call_active" to "2", "isMalePay" to "1", "isNewVersion" to "1")
        val option = AVChatNotifyOption()
        // The same map travels as JSON in extendMessage, which the observer above parses back from
        // data.extra.
        option.extendMessage = Gson().toJson(extra)
        AVChatManager.getInstance().call2(woman, AVChatType.AUDIO, option, null)
        // The call has reached her observer once host has started an activity; peek leaves that
        // intent in place for nextStartedActivity below.
        assertTrue(Session.idleUntil { shadowOf(host).peekNextStartedActivity() != null })

        // She is signed in again before the room is opened, so the room runs as her.
        Session.signIn("13800007202", "2")
        val room = Session.open(ChatRoomActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertTrue(Session.idleUntil { Session.texts(room).containsAll(listOf("邀请你进行语音通话", "him", "50钻")) })
        room.findViewById<android.view.View>(R.id.iv_answer).performClick()
        assertTrue(Session.idleUntil { Session.texts(room).any { it.startsWith("通话中: 00:01") } })
        assertTrue(Session.idleUntil { acks.isNotEmpty() })
        // Exactly one acknowledgement, an agree, is expected; a refusal or a repeated ack fails
        // here.
        assertEquals(listOf(AVChatEventType.CALLEE_ACK_AGREE), acks.map { it.event })
        assertEquals(2, AVChatManager.getInstance().connectStatus)

        // she hangs up: the backend closes the order
        room.findViewById<android.view.View>(R.id.tv_huang_up).performClick()
        // Hanging up first shows an EnterCloseDialogFragment, and the order is closed from its
        // close button.
        assertTrue(Session.idleUntil { room.supportFragmentManager.fragments.any { it is com.calnelio.play.common.dialog.EnterCloseDialogFragment } })
        room.supportFragmentManager.fragments.filterIsInstance<com.calnelio.play.common.dialog.EnterCloseDialogFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.btn_close).performClick()
        val server = Session.backend()
        assertTrue(Session.idleUntil { server.recorded("order/userConnectEndV2").any { it.get("userId").asString == woman } })
    }
}
