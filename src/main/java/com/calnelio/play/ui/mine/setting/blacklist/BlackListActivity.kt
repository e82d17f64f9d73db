/*
 * Shows the user's blacklist as a paged list and lets an entry be removed after a confirmation
 * popup. initView builds the adapter and refresh layout, initData requests the first page, and
 * initBinding wires the view model's state and the list callbacks. Each page goes to
 * setUserBlackListData, which replaces or appends to both blackList and the adapter, keeping the
 * two in the same order.
 */
package com.calnelio.play.ui.mine.setting.blacklist

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.BlackListBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityBlackListBinding
import com.calnelio.play.pop.PopConfirm

/**
 * 黑名单界面
 */
class BlackListActivity : AbsBaseActivity<ActivityBlackListBinding>(R.layout.activity_black_list) {
    private val viewModel by viewModels<BlackListViewModel>()
    lateinit var mBlackListAdapter: BlackListAdapter
    /**
     * Holds the same rows as the adapter, in the same order; the confirm callback reads the user
     * id from here by adapter position.
     */
    private val blackList =
        mutableListOf<BlackListBean.UserBlackListBean>()
    /**
     * True once a page comes back empty or shorter than rows, which ends the load-more footer.
     */
    private var isLoadMoreEnd = false

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    BlackListActivity::class.java
                )
            )
        }
    }

    override fun initView() {
        // The tips helper is attached to the refresh layout and later shows or hides the empty
        // state.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        mBlackListAdapter = BlackListAdapter()
        binding.rvBlackList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@BlackListActivity)
            adapter = mBlackListAdapter
        }
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so more rows arrive only through the adapter's load-more
            // footer.
            setEnableRefresh(false)
            setEnableLoadMore(true)
        }

    }

    override fun initData() {
        viewModel.userBlackListCase()
    }

    override fun initBinding() {
        viewModel.userBlackListState.observeState(this) {
            setOnSuccess { setUserBlackListData(it) }
            // For a paging request, failure subtracts one page size from start and puts the footer
            // in its failed state.
            setOnFailed { _, _ ->
                setEmptyView()
                if (!viewModel.isRefresh) {
                    viewModel.start -= viewModel.rows
                    mBlackListAdapter.loadMoreModule.loadMoreFail()
                }
            }
            setOnError {
                setEmptyView()
                if (!viewModel.isRefresh) {
                    viewModel.start -= viewModel.rows
                    mBlackListAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        mBlackListAdapter.setOnItemChildClickListener { _, _, position ->
            if (position >= 0 && position < mBlackListAdapter.data.size) {
                AppUtils.umengEventObject(
                    this,
                    "even_blacklist_blacklist"
                )
                // Removal happens only on confirm, and the user id is read from blackList at the
                // clicked position at that moment.
                PopConfirm.show(
                    this,
                    "是否移出黑名单",
                    getString(R.string.cancel),
                    getString(R.string.enter),
                    onConfirm = {
                        val userId = blackList[position].userId
                        delUserBlackListCase(userId, position)
                    }
                )
            }

        }
        mBlackListAdapter.loadMoreModule.setOnLoadMoreListener {
            // Marks the request as paging, so failure handling rolls start back and the empty
            // state is left alone.
            viewModel.isRefresh = false
            viewModel.start
            viewModel.userBlackListCase()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.userBlackListCase()
        }
    }

    private fun setUserBlackListData(bean: BlackListBean) {
        val list = bean.userBlackList.filterNotNull()
        // A start of 0 is treated as the first page and replaces the list; any other offset
        // appends the page to both lists.
        if (viewModel.start == 0) {
            blackList.clear()
            blackList.addAll(list)
            mBlackListAdapter.setList(blackList)
            setEmptyView()
        } else {
            blackList.addAll(list)
            mBlackListAdapter.addData(list)
        }
        // With rows = 20, a page of 20 keeps loading enabled, while a page of 7 ends it.
        isLoadMoreEnd = !(list.isNotEmpty() && list.size >= viewModel.rows)
        if (isLoadMoreEnd) {
            mBlackListAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mBlackListAdapter.data))
        } else {
            mBlackListAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun setEmptyView() {
        // The refresh indicator is always stopped; the empty state changes only for non-paging
        // loads.
        binding.refreshLayout.finishRefresh()
        if (!viewModel.isRefresh) {
            return
        }
        if (mBlackListAdapter.data.isEmpty()) {
            mTipsHelper?.showEmpty()
        } else {
            mTipsHelper?.hideEmpty()
        }
    }

    private fun delUserBlackListCase(userId: String, position: Int) {
        this.launchAndCollect({
            viewModel.delUserBlackListCase(userId)
        }, {
            onSuccess {
                // The row is removed by the position captured when the popup opened. blackList is
                // then rebuilt from the adapter so later clicks read matching user ids.
                mBlackListAdapter.removeAt(position)
                blackList.clear()
                blackList.addAll(mBlackListAdapter.data)
                if (blackList.size == 0) {
                    mTipsHelper?.showEmpty()
                }
            }
        })
    }
}
