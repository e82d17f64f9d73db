/*
 * Shows the user's close friends in a paged list that can be filtered to online users and sorted
 * by date or by intimacy. Every reload goes through refreshData or loadMoreData, which set
 * viewModel.isRefresh and call intimateFriendList with the current online and orderBy values. The
 * result comes back through intimateFriendState and goes to setIntimateFriendData on success, or
 * to setEmptyView on failure or error. closeFriendList accumulates rows across pages and is
 * cleared on each refresh. initView must run before initBinding, because initBinding uses the
 * lateinit adapter that initView creates.
 */
package com.calnelio.play.ui.msg.intimate

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.IntimateFriendListBean
import com.calnelio.play.common.db.entity.IntimateFriendEntity
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.ActivityCloseFriendBinding
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import ext.clickDebounce

/**
 * 亲密好友页
 */
class CloseFriendActivity : AbsBaseActivity<ActivityCloseFriendBinding>(R.layout.activity_close_friend) {


    private val viewModel: CloseFriendViewModel by viewModels()
    private lateinit var closeFriendAdapter: CloseFriendAdapter

    // 数据集合
    private val closeFriendList: MutableList<IntimateFriendEntity> = mutableListOf()

    /**
     * Counts taps on the sort label, and its parity picks the order. It starts at 0 so that it
     * matches the default ORDER_BY_DATE.
     */
    private var sortCount = 0

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CloseFriendActivity::class.java)
            context.startActivity(intent)
        }

        const val IS_ONLINE = "1"
        const val ORDER_BY_DATE = "upddt"
        const val ORDER_BY_INTIMATE = "intimate"
    }

    // 是否只展示在线
    private var online = IS_ONLINE

    // 排序方式
    private var orderBy = ORDER_BY_DATE

    override fun initBinding() {
        // Failure and error are handled the same way, so either one ends the pending indicator
        // just as an empty result would.
        viewModel.intimateFriendState.observeState(this) {
            onSuccess {
                setIntimateFriendData(it)
            }
            onFailed { code, message ->
                setEmptyView()
            }
            onError {
                setEmptyView()
            }
        }

        binding.apply {
            // 只展示在线
            cbOnline.setOnCheckedChangeListener { buttonView, isChecked ->
                online = if (isChecked) IS_ONLINE else ""
                refreshData()
            }

            tvSort.clickDebounce(300) {
                // The first tap makes the count 1, which is odd, so the order becomes intimacy;
                // the second tap makes it 2 and switches back to date.
                sortCount++
                orderBy = if (sortCount % 2 == 0) {
                    tvSort.text = getString(R.string.sort_by_date)
                    ORDER_BY_DATE
                } else {
                    tvSort.text = getString(R.string.sort_by_intimate)
                    ORDER_BY_INTIMATE
                }

                refreshData()
            }

            // closeFriendAdapter is lateinit, so this line throws unless initView has already
            // assigned it.
            closeFriendAdapter.setOnItemClickListener { adapter, view, position ->
                AppUtils.umengEventObject(
                    AppContext.context(),
                    UmengEvent.EVEN_CLOSE_FRIEND_RELATIONSHIP_USER
                )
                val friend =
                    closeFriendAdapter.getItem(position)
                ChatRoomActivity.start(this@CloseFriendActivity, friend.userId, "")
            }

            closeFriendAdapter.loadMoreModule.setOnLoadMoreListener {
                loadMoreData()
            }

            binding.refreshLayout.setOnRefreshListener {
                refreshData()
            }
        }

    }

    override fun initData() {
        refreshData()
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // mTipsHelper is inherited and is attached to the refresh layout; setEmptyView uses it to
        // show or hide the empty message.
        mTipsHelper = createTipsHelper(binding.refreshLayout)

        closeFriendAdapter = CloseFriendAdapter()
        closeFriendAdapter.animationEnable = false

        binding.rvCloseFriend.apply {
            layoutManager = LinearLayoutManager(this@CloseFriendActivity)
            adapter = closeFriendAdapter

            // The cast only succeeds while the RecyclerView keeps a SimpleItemAnimator subclass,
            // such as its default animator. Turning off change animations stops rows from flashing
            // when they are rebound.
            val itemAnimator = this.itemAnimator as SimpleItemAnimator
            itemAnimator.setSupportsChangeAnimations(false)
        }

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
    }

    private fun createEmptyMsg(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(getString(R.string.no_intimacy_yet))
        builder.append(getString(R.string.take_initiative))
        builder.append(getString(R.string.tips_start))

        val colorSpan = ForegroundColorSpan(Color.parseColor("#F95865"))
        // The colour span uses fixed character offsets into the joined text, so it depends on the
        // lengths of the three string resources.
        builder.setSpan(colorSpan, 19, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }

    /**
     * 加载更多
     *
     */
    private fun loadMoreData() {
        // setEmptyView reads this flag to decide which indicator to finish and whether to roll
        // back paging.
        viewModel.isRefresh = false
        viewModel.intimateFriendList("", online, orderBy)
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        viewModel.isRefresh = true
        // Only the local list is cleared here; the adapter keeps showing its old rows until
        // setList runs with the new first page.
        closeFriendList.clear()

        viewModel.intimateFriendList("", online, orderBy)
    }

    /**
     * Ends whichever of refresh or load-more is pending. The empty tip changes only on refresh,
     * and a failed load-more keeps the rows already shown; its page is asked for again, as the
     * next load-more advances start by rows.
     */
    private fun setEmptyView() {
        if (viewModel.isRefresh) {
            binding.refreshLayout.finishRefresh()
        } else {
            binding.refreshLayout.finishLoadMore()
        }

        if (!viewModel.isRefresh) {
            viewModel.start -= viewModel.rows
            closeFriendAdapter.loadMoreModule.loadMoreFail()
            return
        }

        if (closeFriendAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyMsg(createEmptyMsg())
        } else {
            mTipsHelper.hideFriendEmpty()
        }
    }

    /**
     * 设置亲密好友数据
     */
    private fun setIntimateFriendData(bean: IntimateFriendListBean?) {
        if (bean == null) {
            setEmptyView()
            return
        }

        // Null entries in the response are dropped, so the page-size check below counts only
        // usable rows.
        val friendList = bean.intimateFriendList.filterNotNull()

        // This is called on load-more as well; only the load-more indicator is finished further
        // down.
        binding.refreshLayout.finishRefresh()
        // The first page is recognised by viewModel.start being 0, not by isRefresh. It replaces
        // the adapter's data, while later pages are appended.
        if (viewModel.start == 0) {
            closeFriendList.addAll(friendList)
            closeFriendAdapter.setList(closeFriendList)

            setEmptyView()
        } else {
            closeFriendList.addAll(friendList)
            closeFriendAdapter.addData(friendList)
        }

        // With rows = 20, a page of 20 keeps load-more open, while a page of 7 or 0 marks the end.
        viewModel.isLoadMoreEnd = (friendList.isEmpty() || friendList.size < viewModel.rows)

        if (viewModel.isLoadMoreEnd) {
            closeFriendAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(closeFriendAdapter.data))
        } else {
            closeFriendAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
