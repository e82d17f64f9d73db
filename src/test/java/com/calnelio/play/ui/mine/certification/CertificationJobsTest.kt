package com.calnelio.play.ui.mine.certification

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.ui.mine.certification.tel.TelVerificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The certification center and the phone verification it opens. */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest {

    @After
    fun closeScreens() = Session.close()

    private val app = RuntimeEnvironment.getApplication()

    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun phoneVerifiedWithTheSmsCodeShowsVerifiedInTheCenter() {
        val server = Session.backend()
        val me = Session.login("13800007001", "2")
        // one who signed in without a phone (WeChat, one-key) has none bound
        server.profile(me).addProperty("isBandPhone", "0")
        // the mine menu's my_certification: MineCertificationActivity.start(context)
        val center = Session.open(MineCertificationActivity::class.java,
            Intent(app, MineCertificationActivity::class.java)).setup()
        val list = center.get().findViewById<RecyclerView>(R.id.recycler_certification)!!
        assertTrue(Session.idleUntil { list.adapter!!.itemCount == 3 && list.childCount > 0 })
        fun phoneRow() = list.getChildAt(0).findViewById<TextView>(R.id.tv_status)!!.text.toString()
        assertEquals("未认证", phoneRow())

        pass()
        list.getChildAt(0).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TelVerificationActivity::class.java.name, opened.component!!.className)

        val tel = Session.open(TelVerificationActivity::class.java, opened).setup().get()
        pass()
        tel.findViewById<android.view.View>(R.id.btn_commit)!!.performClick()
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        tel.findViewById<EditText>(R.id.et_tel)!!.setText("1380000")
        pass()
        tel.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        assertEquals("不正确的手机号", ShadowToast.getTextOfLatestToast())

        tel.findViewById<EditText>(R.id.et_tel)!!.setText("13800007002")
        pass()
        tel.findViewById<android.view.View>(R.id.btn_send_code)!!.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "发送成功" })
        tel.findViewById<EditText>(R.id.et_code)!!.setText(server.smsCodeFor("13800007002"))
        pass()
        tel.findViewById<android.view.View>(R.id.btn_commit)!!.performClick()
        assertTrue(Session.idleUntil { tel.isFinishing })
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        center.pause().resume()
        assertTrue(Session.idleUntil { phoneRow() == "已认证" })
        assertEquals("13800007002", server.profile(me).get("phone").asString)
    }
}
