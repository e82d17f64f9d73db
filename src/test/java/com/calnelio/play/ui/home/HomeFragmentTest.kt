package com.calnelio.play.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.R
import com.calnelio.play.common.bean.RecommendMaleBean
import com.calnelio.play.host.Session
import com.calnelio.play.main.MainActivity
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab of MainActivity: the recommended list, a like from it, and a user's page opened from it. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun recommendListShowsAWomanALikeIsKeptAndHerPageOpens() {
        val server = Session.backend()
        val her = Session.login("13900011001", "2")
        server.profile(her).addProperty("nickName", "Alice")
        Session.login("13900011002", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.recycler_recommend)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseQuickAdapter<RecommendMaleBean.UserListBean, *>
        assertTrue(Session.idleUntil { adapter.data.any { it.userId == her } })
        assertTrue(Session.texts(main).contains("Alice"))
        val position = adapter.data.indexOfFirst { it.userId == her }

        item(list, adapter, position).findViewById<View>(R.id.tv_like_num).performClick()
        assertTrue(Session.idleUntil { adapter.getItem(position).like == "1" })

        item(list, adapter, position).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)
        assertEquals(her, next.getStringExtra("userId"))
        // the stand-in kept the like: her page shows it
        val page = Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get()
        assertTrue(Session.idleUntil { page.findViewById<View>(R.id.tv_to_im).isSelected })
    }

    private fun item(list: RecyclerView, adapter: BaseQuickAdapter<*, *>, position: Int): View {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView
    }
}
