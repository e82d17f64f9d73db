/*
 * Shows the settlement log list. A pull, onResume or a matching IncomeEvent refreshes from offset
 * 0, and load-more asks for the next page; each LiveData result goes to setUserEarningsLogsData or
 * setEmptyView. The ViewModel's start and isRefresh are shared state that both the fragment and
 * the ViewModel read and write. mSettlementAdapter is lateinit and assigned in initView, so
 * initView must run before initBinding or the data callbacks use it.
 */
package com.calnelio.play.ui.mine.income.list

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.bean.IncomeListBean
import com.calnelio.play.databinding.FragmentSettlementBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import eventbus.EventBusHelper

class SettlementFragment : AbsBaseFragment<FragmentSettlementBinding>(R.layout.fragment_settlement) {
    private val viewModel by viewModels<IncomeListViewModel>()
    private lateinit var mSettlementAdapter : SettlementAdapter
    /**
     * Stays 0 until an IncomeEvent supplies a value, and is sent with every request.
     */
    private var orderType = 0


    companion object {
        fun newInstance(): SettlementFragment {
            val fragment = SettlementFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Setting isRefresh makes the ViewModel reset start to 0.
     */
    private fun refreshing() {
        viewModel.isRefresh = true
        viewModel.userEarningsLogsCase(IncomeListViewModel.TYPE_SETTLEMENT,orderType)
    }

    fun setEmptyView(){
        // Runs on every outcome, so the pull indicator always stops.
        binding.refreshLayout.finishRefresh()
        // After a load-more the empty view keeps its state; only a refresh decides between empty
        // and filled. A failed load-more is asked for again: the next one advances start by rows.
        if (!viewModel.isRefresh) {
            // Example: a failed page moved start from 0 to 50; it goes back to 0, so the retry
            // computes 50 again.
            viewModel.start -= viewModel.rows
            mSettlementAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (mSettlementAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("暂无结算明细")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    fun setUserEarningsLogsData(bean: IncomeListBean){
        val mList: MutableList<IncomeListBean.EarningsLogsBean> = bean.earningsLogs.toMutableList()
        // A start of 0 means this is the first page, so the list is replaced instead of appended.
        if (viewModel.start == 0) {
            mSettlementAdapter.setList(mList)
            setEmptyView()
        } else {
            mSettlementAdapter.addData(mList)
        }
        // With rows 50, a page of 50 keeps load-more open and a page of 30 ends it. A full last
        // page therefore leads to one extra request that returns empty.
        viewModel.isLoadMoreEnd = mList.isEmpty() || mList.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mSettlementAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mSettlementAdapter.data))
        } else {
            mSettlementAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initBinding() {
        // Both failures and errors fall back to setEmptyView.
        viewModel.incomeListBeanState.observeState(this) {
            onSuccess {
                setUserEarningsLogsData(it)
            }
            onFailed { code, errorMsg ->
                setEmptyView()
            }
            onError {
                setEmptyView()
            }
        }
        // A new orderType from the settlement page reloads the list from offset 0.
        EventBusHelper.observeEvent(IncomeEvent::class.java).observe(this) {
            // Events for the income type are ignored here.
            if (it.type != IncomeListViewModel.TYPE_SETTLEMENT) return@observe
            orderType = it.orderType
            refreshing()
        }
        mSettlementAdapter.setOnItemClickListener { adapter, view, position ->
            //跳转个人资料页面
            UserInfoActivity.start(context,mSettlementAdapter.getItem(position).toUserId)
        }
        mSettlementAdapter.loadMoreModule.setOnLoadMoreListener {
            // With isRefresh false, the ViewModel moves start forward by rows.
            viewModel.isRefresh = false
            viewModel.start
            viewModel.userEarningsLogsCase(IncomeListViewModel.TYPE_SETTLEMENT,orderType)
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    override fun initView() {
        mSettlementAdapter = SettlementAdapter()
        binding.rvSettlement.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mSettlementAdapter
        }
        // setEmptyView uses this helper to show or hide the empty state over the refresh layout.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from offset 0, so setList replaces any pages loaded earlier.
        refreshing()
    }

    override fun isLazy() = true
}
