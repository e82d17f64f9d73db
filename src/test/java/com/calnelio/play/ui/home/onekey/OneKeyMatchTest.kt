package com.calnelio.play.ui.home.onekey

import android.content.Intent
import android.widget.TextView
import com.calnelio.play.R
import com.calnelio.play.common.audio.AVChatSoundPlayer
import com.calnelio.play.common.bean.HomeUserListBean
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.host.Session
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.netease.nimlib.sdk.avchat.model.AVChatNotifyOption
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
import com.google.gson.Gson
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** One-key matching from the man's side; the women logged in are offered the match (the grab offers), and a grab connects his call room. */
@RunWith(RobolectricTestRunner::class)
class OneKeyMatchTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
        // the offer rang the women's grab ring (IMMsgDispatcher): its receiver is on this test's application
        AVChatSoundPlayer.instance().stop()
        ChatRoomManager.getInstance().destroyRoom()
    }

    @Test
    fun matchIsOfferedToWomenAndWithdrawnWhenTheManLeaves() {
        val server = Session.backend()
        Session.signIn("13800007301", "2")
        val commands = mutableListOf<JsonObject>()
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(Observer { n: CustomNotification ->
            commands.add(JsonParser.parseString(n.content).asJsonObject)
        }, true)
        val man = Session.signIn("13800007302", "1")
        server.profile(man).addProperty("diamond", 100)
        MMKVUtils.saveInt("EXTRA_BALANCE", 100)

        val screen = Session.open(OneKeyVoiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OneKeyVoiceActivity::class.java)).setup().get()
        // with the balance for it, a video match starts at once (the offers of other men's matches aside)
        fun offered(type: String) = commands.filter { it["type"].asString == type && it.getAsJsonObject("data")["fromUserId"]?.asString == man }
        assertTrue(Session.idleUntil { offered("2").isNotEmpty() })
        val offer = offered("2").single().getAsJsonObject("data")
        assertEquals("2", offer["type"].asString)
        assertEquals("正在寻找缘分...", screen.findViewById<TextView>(R.id.tv_video).text.toString())

        // back asks first only once the order's answer (the match's id) has landed: the offer reaches
        // her before it, and the women count shows already with the avatars' answer before the order
        val order = OneKeyVoiceActivity::class.java.getDeclaredField("homeUserListBean").apply { isAccessible = true }
        assertTrue(Session.idleUntil { (order.get(screen) as HomeUserListBean?)?.id == offer["id"].asString })
        screen.onBackPressed()
        assertTrue(Session.idleUntil { screen.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        screen.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().single()
            .requireView().findViewById<android.view.View>(R.id.btn_close).performClick()
        assertTrue(Session.idleUntil { screen.isFinishing })
        // the withdrawal of his match reaches every woman logged in (those of earlier tests too) before her
        assertTrue(Session.idleUntil { commands.any { it["type"].asString == "19" && it.getAsJsonObject("data")["id"].asString == offer["id"].asString } })
    }

    @Test
    fun matchRefusedForTheBalanceOpensTheRechargeDialog() {
        val server = Session.backend()
        val man = Session.login("13800007303", "1")
        // the balance the app last stored is enough, the backend's is not
        server.profile(man).addProperty("diamond", 10)
        MMKVUtils.saveInt("EXTRA_BALANCE", 100)
        val screen = Session.open(OneKeyVoiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OneKeyVoiceActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { screen.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().single()
        assertTrue(dialog.requireView().let { v -> collect(v) }.contains("钻石余额不足，请先获取钻石"))
    }

    @Test
    fun grabbedMatchConnectsHisRoomAtTheOneKeyPrice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val server = Session.backend()
        val woman = Session.signIn("13800240011", "2")
        server.profile(woman).addProperty("priceVideo", 50)
        var man = ""
        // her phone grabs his match: her app calls him as a one-key call
        NIMClient.getService(MsgServiceObserve::class.java).observeCustomNotification(Observer { n: CustomNotification ->
            val offer = JsonParser.parseString(n.content).asJsonObject
            if (offer["type"].asString == "2" && offer.getAsJsonObject("data")["fromUserId"].asString == man) {
                val option = AVChatNotifyOption()
                option.extendMessage = Gson().toJson(mapOf("userName" to "her", "price" to "60", "priceTitle" to "60",
                    "isOneKeyVoice" to "1", "extra_call_active" to "1", "isMalePay" to "1", "isNewVersion" to "1"))
                AVChatManager.getInstance().call2(man, AVChatType.VIDEO, option, null)
            }
        }, true)
        man = Session.signIn("13800240012", "1")
        server.profile(man).addProperty("diamond", 1000)
        MMKVUtils.saveInt("EXTRA_BALANCE", 1000)
        val app = RuntimeEnvironment.getApplication()
        val main = Session.open(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        Session.open(OneKeyVoiceActivity::class.java, Intent(app, OneKeyVoiceActivity::class.java)).setup()

        // his app answers the call in the call room by itself
        var room: Intent? = null
        assertTrue(Session.idleUntil {
            val next = shadowOf(main).nextStartedActivity
            if (next?.component?.className == ChatRoomActivity::class.java.name) room = next
            room != null
        })
        val screen = Session.open(ChatRoomActivity::class.java, room).setup().get()
        assertTrue(Session.idleUntil { Session.texts(screen).any { it.startsWith("正在通话 00:01") } })
        // he pays the one-key video price, not hers
        assertTrue(Session.idleUntil { server.profile(man)["diamond"].asInt != 1000 })
        assertEquals(1000 - 60, server.profile(man)["diamond"].asInt)
    }

    private fun collect(v: android.view.View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        else emptyList()
}
