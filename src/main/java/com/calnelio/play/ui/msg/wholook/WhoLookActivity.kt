/*
 * Shows a paged list of visitors with pull-to-refresh and load-more driven by the adapter. Both
 * refresh and load-more set the view model's isRefresh flag and call visitListCase, which moves
 * its start offset. The result comes back through initBinding, to setVisitListCaseData on success
 * or to setEmptyView on failure. initView must run before initBinding, because initBinding
 * registers listeners on the lateinit adapter and would throw if it were not yet built.
 */
package com.calnelio.play.ui.msg.wholook

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.VisitListCaseBean
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityWhoLookBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity

/**
 * 谁看过我
 */
class WhoLookActivity : AbsBaseActivity<ActivityWhoLookBinding>(R.layout.activity_who_look) {

    private lateinit var mWhoLookAdapter: WhoLookAdapter

    private val viewModel by viewModels<WhoLookViewModel>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WhoLookActivity::class.java))
        }
    }

    // initBinding
    override fun initBinding() {
        viewModel.visitListCaseState.observeResponse(this) {
            setOnSuccess {
                // 成功
                setVisitListCaseData(it)
            }
            // A failed reply and an error both go to setEmptyView, which stops the refresh spinner
            // and, for a failed load-more, rolls the page offset back.
            setOnFailed { _, _ -> setEmptyView() }
            setOnError { setEmptyView() }
        }


        mWhoLookAdapter.setOnItemClickListener { _, _, position ->
            // 谁看过我
            AppUtils.umengEventObject(this, "even_seen_me_click_user")
            UserInfoActivity.start(this, mWhoLookAdapter.getItem(position).visitUserId);
        }

        mWhoLookAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        binding.refreshLayout.setOnRefreshListener { refreshing() }
    }

    // initData
    override fun initData() {
        refreshing()
    }

    // initView
    override fun initView() {
        AppUtils.umengEventObject(this,"even_seen_me")

        mWhoLookAdapter = WhoLookAdapter(this)
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.rvWhoLook.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WhoLookActivity)
            adapter = mWhoLookAdapter
        }
        // The refresh layout's own load-more is turned off, so paging comes only from the
        // adapter's load-more module and the layout handles only pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)

    }

    private fun loadMore() {
        // With isRefresh cleared, visitListCase advances start by rows, for example from 0 to 50
        // for the second page.
        viewModel.isRefresh = false;
        viewModel.start
        viewModel.visitListCase()
    }

    private fun refreshing() {
        // With isRefresh set, visitListCase resets start to 0, so the reply replaces the list
        // instead of being appended.
        viewModel.isRefresh = true;
        viewModel.visitListCase()
    }

    fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        // After a failed load-more the rows already shown stay and no empty tip appears; only a
        // refresh decides between the empty tip and the list. The failed page is asked for again:
        // the next load-more advances start by rows.
        if (!viewModel.isRefresh) {
            viewModel.start -= viewModel.rows
            mWhoLookAdapter.loadMoreModule.loadMoreFail()
            return
        }

        // This is reached after a failed refresh or after a first page has loaded; a list shown
        // earlier stays visible when a refresh fails.
        if (mWhoLookAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("还没有人看过你哦～。")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    fun setVisitListCaseData(bean: VisitListCaseBean) {


        val users = bean.visitList
        val newDatas = users.toMutableList()

        // start is 0 only for a refresh, because load-more always adds rows first; calling
        // setEmptyView here also ends the refresh spinner and picks the empty tip.
        if (viewModel.start == 0) {
            //download success
            mWhoLookAdapter.setList(newDatas)
            setEmptyView()
        } else {
            //load more success
            mWhoLookAdapter.addData(newDatas)
        }

        // A short page marks the end of paging. With rows at 50, a page of 30 ends paging, while a
        // full page of 50 lets the next scroll ask from 50 further on.
        viewModel.isLoadMoreEnd = newDatas.isEmpty() || newDatas.size < viewModel.rows

        if (viewModel.isLoadMoreEnd) {
            //show no more data
            mWhoLookAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mWhoLookAdapter.data))
        } else {
            //show success
            mWhoLookAdapter.loadMoreModule.loadMoreComplete()
        }

    }



}
