/*
 * Shows incoming friend requests in a paged list and lets the user accept or refuse each one. The
 * view model's addFriendListState drives the list: success goes through setAddFriendData, while
 * failure or error goes through setEmptyView. Pull-to-refresh and load-more set isRefresh before
 * calling addFriendList, and setEmptyView reads that flag to decide whether to touch the empty
 * tip. An accept or refuse tap calls checkFriendCase, and a successful reply removes that
 * request's row. The "friendMsgPush" flag is set to false on opening, set to false again on
 * destroy, and the key is then posted on RxBus.
 */
package com.calnelio.play.ui.msg.friend.newfriend

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.NewFriendListBean
import com.calnelio.play.common.rx.RxBus
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.databinding.ActivityNewFriendBinding

class NewFriendActivity :
        AbsBaseActivity<ActivityNewFriendBinding>(R.layout.activity_new_friend) {
    private val viewModel by viewModels<NewFriendViewModel>()

    private lateinit var mNewFriendAdapter: NewFriendAdapter

    companion object {

        /**
         * These are sent as friendType by the accept and refuse buttons, matching the codes noted
         * above checkFriendCase.
         */
        const val FRIEND_TYPE_ACCEPT = "1"
        const val FRIEND_TYPE_REFUSE = "2"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NewFriendActivity::class.java))
        }
    }

    override fun initBinding() {
        // Each load result has three outcomes: a parsed bean, a failure or an error. Only success
        // fills the list.
        viewModel.addFriendListState.observeState(this) {
            onSuccess {
                setAddFriendData(it)
            }
            onFailed { _, _ ->
                setEmptyView()
                // The failed page is asked for again: the next load-more advances start by rows.
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mNewFriendAdapter.loadMoreModule.loadMoreFail() }
            }
            onError {
                setEmptyView()
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mNewFriendAdapter.loadMoreModule.loadMoreFail() }
            }
        }
        // A click whose position is outside the current data is dropped, so getItem never reads
        // past the list.
        mNewFriendAdapter.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position >= mNewFriendAdapter.data.size) {
                return@setOnItemChildClickListener
            }
            val newFriendBean = mNewFriendAdapter.getItem(position)
            when (view.id) {
                R.id.btn_accept -> {
                    AppUtils.umengEventObject(this, "even_new_friend_agree")
                    // The position is passed along, but the row to remove is found later by id,
                    // because the list can change before the reply comes back.
                    checkFriendCase(newFriendBean.id, FRIEND_TYPE_ACCEPT, position)
                }
                R.id.btn_refuse -> {
                    AppUtils.umengEventObject(this, "even_new_friend_refuse")
                    checkFriendCase(newFriendBean.id, FRIEND_TYPE_REFUSE, position)
                }
                else -> {}
            }
        }
        mNewFriendAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.isRefresh = false
            viewModel.start
            viewModel.addFriendList()
        }
        // Refresh sets isRefresh to true. setAddFriendData replaces the list only when start is 0,
        // and otherwise appends.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.addFriendList()
        }
    }

    override fun initData() {
        viewModel.addFriendList()
    }

    override fun initView() {
        // The adapter is built here, and initBinding attaches listeners to it, so this must run
        // first or the lateinit field is read unset.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        MMKVUtils.saveBoolean(
                "friendMsgPush",
                false
        )
        mNewFriendAdapter = NewFriendAdapter(this)
        binding.rvNewFriend.setHasFixedSize(true)
        binding.rvNewFriend.layoutManager = LinearLayoutManager(this)
        binding.rvNewFriend.adapter = mNewFriendAdapter
        // Paging runs through the adapter's loadMoreModule, so the refresh layout handles only
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        MMKVUtils.saveBoolean("friendMsgPush", false)
        RxBus.getInstance().post("friendMsgPush")
    }

    private fun setAddFriendData(bean: NewFriendListBean) {
        val list = bean.userAddFriendList.toMutableList()
        // A start of 0 marks the first page, which replaces the rows and updates the empty tip.
        // Later pages are appended.
        if (viewModel.start == 0) {
            mNewFriendAdapter.setList(list)
            setEmptyView()
        } else {
            mNewFriendAdapter.addData(list)
        }
        // For example, with rows 20, a page of 12 items ends paging and a page of 20 keeps it
        // open. An empty page also ends paging.
        viewModel.isLoadMoreEnd = list.isEmpty() || list.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mNewFriendAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mNewFriendAdapter.data))
        } else {
            mNewFriendAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        // Only a refresh or an emptied list updates the empty tip; otherwise a failed or finished
        // load-more stops after the call above.
        if (!viewModel.isRefresh && !mNewFriendAdapter.data.isNullOrEmpty()) {
            return
        }
        // tvTips and the empty tip are never shown together: an empty list shows the no-new-friend
        // text, and a non-empty one shows tvTips.
        if (mNewFriendAdapter.data.isNullOrEmpty()) {
            mTipsHelper.showFriendEmptyStr(getString(R.string.msg_no_new_friend))
            binding.tvTips.visibility = View.GONE
        } else {
            mTipsHelper.hideFriendEmpty()
            binding.tvTips.visibility = View.VISIBLE
        }
    }

    //  type :1接受 2拒绝
    fun checkFriendCase(dataId: String, friendType: String, position: Int) {
        // Only onSuccess is handled. If the call fails, the row stays in the list and the user can
        // tap again.
        launchAndCollect({
            viewModel.checkFriendCase(dataId, friendType)
        }) {
            onSuccess {
                // The row is found by its id, its id flag is cleared in MMKV, and then it is
                // removed if still listed.
                MMKVUtils.saveBoolean(dataId, false)
                val index = mNewFriendAdapter.data.indexOfFirst { it.id == dataId }
                if (index >= 0) mNewFriendAdapter.removeAt(index)
                // The empty view is updated only after the last row is removed, so the empty tip
                // appears without waiting for a refresh.
                if (mNewFriendAdapter.data.isNullOrEmpty()){
                    setEmptyView()
                }
            }
        }
    }
}
