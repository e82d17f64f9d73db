package com.calnelio.play.ui.home.userinfo

import android.content.Intent
import android.view.View
import com.calnelio.play.R
import com.calnelio.play.host.Session
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user's page (UserInfoActivity) as the lists open it: her follow button likes and unlikes him. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    private fun open(userId: String): UserInfoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserInfoActivity::class.java).putExtra("userId", userId)
        return Robolectric.buildActivity(UserInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun womanFollowsAndUnfollowsAMan() {
        val server = Session.backend()
        val him = Session.login("13900012001", "1")
        server.profile(him).addProperty("nickName", "Bob")
        Session.login("13900012002", "2")
        val page = open(him)
        assertTrue(Session.idleUntil { Session.texts(page).contains("Bob") })
        val follow = page.findViewById<View>(R.id.tv_follow)
        assertFalse(follow.isSelected)

        follow.performClick()
        assertTrue(Session.idleUntil { follow.isSelected })
        // the stand-in kept it: the page opened again shows the follow
        val again = open(him)
        assertTrue(Session.idleUntil { again.findViewById<View>(R.id.tv_follow).isSelected })

        Thread.sleep(1001) // the page's own double-tap gate (AppUtils.isFastClick1000)
        follow.performClick()
        assertTrue(Session.idleUntil { !follow.isSelected })
    }
}
