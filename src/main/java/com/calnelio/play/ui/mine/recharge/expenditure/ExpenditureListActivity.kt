/*
 * Shows the expenditure log list with pull-to-refresh, paging through the adapter, and a type
 * filter from the toolbar menu. Every request goes through userExpenditureLogsCase with a fixed
 * "2" and the current orderType. Its result returns through rechargeOrderState: success goes to
 * setExpenditureLogsData, while failure or error goes to setEmptyView. The isRefresh flag, set
 * before each request, tells setEmptyView whether a failure came from a refresh or a page load.
 * The viewModel's start value decides whether results replace the list or are added to it.
 */
package com.calnelio.play.ui.mine.recharge.expenditure

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.databinding.ActivityExpenditureListBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.mine.recharge.order.RechargeOrderViewModel

/**
 *消费记录页面
 *
 */
class ExpenditureListActivity : ArchToolbarActivity<ActivityExpenditureListBinding>(R.layout.activity_expenditure_list) {

    private val viewModel: RechargeOrderViewModel by viewModels()

    private val respWindowItems = ArrayList<RespWindowItem>()

    private lateinit var mExpenditureListAdapter: ExpenditureListAdapter
    /**
     * Filter code sent with every request; the empty string means no type filter.
     */
    private var orderType = ""

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val target = Intent(context, ExpenditureListActivity::class.java)
            context.startActivity(target)
        }
    }

    override fun doMenuItemClick(item: MenuItem?) {
        // The items are rebuilt from the string array on every menu click, so the old ones are
        // cleared first to avoid duplicates.
        respWindowItems.clear()
        val mExpenditureOrder = resources.getStringArray(R.array.array_mine_expenditure).toList()

        // Each array entry becomes a popup item whose type is its position, and the callback
        // receives that position as menuItem.
        mExpenditureOrder.indices.forEach { index ->
            RespWindowItem().apply {
                name = mExpenditureOrder[index]
                type = index
            }.run {
                respWindowItems.add(this)
            }
        }
        AppContext.getInstance().showMenuScreen(this, respWindowItems, { menuItem ->
            run {
                // Maps the menu position to the request code: 0 clears the filter, 6 sends "8",
                // and any other position is sent as itself, e.g. position 3 sends "3".
                orderType = when (menuItem) {
                    0 -> ""
                    6 -> "8"
                    else -> "$menuItem"
                }
                // Reloads the list with the newly chosen filter.
                refreshing()
            }
        }, mToolbar)
    }

    override fun pageTitle(): CharSequence {
        return getString(R.string.recharge_expenditure_list_title)
    }

    override fun initBinding() {
        viewModel.rechargeOrderState.observeState(this) {
            onSuccess { bean->
                setExpenditureLogsData(bean)
            }
            onFailed { _, _ -> setEmptyView() }
            onError { setEmptyView() }
        }
    }

    override fun initView() {
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mExpenditureListAdapter = ExpenditureListAdapter(this)
        binding.rvExpenditure.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ExpenditureListActivity)
            adapter = mExpenditureListAdapter
        }
        // Paging is handled by the adapter's loadMoreModule, so the refresh layout only does
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the page comes to the foreground, including the first time, so there
        // is no separate initial load.
        refreshing()
    }

    override fun setListener() {
        mExpenditureListAdapter.apply {//item点击事件
            setOnItemClickListener { _, _, position ->
                //个人中心
                val bean: RechargeOrderBean.UserExpenditureLogsBean = getItem(position)
                UserInfoActivity.start(this@ExpenditureListActivity, bean.accountId)
            }
            //加载
            loadMoreModule.setOnLoadMoreListener { loadMore() }
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener { refreshing() }
    }

    /** 加载 */
    private fun loadMore() {
        viewModel.run {
            // Marks the request as a page load, so a failure ends in loadMoreFail instead of the
            // empty view.
            isRefresh = false
            start
            userExpenditureLogsCase("2", orderType)
        }
    }

    /** 刷新 */
    private fun refreshing() {
        viewModel.run {
            // Marks the request as a refresh, so a failure shows or hides the empty tip based on
            // the current list.
            isRefresh = true
            userExpenditureLogsCase("2", orderType)
        }
    }

    /** 空类型 */
    private fun setEmptyView() {
        // Stops the refresh indicator in every case, page loads included.
        binding.refreshLayout.finishRefresh()
        if (!viewModel.isRefresh) {
            mExpenditureListAdapter.loadMoreModule.loadMoreFail()
            return
        }
        // Only a refresh that leaves no rows shows the empty message; otherwise the tip is hidden.
        if (mExpenditureListAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType(getString(R.string.msg_no_expenditure_detail))
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    private fun setExpenditureLogsData(bean: RechargeOrderBean) {
        val logs = bean.userExpenditureLogs.toList()
        // A start of 0 means the first page, which replaces the list and updates the empty tip;
        // any other start adds the page to the end.
        if (viewModel.start == 0) {
            mExpenditureListAdapter.setList(logs)
            setEmptyView()
        } else {
            mExpenditureListAdapter.addData(logs)
        }
        // A short page ends paging, e.g. with rows 20 a page of 15 logs is the last one; an empty
        // page ends it too.
        viewModel.isLoadMoreEnd = logs.isEmpty() || logs.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mExpenditureListAdapter.loadMoreModule.loadMoreEnd(
                isShowNoMoreText(mExpenditureListAdapter.data)
            )
        } else {
            mExpenditureListAdapter.loadMoreModule.loadMoreComplete()
        }
    }

}
