/*
 * Hosts the recharge screen: it reads the launch extras, sets a shared balance-change flag and
 * puts a RechargeFragment built from those values into the layout container. Any toolbar menu
 * click opens a bottom popup whose two entries open the recharge-order list or the
 * diamond-expenditure list. The window is dimmed while the popup shows. The companion's start
 * writes the same "from" and "to_userid" extras that initView reads, and it also offers a check
 * for whether any app can open an alipays URI.
 */
package com.calnelio.play.ui.mine.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.viewModels
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityRechargeBinding
import com.calnelio.play.ui.mine.recharge.expenditure.ExpenditureListActivity
import com.calnelio.play.ui.mine.recharge.fragment.RechargeFragment
import com.calnelio.play.ui.mine.recharge.fragment.RechargeViewModel
import com.calnelio.play.ui.mine.recharge.order.RechargeOrderActivity

class RechargeActivity:ArchToolbarActivity<ActivityRechargeBinding>(R.layout.activity_recharge) {

    /**
     * Set in initView from the launch intent, falling back to an empty string when the extra is
     * absent.
     */
    private lateinit var from:String
    private lateinit var toUserId:String

    private val viewModel:RechargeViewModel by viewModels()
    /**
     * Read once when the activity is constructed and passed to the fragment as-is.
     */
    private val oaid = AppUtils.getLocalOaid()
    override fun initBinding() {
        // The observer ignores the value, so this only ties the LiveData to the activity
        // lifecycle.
        viewModel.rechargeInfo.observe(this){ _: RechargeListBean? ->
        }
    }

    override fun initView() {
        intent?.apply {
            from = getStringExtra("from") ?: ""
            toUserId = getStringExtra("to_userid") ?: ""
        }
        // Set to true on every initialisation of this screen.
        Constants.RECHARGE_BALANCE_CHANGE = true
        // The fragment gets false, an empty string, the oaid, from and toUserId, in that order.
        // replace leaves a single fragment in fl_fragment.
        supportFragmentManager.beginTransaction().replace(R.id.fl_fragment, RechargeFragment.newInstance(false,"",oaid, from, toUserId)).commit()
    }

    /**
     * 展示title 右侧的菜单
     * */
    private fun showMenuScreen() {
         val list:MutableList<RespWindowItem> = mutableListOf()
            list.addAll(AppContext.getInstance().initWindowItem(R.array.array_recharge_menu))
            val popupWindow = IOSItemMenuPopWindowV2(this, list)
            popupWindow.setOnItemClickListener {
                // The popup passes the clicked index. Index 0 opens recharge details and index 1
                // opens diamond details. Any other index does nothing.
                when(it) {
                    RECHARGE_DETAILS -> {
                        AppUtils.umengEventObject(this,"even_recharge_details")
                        RechargeOrderActivity.start(this)
                    }
                    DIAMOND_DETAILS -> {
                        AppUtils.umengEventObject(this,"even_diamond_details")
                        ExpenditureListActivity.start(this)
                    }
                }
            }
            popupWindow.apply {
            animationStyle = R.style.take_photo_anim
            showAtLocation(mToolbar, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }

            // Dims the whole window to 30% while the popup is open. The dismiss listener below
            // restores it to fully opaque.
            backgroundAlpha(this, 0.3f)

            popupWindow.setOnDismissListener { backgroundAlpha(this, 1f) }

    }

    /**
     * 设置背景透明度
     */
    fun backgroundAlpha(activity: Activity, alpha: Float) {
        val lp: WindowManager.LayoutParams = activity.window.attributes
        lp.alpha = alpha //0.0-1.0
        // The window only applies the change when the attributes object is assigned back. Editing
        // lp alone has no effect.
        activity.window.attributes = lp
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_consumption, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun pageTitle(): CharSequence {
           return getString(R.string.mine_recharge_title)
   }

    /**
     * The clicked item is never inspected, so every menu item opens the same popup.
     */
    override fun doMenuItemClick(item: MenuItem?) {
        showMenuScreen()
    }

    companion object{
        private const val RECHARGE_DETAILS = 0
        private const val DIAMOND_DETAILS = 1

        @JvmStatic
        fun checkAliPayInstalled(context: Context): Boolean {
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Returns null when no installed activity handles a VIEW intent for this URI, which
            // yields false.
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, from: String?, toUserId: String? = null) {
            // toUserId defaults to null. Null extras come back as null from getStringExtra and
            // become "" in initView.
            context.startActivity(Intent(context, RechargeActivity::class.java).apply {
                putExtra("from", from)
                putExtra("to_userid", toUserId)
            })
        }
    }
}
