package com.calnelio.play.ui.msg.im.detail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.bean.GuardMsgBean
import com.calnelio.play.common.dialog.GuardDialogFragment
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.myguard.MyGuardActivity
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Guarding from the chat: past an intimacy of 100 she invites him from her chat's guard button, the
 * invitation reaches his chat, and his accepting it makes him her guard, on both sides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class GuardChatTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    /** The chat with a user as a conversation row opens it, once the chat info has answered. */
    private fun chat(with: String): ChatRoomActivity {
        val chat = Session.open(ChatRoomActivity::class.java,
            Intent(app, ChatRoomActivity::class.java).putExtra("userId", with).putExtra("userName", "")).setup().get()
        val info = ChatRoomActivity::class.java.getDeclaredField("mUserChatInfoBean").apply { isAccessible = true }
        assertTrue(Session.idleUntil { info.get(chat) != null })
        return chat
    }

    private fun guards(chat: ChatRoomActivity, type: String) =
        chat.chatRoomMsgListPanel.items.filter { (it.attachment as? GuardAttachment)?.guard?.guardType == type }

    /** A tap after the 300 ms the app's fast-click check asks for. */
    private fun tap(v: View) {
        Session.idleUntil(350) { false }
        v.performClick()
    }

    /** His diamonds pay her a sports car (1314): their intimacy passes 100. */
    private fun intimate(man: String, woman: String, diamonds: Int) {
        Session.backend().profile(man).addProperty("diamond", diamonds)
        runBlocking { UserConfigRepository().giveGift(woman, "1", "3") }
    }

    @Test
    fun herInvitationReachesHisChatAndAcceptedMakesHimHerGuard() {
        val server = Session.backend()
        val woman = Session.signIn("13700015001", "2")
        val man = Session.signIn("13700015002", "1")
        intimate(man, woman, 1314 + 520)

        Session.signIn("13700015001", "2")
        val hers = chat(man)
        val button = hers.findViewById<View>(R.id.iv_guard)
        assertEquals(View.VISIBLE, button.visibility)
        tap(button)
        assertTrue(Session.idleUntil { hers.supportFragmentManager.findFragmentByTag("guard_dialog") != null })
        val dialog = hers.supportFragmentManager.findFragmentByTag("guard_dialog") as GuardDialogFragment
        fun packages() = dialog.dialog?.findViewById<RecyclerView>(R.id.rv_guards)
        assertTrue(Session.idleUntil { packages()?.childCount == 3 })
        tap(packages()!!.getChildAt(0))
        assertTrue(Session.idleUntil { !dialog.isAdded })
        // the invitation is his to answer: not in her chat
        assertTrue(guards(hers, GuardMsgBean.GUARD_INVITE).isEmpty())

        Session.signIn("13700015002", "1")
        val his = chat(woman)
        assertTrue(Session.idleUntil { guards(his, GuardMsgBean.GUARD_INVITE).isNotEmpty() })
        val name = server.profile(woman).get("nickName").asString
        assertTrue(Session.idleUntil { Session.texts(his).containsAll(listOf("${name}邀请你守护她", "成为她的守护天使，守护她7天")) })
        tap(his.findViewById(R.id.tv_guard))
        assertTrue(Session.idleUntil { guards(his, GuardMsgBean.GUARD_INVITE).isEmpty() })
        assertEquals(0, server.profile(man).get("diamond").asInt)
        val mine = Session.open(MyGuardActivity::class.java, Intent(app, MyGuardActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(mine).containsAll(listOf(name, "已连续守护1天")) })

        // her chat: his guard told, the guard mark over their intimacy (1314 + 520 diamonds: 183.4)
        Session.signIn("13700015001", "2")
        val again = chat(man)
        assertTrue(Session.idleUntil { Session.texts(again).contains("守护成功，守护期7天") })
        val title = again.findViewById<TextView>(R.id.tv_room_title)
        assertEquals("183.4", title.text.toString())
        assertEquals(R.mipmap.icon_chat_guard, shadowOf(title.compoundDrawables[1]).createdFromResId)
    }

    @Test
    fun noButtonBelow100AndHisRefusalsOfHerInvitation() {
        val server = Session.backend()
        val woman = Session.signIn("13700015003", "2")
        val man = Session.signIn("13700015004", "1")
        Session.signIn("13700015003", "2")
        assertEquals(View.GONE, chat(man).findViewById<View>(R.id.iv_guard).visibility)

        // past 100, with no diamonds left, he is invited
        Session.signIn("13700015004", "1")
        intimate(man, woman, 1314)
        Session.signIn("13700015003", "2")
        runBlocking { GuardsRepository().userGuardInvite(man, "1") }

        Session.signIn("13700015004", "1")
        val his = chat(woman)
        assertTrue(Session.idleUntil { guards(his, GuardMsgBean.GUARD_INVITE).isNotEmpty() })
        // accepting without the diamonds: the backend refuses, the app offers a recharge
        tap(his.findViewById(R.id.tv_guard))
        assertTrue(Session.idleUntil { Session.texts(his).contains("您的钻石余额不足了，\n赶快去充值吧！") })
        assertEquals(1, guards(his, GuardMsgBean.GUARD_INVITE).size)
        // refused once; a second refusal in five minutes is not sent
        tap(his.findViewById(R.id.tv_refuse_guard))
        val name = server.profile(man).get("nickName").asString
        tap(his.findViewById(R.id.tv_refuse_guard))
        assertEquals("5分钟内只能拒绝1次哦", ShadowToast.getTextOfLatestToast())

        Session.signIn("13700015003", "2")
        val hers = chat(man)
        assertTrue(Session.idleUntil { Session.texts(hers).contains("${name}拒绝了你的守护邀请") })
    }
}
