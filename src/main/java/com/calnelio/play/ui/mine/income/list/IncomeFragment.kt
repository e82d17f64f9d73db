/*
 * Shows the user's income records as a paged list with pull-to-refresh and load-more. Every
 * request goes through the view model's userEarningsLogsCase with the current orderType, and the
 * result comes back through incomeListBeanState, which initBinding observes. Success fills the
 * adapter, while a failure or an error goes to setEmptyView. The fragment and the view model share
 * start, rows and isRefresh, which decide whether a result replaces or extends the list and how a
 * failure is undone. The listeners in initBinding use the adapter that initView creates, so
 * initView must run first.
 */
package com.calnelio.play.ui.mine.income.list

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.databinding.FragmentIncomeBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import eventbus.EventBusHelper

/*** 收益 ****/
class IncomeFragment : AbsBaseFragment<FragmentIncomeBinding>(R.layout.fragment_income) {

    private lateinit var mIncomeListAdapter: IncomeListAdapter
    /**
     * Filter value sent with every request; it starts at 0 and only an IncomeEvent for this tab
     * changes it.
     */
    private var orderType: Int = 0

    private  val viewModel: IncomeListViewModel by viewModels()

    /**
     * Called by the first load, onResume, pull-to-refresh and filter changes; isRefresh is set
     * before the request so that its result or failure is handled as a refresh.
     */
    private fun refreshing() {
        viewModel.isRefresh = true
        viewModel.userEarningsLogsCase(1,orderType)
    }

    private fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        // The refresh spinner always stops first; the empty hint is only updated after a refresh,
        // never after a load-more. A failed load-more is asked for again: the next one advances
        // start by rows.
        if(!viewModel.isRefresh){
            viewModel.start -= viewModel.rows
            mIncomeListAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (mIncomeListAdapter.data.isEmpty()) {//空布局
            mTipsHelper.showEmptyType("暂无收益明细")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    /**
     * A start of 0 means the first page, so the list is replaced and the empty hint updated;
     * otherwise the rows are appended.
     */
    private fun setUserEarningsLogsData(bean: IncomeListBean) {
        val earningsLogs = bean.earningsLogs
        val data = earningsLogs.toList()

        if (viewModel.start == 0) {//刷新
            mIncomeListAdapter.setList(data)
            setEmptyView()
        } else {
            mIncomeListAdapter.addData(data)
        }
        //如果返回的集合为空或长度小于请求长度则说明不能再进行加载更多请求
        viewModel.isLoadMoreEnd = data.isEmpty()||data.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mIncomeListAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mIncomeListAdapter.data))
        } else {
            mIncomeListAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initBinding() {
        viewModel.incomeListBeanState.observeState(this, {
            onSuccess {
                setUserEarningsLogsData(it)
            }
            onFailed { _, _ ->
                setEmptyView()
            }
            onError {
                setEmptyView()
            }

        })
        // A filter choice posted from the activity on the income page changes orderType and
        // reloads from the first page.
        EventBusHelper.with<IncomeEvent>().observe(this, {
            if (it.type != IncomeListViewModel.TYPE_INCOME) return@observe
            orderType = it.orderType
            refreshing()
        })
        mIncomeListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mIncomeListAdapter.getItem(position)
            UserInfoActivity.start(context, item.toUserId)
        }
        // Load-more marks the request as not a refresh, so a failure takes the early-return branch
        // of setEmptyView.
        mIncomeListAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.start
            viewModel.userEarningsLogsCase(1,orderType)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    override fun initData() {
        refreshing()
    }

    override fun initView() {
        mIncomeListAdapter = IncomeListAdapter()
        binding.rvIncome.setHasFixedSize(true)
        binding.rvIncome.layoutManager = LinearLayoutManager(binding.rvIncome.context)
        binding.rvIncome.adapter = mIncomeListAdapter
        mTipsHelper = createTipsHelper(binding.refreshLayout)
    }

    override fun isLazy(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(): IncomeFragment {
            return IncomeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Reloads from the first page each time the fragment comes back to the foreground, on top of
     * the load started in initData.
     */
    override fun onResume() {
        super.onResume()
        refreshing()

    }

}
