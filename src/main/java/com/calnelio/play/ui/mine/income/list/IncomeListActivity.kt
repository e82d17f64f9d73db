/*
 * Hosts two pages in a ViewPager, the income list and the settlement list, with a radio group that
 * mirrors the page. Tapping a button moves the pager, and swiping the pager checks the matching
 * button. A filter item in the toolbar opens a popup whose entries come from a string array chosen
 * by the current page. Picking an entry posts an IncomeEvent whose type is the page index plus
 * one; IncomeFragment acts only on events whose type equals TYPE_INCOME. Both entry lists are
 * filled in initView, before any menu click can read them.
 */
package com.calnelio.play.ui.mine.income.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.databinding.ActivityIncomeListBinding
import ext.clickDebounce
import eventbus.EventBusHelper

/***收益列表***/
class IncomeListActivity : AbsBaseActivity<ActivityIncomeListBinding>(R.layout.activity_income_list),
    Toolbar.OnMenuItemClickListener {
    override fun initBinding() {
        binding.radioBtnIncome.clickDebounce(300) { binding.viewPager.setCurrentItem(0, true) }
        binding.radioBtnSettlement.clickDebounce(300) { binding.viewPager.setCurrentItem(1, true) }
    }

    /**
     * Popup entries for the income page; each entry's type is its position in array_income_menu.
     */
    var respWindowItems = arrayListOf<RespWindowItem>()
    /**
     * Popup entries for the settlement page, built the same way from array_settlement_menu.
     */
    var settlementWindowItems = arrayListOf<RespWindowItem>()
    override fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setOnMenuItemClickListener(this)
        //收益明细数据
        val stringArray =
            resources.getStringArray(R.array.array_income_menu).toList()
        stringArray.forEachIndexed { index, title ->
            val respWindowItem = RespWindowItem()
            respWindowItem.name = title
            respWindowItem.type = index
            respWindowItems.add(respWindowItem)
        }
        //结算明细数据
        val settlementTitles =
            resources.getStringArray(R.array.array_settlement_menu).toList()
        settlementTitles.forEachIndexed { index, title ->
            val respWindowItem = RespWindowItem()
            respWindowItem.name = title
            respWindowItem.type = index
            settlementWindowItems.add(respWindowItem)
        }
        val pageAdapter = ViewPageAdapter(
            supportFragmentManager,
            binding.viewPager,
            this
        )
        //收益明细
        pageAdapter.addTab(
            resources.getString(R.string.income_title_tab1),
            "1",
            IncomeFragment::class.java,
            Bundle()
        )
        //结算明细
        pageAdapter.addTab(
            resources.getString(R.string.income_title_tab2),
            "2",
            SettlementFragment::class.java,
            Bundle()
        )
        binding.viewPager.adapter = pageAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the radio group in step when the page changes by swiping; any position other
            // than 0 checks the settlement button.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.radioGroup.check(R.id.radio_btn_income)
                } else {
                    binding.radioGroup.check(R.id.radio_btn_settlement)
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }


    /**
     * Any non-null item opens the same popup, so which menu item was tapped makes no difference.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        AppContext.getInstance().showMenuScreen(
            this,
            if (binding.viewPager.currentItem == 0) {
                respWindowItems
            } else {
                settlementWindowItems
            },
            {
                val incomeEvent = IncomeEvent()
                incomeEvent.orderType = it as Int
                incomeEvent.type = (binding.viewPager.currentItem + 1)
                if (it == 6) {
                    incomeEvent.orderType = 8
                }
                if (it == 7) {
                    incomeEvent.orderType = 99
                }
                EventBusHelper.get<IncomeEvent>().post(incomeEvent)
            },
            binding.toolbar
        )
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IncomeListActivity::class.java))
        }
    }
}
