/*
 * Robolectric test of another user's dynamics screen: one user posts a dynamic, a second user
 * signs in and opens that user's list, then taps the gift count on the first row. The first tap is
 * made with no diamonds and must be refused with a toast; the second is made after the server
 * balance is raised and must raise the count and spend diamonds.
 */
package com.calnelio.play.ui.home.userinfo.otherdynamic

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.host.Session
import com.calnelio.play.http.repository.DynamicRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Another user's dynamics (opened from her page): the list shows hers, a tip needs diamonds and then counts. */
@RunWith(RobolectricTestRunner::class)
class OtherDynamicActivityTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    @Test
    fun herDynamicsListAndATipCounts() {
        val server = Session.backend()
        val her = Session.login("13900015001", "2")
        // Posted while the poster's session is active, so the dynamic belongs to the user whose
        // page is opened below.
        runBlocking { DynamicRepository().addUserDynamicCase("今天去爬山了", "") }
        val me = Session.login("13900015002", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), OtherDynamicActivity::class.java)
            .putExtra("userId", her).putExtra("nickName", "Iris")
        val page = Session.open(OtherDynamicActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_dynamic)
        assertTrue(Session.idleUntil { list.adapter!!.itemCount > 0 && Session.texts(page).contains("今天去爬山了") })
        // Lays the list out so the first row's view holder exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val gifts = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_gift_count)

        gifts.performClick()
        assertTrue(Session.idleUntil { ShadowToast.getTextOfLatestToast() == "钻石余额不足" })
        // A refused tip leaves the count at 0.
        assertEquals("0", gifts.text.toString())

        server.profile(me).addProperty("diamond", 100)
        gifts.performClick()
        assertTrue(Session.idleUntil {
            // Each poll lays the list out again and looks the row up anew, because the row may be
            // rebound after the update.
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_gift_count).text.toString() == "1"
        })
        // One tip costs 10 here: 100 minus 10 leaves 90.
        assertEquals(90, server.profile(me).get("diamond").asInt)
    }
}
