/*
 * Shows the user's guard lists as two MyGuardFragment pages in a ViewPager, with a MagicIndicator
 * tab strip above them and a toolbar menu that opens a rules dialog. initView picks the title
 * array and the page order from AppUtils.isFemale(), then attaches the pager adapter and builds
 * the tab strip. The tab strip takes its count and labels from titles, so titles must be set
 * before initMagicdicator runs. Pager swipes are forwarded to the indicator, and tapping a tab
 * sets the pager's current item, so both stay on the same page.
 */
package com.calnelio.play.ui.mine.myguard

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.calnelio.play.R
import com.calnelio.play.common.adapter.FragmentAdapter
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.dialog.UIDialog
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.HXLinePagerIndicator
import com.calnelio.play.common.utils.LinePagerIndicatorEx
import com.calnelio.play.common.utils.ScaleTransitionPagerTitleView
import com.calnelio.play.databinding.ActivityMyGuardBinding
import screen.ScreenKit
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import java.util.LinkedList

/**
 * 我的守护
 */
class MyGuardActivity : ArchToolbarActivity<ActivityMyGuardBinding>(R.layout.activity_my_guard) {

    /**
     * Pages in tab order, where index i is labelled titles[i].
     */
    private lateinit var fragments: LinkedList<Fragment>
    /**
     * Set in initView before the tab strip reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var titles: List<String>
    /**
     * Nothing here changes it, so the screen opens on the first tab.
     */
    private var position = 0 //默认选中位置
    override fun pageTitle(): CharSequence? {
        return "我的守护"
    }

    override fun initView() {
        if (AppUtils.isFemale()) {
            titles = resources.getStringArray(R.array.my_guard_female_str).toList()
        } else {
            titles = resources.getStringArray(R.array.my_guard_male_str).toList()
        }

        fragments = LinkedList()
        // Female users get the type 2 page first and male users the type 1 page first, so each
        // gendered title array must list its titles in that same order.
        if (AppUtils.isFemale()) {
            fragments.add(MyGuardFragment.newInstance(this,2))
            fragments.add(MyGuardFragment.newInstance(this,1))
        } else {
            fragments.add(MyGuardFragment.newInstance(this,1))
            fragments.add(MyGuardFragment.newInstance(this,2))
        }

        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter

        initMagicdicator()
        binding.viewPager.currentItem = position
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rule, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The item argument is not checked, so a click on any menu item opens the rules dialog.
     */
    override fun doMenuItemClick(item: MenuItem?) {
        //守护规则
        val guardTipView =
            LayoutInflater.from(this).inflate(R.layout.dialog_guard_common, null)
        // The width is the screen minus 90dp, which leaves 45dp on each side at center gravity. On
        // a 1080px screen at density 3, that is 1080 − 270 = 810px.
        val guardRuleDialog = UIDialog.Builder(this)
            .setContentView(guardTipView)
            .setWidth(ScreenUtils.getScreenWidth() - ScreenKit.dp2px(90f))
            .setGravity(Gravity.CENTER)
            .build()
        guardRuleDialog.show()
        // The !! throws if dialog_guard_common has no tv_confirm view. The confirm button only
        // closes the dialog.
        guardRuleDialog.findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            guardRuleDialog.dismiss()
        }
    }

    private fun initMagicdicator() {
        // Relays each scroll state, offset and selection, so the indicator line and titles follow
        // a swipe as it happens.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

        })
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        // Adjust mode spreads the tabs over the full width of the strip.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The tab count equals titles.size, so with two fragments the title array must hold
            // exactly two entries, or tabs and pages fall out of step.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The line is 3dp high and 24dp wide, with a 3dp corner radius, drawn in #FC6068.
                val indicator: LinePagerIndicatorEx = HXLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#FC6068"))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView=ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setTextSize(18f)
                simplePagerTitleView.normalColor = Color.parseColor("#5C5C5C")//未选中颜色
                simplePagerTitleView.selectedColor = Color.parseColor("#F95865")//选中的颜色
                simplePagerTitleView.minScale = 0.875f
                // Tapping a title switches the pager, and the pager's listeners then move the
                // indicator.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyGuardActivity::class.java)
            context.startActivity(intent)
        }
    }
}
