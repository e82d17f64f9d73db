/*
 * Hosts the backpack screen. It asks the BackpackViewModel for item types, then builds a leading
 * all-items page plus one BackPackFragment page per type, and ties them to the tab strip. The
 * fragments reach this same ViewModel through activityViewModels. initView must run before a tab
 * result arrives, since the success callback uses the adapter it creates.
 */
package com.calnelio.play.ui.mine.backpack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.base.viewpage.TabLayoutMediator
import com.calnelio.play.common.base.viewpage.ViewPageFragmentAdapter
import com.calnelio.play.common.bean.BackpackListBean
import com.calnelio.play.common.bean.BackpackTabListBean
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.databinding.ActivityBackpackBinding
import com.calnelio.play.pop.PopConfirm

class BackpackActivity :
    ArchToolbarActivity<ActivityBackpackBinding>(layoutId = R.layout.activity_backpack) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BackpackActivity::class.java))
        }
    }

    private val viewModel by viewModels<BackpackViewModel>()
    override fun pageTitle(): CharSequence = "背包"
    private lateinit var viewPageFragmentAdapter: ViewPageFragmentAdapter

    private fun backpackList(backpackList: List<BackpackListBean.BackpackList>?) {
        PopConfirm.show(
            this,
            content = "编辑的内容还没有保存，是否需要保存？",
            cancelText = "不保存",
            confirmText = "保存",
            false,
            {

            }, {
            }
        )
    }

    override fun initBinding() {
        viewModel.backpackTabState.observeResponse(this) {
            setOnSuccess { response ->
                val list = response.list.toList()

                // Clearing first lets a repeated tab response rebuild the pages instead of
                // appending duplicates.
                viewPageFragmentAdapter.claerTab()
                // The empty Bundle carries no "id", so this page loads with an empty id. If the
                // response has two types, the pager ends up with three pages, and this one is at
                // position 0.
                viewPageFragmentAdapter.addTab("全部", "msg", BackPackFragment::class.java, Bundle())
                for (item in list) {
                    val bundle = Bundle()
                    // BackPackFragment reads this key in onResume to request that type's items.
                    bundle.putString("id", item.id)
                    viewPageFragmentAdapter.addTab(item.typeName, item.id, BackPackFragment::class.java, bundle)
                }
                // Assigned only after every tab is added, so the pager sees the full page list.
                binding.viewPager.adapter = viewPageFragmentAdapter

                // Titles are looked up by pager position, so they follow the order in which the
                // tabs were added.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = viewPageFragmentAdapter.tabs[position].title
                }.attach()
            }
        }

    }

    override fun initData() {
        viewModel.backpackTab()
    }

    override fun initView() {
        // Opening the screen clears the BACKPACK_IS_NEW flag stored through MMKVUtils.
        MMKVUtils.saveBoolean("BACKPACK_IS_NEW", false)
        viewPageFragmentAdapter = ViewPageFragmentAdapter(supportFragmentManager, binding.tabLayout, binding.viewPager,this)
    }
}
