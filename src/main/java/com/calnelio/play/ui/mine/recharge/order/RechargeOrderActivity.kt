/*
 * Shows a paged list of recharge records from RechargeOrderViewModel, reloading from the first
 * page each time the screen resumes and adding pages as the list's load-more footer asks. Each
 * request first sets viewModel.isRefresh and then calls userExpenditureLogsCase. Results come back
 * through rechargeOrderState. Success pages go to setExpenditureLogsData, and failures go to
 * setEmptyView. The offset that the view model stores for each arriving page decides whether the
 * page replaces the list or is appended.
 */
package com.calnelio.play.ui.mine.recharge.order

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.RechargeOrderBean
import com.calnelio.play.common.popup.RespWindowItem

class RechargeOrderActivity :
    ArchToolbarActivity<com.calnelio.play.databinding.ActivityRechargeOrderBinding>(R.layout.activity_recharge_order) {

    companion object {
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, RechargeOrderActivity::class.java))
        }
    }

    private val viewModel: RechargeOrderViewModel by viewModels()
    /**
     * Filled in initView with one entry per string in array_mine_expenditure, each typed by its
     * position, so the first string gets type 0.
     */
    private val respWindowItems: ArrayList<RespWindowItem> = ArrayList()
    /**
     * Passed unchanged as the order type of every request, and it starts empty.
     */
    private var orderType = ""
    private lateinit var mRechargeOrderAdapter: RechargeOrderAdapter

    override fun pageTitle(): CharSequence = getString(R.string.recharge_order_title)

    override fun initBinding() {
        // Both failure callbacks share setEmptyView, which uses viewModel.isRefresh to tell a
        // failed first page from a failed extra page.
        viewModel.rechargeOrderState.observeState(this) {
            onSuccess {
                setExpenditureLogsData(it)
            }
            onFailed { _, _ -> setEmptyView() }
            onError { setEmptyView() }
        }
    }

    override fun initView() {
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mRechargeOrderAdapter = RechargeOrderAdapter(this)
        val llm = LinearLayoutManager(this)
        binding.rvOrder.setHasFixedSize(true)
        binding.rvOrder.layoutManager = llm
        binding.rvOrder.adapter = mRechargeOrderAdapter
        val types: MutableList<String> = mutableListOf(*resources.getStringArray(R.array.array_mine_expenditure))
        for (i in types.indices) {
            val respWindowItem = RespWindowItem()
            respWindowItem.name = types[i]
            respWindowItem.type = i
            respWindowItems.add(respWindowItem)
        }
        // Pull-to-refresh is off, so onResume is what reloads the list from offset 0.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
    }

    override fun onResume() {
        super.onResume()
        refreshing()
    }

    override fun setListener() {
        // Fires when the user scrolls to the adapter's load-more footer.
        mRechargeOrderAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        binding.refreshLayout.setOnRefreshListener { refreshing() }
    }

    private fun refreshing() {
        // This must be set before the request, because the view model uses it to choose offset 0
        // over start plus rows.
        viewModel.isRefresh = true
        // "1" matches TYPE_RECHARGE_DETAIL in the view model.
        viewModel.userExpenditureLogsCase("1", orderType)
    }

    private fun loadMore() {
        viewModel.isRefresh = false
        viewModel.start
        viewModel.userExpenditureLogsCase("1", orderType)
    }

    private fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        // A failed load-more only marks the footer as failed and keeps the rows already shown.
        if (!viewModel.isRefresh) {
            mRechargeOrderAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (mRechargeOrderAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType(getString(R.string.msg_no_recharge_detail))
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    private fun setExpenditureLogsData(bean : RechargeOrderBean) {
        val data = bean.userExpenditureLogs.toMutableList()
        // viewModel.start holds the offset of the page just received, so 0 means a first page that
        // replaces the list, and any other offset is appended.
        if (viewModel.start == 0) {
            mRechargeOrderAdapter.setList(data)
            setEmptyView()
        } else {
            mRechargeOrderAdapter.addData(data)
        }
        // A short page ends paging. With rows at 20, a page of 20 keeps load-more on, while a page
        // of 13 or 0 ends it.
        viewModel.isLoadMoreEnd = data.isEmpty() || data.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mRechargeOrderAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mRechargeOrderAdapter.data))
        } else {
            mRechargeOrderAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
