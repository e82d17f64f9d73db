/*
 * Opens the backpack screen for a logged-in user whose backend profile holds two video cards. It
 * then waits until the tab titles and the card count appear among the screen's texts, and
 * Session.close shuts the screens after the test.
 */
package com.calnelio.play.ui.mine.backpack

import android.content.Intent
import com.calnelio.play.host.Session
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The backpack opened from the mine menu: one tab per item type; the video cards he holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class BackpackJobsTest {

    @After
    fun closeScreens() = Session.close()

    @Test
    fun backpackShowsTheTypeTabsAndHisVideoCards() {
        val server = Session.backend()
        val me = Session.login("13800010001", "1")
        // The profile is changed before the screen opens, so its first request already carries the
        // count of 2 that the later check expects as "x2".
        server.profile(me).addProperty("videoCardNum", 2)
        val app = RuntimeEnvironment.getApplication()
        // the mine menu's backpack: BackpackActivity.start(context)
        val backpack = Session.open(BackpackActivity::class.java,
            Intent(app, BackpackActivity::class.java)).setup().get()
        assertTrue(Session.idleUntil { Session.texts(backpack).containsAll(listOf("全部", "视频卡", "礼物")) })
        assertTrue(Session.idleUntil { Session.texts(backpack).contains("x2") })
    }
}
