/*
 * Shows the current user's own dynamic posts as a paged list with pull-to-refresh and load-more,
 * and lets the user publish a new post or delete one through a bottom menu. The activity sets
 * isRefresh on MineDynamicViewModel and calls myDynamicListCase. Results come back through
 * mineDynamicState, observed in initBinding, and setMyDynamicListData merges them into
 * MineDynamicAdapter. The paging state (start, rows, isRefresh, isLoadMoreEnd) lives on the view
 * model and is read and adjusted by both refresh and load-more. The adapter is lateinit and built
 * in initView, so every method that touches it depends on initView having run first.
 */
package com.calnelio.play.ui.mine.dynamic

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.rx.RxBus
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.databinding.ActivityMineDynamicBinding
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.dynamic.DynamicList
import com.calnelio.play.ui.dynamic.DynamicListBean
import com.calnelio.play.ui.publish.PublishDynamicActivity
import ext.throttleClick

class MineDynamicActivity : ArchToolbarActivity<ActivityMineDynamicBinding>(R.layout.activity_mine_dynamic) {
    private val viewModel: MineDynamicViewModel by viewModels()
    lateinit var mMineDynamicAdapter: MineDynamicAdapter

    override fun pageTitle() = getString(R.string.mine_dynamic_title)

    override fun initBinding() {
        viewModel.mineDynamicState.observeState(this) {
            onSuccess {
                setMyDynamicListData(it)
            }
            onFailed { e, _ ->
                // The failed page is asked for again: the next load-more advances start by rows.
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mMineDynamicAdapter.loadMoreModule.loadMoreFail() }
                setEmptyView()
            }
            // Same rollback as onFailed, so a thrown error and a failed response leave the paging
            // state alike.
            onError {
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mMineDynamicAdapter.loadMoreModule.loadMoreFail() }
                setEmptyView()
            }
        }
    }

    override fun initView() {
        AppUtils.umengEventObject(this, "even_my_news")
        // The tips helper is bound to the refresh layout and shows or hides the no-dynamic message
        // in setEmptyView.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mMineDynamicAdapter = MineDynamicAdapter()
        binding.rvDynamic.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MineDynamicActivity)
            adapter = mMineDynamicAdapter
            itemAnimator = null
        }
        // Paging comes from the adapter's loadMoreModule, so the refresh layout only handles
        // pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        // The first page reloads on every resume while the list is empty or start is 0, so
        // returning from the publish screen shows the new post. Once more pages are loaded, a
        // resume keeps them.
        if (mMineDynamicAdapter.data.isNullOrEmpty() || viewModel.start == 0) {
            refreshing()
        }
    }

    override fun setListener() {
        binding.btnPublish.throttleClick(300) {
            AppUtils.umengEventObject(this@MineDynamicActivity, "even_my_news_publish")
            PublishDynamicActivity.start(this@MineDynamicActivity)
        }
        mMineDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= 0 && position < mMineDynamicAdapter.data.size) {
                when (view.id) {
                    R.id.iv_delete -> {
                        val item = adapter.getItem(position) as DynamicList
                        showMenuScreen(item.id, position)
                    }
                }
            }
        }
        mMineDynamicAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        viewModel.isRefresh = false
        viewModel.start
        viewModel.myDynamicListCase()
    }

    /**
     * 刷新
     */
    private fun refreshing() {
        viewModel.isRefresh = true
        viewModel.myDynamicListCase()
    }

    /**
     * Always stops the refresh animation. The empty message is only changed after a refresh,
     * because a load-more never empties the list.
     */
    internal fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        if (!viewModel.isRefresh) return
        if (mMineDynamicAdapter.data.isNullOrEmpty()) {
            mTipsHelper.showEmptyType(getString(R.string.msg_no_dynamic))
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    internal fun setMyDynamicListData(bean: DynamicListBean?) {
        val list = bean?.myDynamicList.orEmpty().toMutableList()
        // start 0 means the first page, which replaces the list. Any other value appends a
        // following page.
        if (viewModel.start == 0) {
            mMineDynamicAdapter.setList(list)
            setEmptyView()
        } else {
            mMineDynamicAdapter.addData(list)
        }
        // The end is reached when a page is empty or shorter than rows. With rows 10, a page of 7
        // ends paging. A full page of 10 allows one more request, and if that returns nothing, it
        // ends there.
        viewModel.isLoadMoreEnd = list.isNullOrEmpty() || list.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            // isShowNoMoreText decides from the whole adapter list whether the end footer shows
            // its text.
            mMineDynamicAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mMineDynamicAdapter.data))
        } else {
            mMineDynamicAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun showMenuScreen(id: String, position: Int) {
        val lists = ArrayList<RespWindowItem>()
        lists.addAll(AppContext.getInstance().initWindowItem(R.array.array_mine_dynamic_menu))
        val menuPopupScreen = IOSItemMenuPopWindowV2(this, lists)
        menuPopupScreen.setOnItemClickListener {
            when (it) {
                0 -> {
                    // Item 0 of the menu is delete. It runs only after the user confirms in the
                    // dialog.
                    PopConfirm.show(this, "是否要删除动态?", "否", "是", onConfirm = {
                        delUserDynamicCase(id, position)
                    })
                }
            }
        }
        menuPopupScreen.animationStyle = R.style.take_photo_anim
        menuPopupScreen.showAtLocation(mToolbar.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // The window is dimmed to 0.3 while the menu is open, and the dismiss listener restores it
        // to 1.
        AppContext.getInstance().backgroundAlpha(this, 0.3f)
        menuPopupScreen.setOnDismissListener {
            AppContext.getInstance().backgroundAlpha(this, 1f)
        }
    }

    fun delUserDynamicCase(dynamicId: String, position: Int) {
        launchAndCollect({
            viewModel.delUserDynamicCase(dynamicId)
        }) {
            onSuccess {
                // The flag and the bus event tell other dynamic lists to reload, since the deleted
                // post may appear there too.
                Constants.DYNAMIC_REFRESH = true
                RxBus.getInstance().post("dynamicRefresh")
                // The row is removed by the position captured when the menu opened. setEmptyView
                // then shows the empty message if that was the last row.
                mMineDynamicAdapter.removeAt(position)
                setEmptyView()
            }
        }
    }

    fun giveGift(position: Int, view: View) {
        val mineDynamic = mMineDynamicAdapter.getItem(position)
        // The gift count is raised only in the local item and its TextView, with no request sent.
        val giftCount = mineDynamic.giftCount + 1
        mMineDynamicAdapter.getItem(position).giftCount = giftCount
        val option = view as TextView
        option.text = "" + giftCount
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // When the stored isCustomerService flag is true, the screen is never opened.
            val isCustomerService = MMKVUtils.getBoolean("isCustomerService", false)
            if (isCustomerService) {
                return
            }
            val intent = Intent(context, MineDynamicActivity::class.java)
            context.startActivity(intent)
        }
    }
}
