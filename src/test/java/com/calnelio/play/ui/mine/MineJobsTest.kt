package com.calnelio.play.ui.mine

import com.calnelio.play.host.Session
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calnelio.play.R
import com.calnelio.play.http.repository.GuardsRepository
import com.calnelio.play.http.repository.UserConfigRepository
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.ui.mine.income.IncomeActivity
import com.calnelio.play.ui.mine.myguard.MyGuardActivity
import com.calnelio.play.ui.mine.setting.search.SearchUserActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Mine-tab jobs: certification center, income, my guards and search by ID, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun certificationCenterShowsTheBoundPhoneAsCertified() {
        Session.login("13800002001", "2")
        val activity = Robolectric.buildActivity(MineCertificationActivity::class.java,
            Intent(app, MineCertificationActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_certification)
        // three rows (phone, real person, ID card); the screen shows the first ones
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 1 })
        val phoneRow = list.getChildAt(0)
        assertEquals("手机认证", phoneRow.findViewById<TextView>(R.id.tv_type_name).text.toString())
        assertEquals("已认证", phoneRow.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("未认证", list.getChildAt(1).findViewById<TextView>(R.id.tv_status).text.toString())
    }

    @Test
    fun giftReceivedShowsAsIncomeAndWithdrawBelowTheMinimumIsRefused() {
        val server = Session.backend()
        val woman = Session.login("13800002002", "2")
        Session.login("13800002003", "1").also { server.profile(it).addProperty("diamond", 100) }
        runBlocking { UserConfigRepository().giveGift(woman, "1", "2") }
        Session.login("13800002002", "2")

        val activity = Robolectric.buildActivity(IncomeActivity::class.java,
            Intent(app, IncomeActivity::class.java)).setup().get()
        val balance = activity.findViewById<TextView>(R.id.tv_current_withdraw_balance)
                assertTrue(Session.idleUntil { balance.text.contains("52") })

        tap(activity.findViewById<TextView>(R.id.btn_withdraw))
        assertTrue(Session.idleUntil { Session.texts(activity).contains("当前水晶未达到最低兑换要求，还不能发起兑换") })
    }

    @Test
    fun guardBoughtShowsInMyGuards() {
        val server = Session.backend()
        val woman = Session.login("13800002004", "2")
        val man = Session.login("13800002005", "1")
        server.profile(man).addProperty("diamond", 600)
        runBlocking { GuardsRepository().userGuardOrder(woman, "1") }
        assertEquals(80, server.profile(man).get("diamond").asInt)

        val activity = Robolectric.buildActivity(MyGuardActivity::class.java,
            Intent(app, MyGuardActivity::class.java)).setup().get()

        assertTrue(Session.idleUntil { Session.texts(activity).contains("用户$woman") })
        assertTrue(Session.texts(activity).contains("已连续守护1天"))
    }

    @Test
    fun searchByIdFindsTheUserAndAShortIdCannotBeSearched() {
        val other = Session.login("13800002006", "2")
        Session.login("13800002007", "1")
        val activity = Robolectric.buildActivity(SearchUserActivity::class.java,
            Intent(app, SearchUserActivity::class.java)).setup().get()
        val input = activity.findViewById<EditText>(R.id.et_search_content)
        val search = activity.findViewById<TextView>(R.id.tv_search)

        input.setText("1234567")
        assertTrue(!search.isEnabled)

        input.setText(String.format("%08d", other.toLong()))
        assertTrue(search.isEnabled)
        search.performClick()
        val list = activity.findViewById<RecyclerView>(R.id.rv_search_result)
        assertTrue(Session.idleUntil { list.childCount == 1 })
        assertEquals("用户$other", list.getChildAt(0).findViewById<TextView>(R.id.tv_username).text.toString())

        input.setText("99999999")
        search.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "没有找到此靓号" })
    }
}
