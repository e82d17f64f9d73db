/*
 * Robolectric tests that open another user's gift wall as a second, signed-in user and send the
 * wall's first gift through its confirm dialog, all against the backend object from
 * Session.backend(). Each test logs in the recipient first and the sender last, seeds the sender's
 * diamonds on the server profile, then opens the wall for the recipient's id. The checks read
 * three places: the cell's count text, the diamonds on the server profile, and the balance
 * AppUtils keeps locally.
 */
package com.calnelio.play.ui.home.userinfo.giftwall

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.dialog.EnterCloseDialogFragment
import com.calnelio.play.host.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.calnelio.play.common.utils.AppUtils
import org.robolectric.RuntimeEnvironment

/** A user's gift wall, opened from her page: a gift sent from it counts on her wall. */
@RunWith(RobolectricTestRunner::class)
class GiftWallActivityTest {

    @After
    fun closeScreens() {
        // a screen left open still answers the app-wide events of the tests after it
        Session.close()
    }

    /**
     * Each call starts a fresh activity through Session and runs setup, so it is created, started
     * and resumed; the userId extra decides whose wall loads.
     */
    private fun open(userId: String): GiftWallActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftWallActivity::class.java)
            .putExtra("userId", userId).putExtra("userName", "Hana")
        return Session.open(GiftWallActivity::class.java, intent).setup().get()
    }

    private fun cell(wall: GiftWallActivity, position: Int): View {
        val cells = wall.findViewById<RecyclerView>(R.id.recycler_wall)
        // A RecyclerView creates view holders only after measure and layout; without them the
        // lookup below finds nothing and the !! throws. The position must also fall inside the
        // 1080 by 2000 area.
        cells.measure(0, 0); cells.layout(0, 0, 1080, 2000)
        return cells.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aGiftSentFromTheWallCountsOnIt() {
        val server = Session.backend()
        val her = Session.login("13900014001", "2")
        val me = Session.login("13900014002", "1")
        // The sender's starting balance; the rose costs 10, so the later check expects 100 minus
        // 10, that is 90.
        server.profile(me).addProperty("diamond", 100)
        val wall = open(her)
        val cells = wall.findViewById<RecyclerView>(R.id.recycler_wall)
        // idleUntil returns false when the condition never holds, which is why each wait is
        // wrapped in assertTrue; four cells means the wall's gift list has loaded.
        assertTrue(Session.idleUntil { cells.adapter!!.itemCount == 4 })
        assertEquals("玫瑰", cell(wall, 0).findViewById<TextView>(R.id.tv_gift_name).text.toString())

        // Tapping the first cell opens the confirm dialog and does not send anything yet; only
        // btn_enter sends.
        cell(wall, 0).performClick()
        assertTrue(Session.idleUntil { wall.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        val confirm = wall.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().first()
        confirm.dialog!!.findViewById<View>(R.id.btn_enter).performClick()
        assertTrue(Session.idleUntil { cell(wall, 0).findViewById<TextView>(R.id.tv_gift_count).text.toString() == "x1" })
        assertEquals(90, server.profile(me).get("diamond").asInt)

        // the stand-in keeps it: her wall opened again lists the rose as received
        val again = open(her)
        // The new screen loads its own list, so both its size and its count are polled together.
        assertTrue(Session.idleUntil {
            again.findViewById<RecyclerView>(R.id.recycler_wall).adapter!!.itemCount == 4 &&
                cell(again, 0).findViewById<TextView>(R.id.tv_gift_count).text.toString() == "x1"
        })
    }

    @Test
    fun aGiftCostingTheWholeBalanceLeavesNoneCached() {
        val server = Session.backend()
        val her = Session.login("13900014003", "2")
        val me = Session.login("13900014004", "1")
        server.profile(me).addProperty("diamond", 10) // the rose's price
        val wall = open(her)
        val cells = wall.findViewById<RecyclerView>(R.id.recycler_wall)
        // The wait also covers the local balance, so the click starts from the loaded value of 10
        // rather than an unset one.
        assertTrue(Session.idleUntil { cells.adapter!!.itemCount == 4 && AppUtils.getBalance() == 10 })

        cell(wall, 0).performClick()
        assertTrue(Session.idleUntil { wall.supportFragmentManager.fragments.any { it is EnterCloseDialogFragment } })
        wall.supportFragmentManager.fragments.filterIsInstance<EnterCloseDialogFragment>().first()
            .dialog!!.findViewById<View>(R.id.btn_enter).performClick()
        assertTrue(Session.idleUntil { cell(wall, 0).findViewById<TextView>(R.id.tv_gift_count).text.toString() == "x1" })
        // 10 minus 10 leaves 0 on the server, and the local copy must drop to 0 as well.
        assertEquals(0, server.profile(me).get("diamond").asInt)
        // the balance the screens check before the next gift
        assertEquals(0, AppUtils.getBalance())
    }
}
