/*
 * Shows a paged feed of posts with pull-to-refresh and load-more, and sends taps on a row to its
 * detail page, the author's profile, a chat, a popup menu or a one-tap gift. Refresh and load-more
 * both set viewModel.isRefresh and call dynamicLobby(). The result comes back through
 * dynamicLobbyState, where setDynamicLobbyData replaces or appends rows and decides whether more
 * pages remain. Failures stop the refresh spinner and, for load-more, move start back and mark the
 * load as failed. A sent gift or a DynamicChangeEvent updates the counts of one row in place,
 * found by its id.
 */
package com.calnelio.play.ui.dynamic

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.DoubleTopEvent
import com.calnelio.play.common.DynamicChangeEvent
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.databinding.FragmentDynamicBinding
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import com.calnelio.play.ui.publish.PublishDynamicActivity
import ext.throttleClick
import toolkit.MessageJsonKit
import toast.ToastKit
import eventbus.EventBusHelper

class DynamicFragment :
    AbsBaseFragment<FragmentDynamicBinding>(R.layout.fragment_dynamic) {

    override fun isLazy(): Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(): DynamicFragment {
            // The arguments are an empty Bundle, and nothing in this class reads them.
            val fragment = DynamicFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by viewModels<DynamicViewModel>()
    /**
     * Assigned in initView; the data, listener and observer code all use it, so initView must run
     * before any of them.
     */
    lateinit var mDynamicAdapter: DynamicAdapter

    /**
     * Menu entries for the row popup, filled in initView from a string-array resource; clicks on
     * index 0 and 1 are answered as block and report.
     */
    private var respWindowItems = mutableListOf<RespWindowItem>()

    /**
     * 加载更多
     */
    private fun loadMore() {
        // A false isRefresh makes setEmptyView leave the empty tip alone and makes the failure
        // handlers roll back start.
        viewModel.isRefresh = false
        viewModel.start
        viewModel.dynamicLobby()
    }

    /**
     * 刷新
     */
    private fun refreshing() {
        viewModel.isRefresh = true
        viewModel.dynamicLobby()
    }

    fun setDynamicLobbyData(bean: DynamicListBean) {
        val dynamicLobbyList = bean.dynamicLobby.toMutableList()
        // A start of 0 marks the first page, so the list is replaced and the empty tip is checked
        // again; later pages are only appended.
        if (viewModel.start == 0) {
            mDynamicAdapter.setList(dynamicLobbyList)
            setEmptyView()
        } else {
            mDynamicAdapter.addData(dynamicLobbyList)
        }
        // A short page means the end: if rows were 10, then 7 rows end load-more, 10 rows keep it
        // open, and 0 rows on page one leave an empty list with the empty tip shown.
        viewModel.isLoadMoreEnd = dynamicLobbyList.isEmpty() || dynamicLobbyList.size < viewModel.rows
        if(viewModel.isLoadMoreEnd){
            mDynamicAdapter.loadMoreModule.loadMoreEnd(this.isShowNoMoreText(mDynamicAdapter.data))
        }else{
            mDynamicAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    fun setEmptyView(){
        // The spinner is stopped on every result, success or failure, including load-more, before
        // isRefresh is checked.
        binding.refreshLayout.finishRefresh()
        if(!viewModel.isRefresh)
            return
        if (mDynamicAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("还没有人发布动态哦～。")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    fun showErrorMsg(integer: Int?, s: String?) {
        // Code 22000 gets a fixed deleted-post message; any other code shows the server text, and
        // a null text shows nothing.
        when (integer) {
            22000 -> ToastKit.show("当前动态被删除")
            else -> s?.let { ToastKit.show(s) }
        }
    }

    /**
     * 显示菜单屏
     */
    private fun showMenuScreen() {
        // The menu is not tied to any row: a choice only shows a toast, and indices other than 0
        // and 1 do nothing.
        val v = IOSItemMenuPopWindowV2(activity, respWindowItems)
        v.setOnItemClickListener {
            when (it) {
                0 -> ToastKit.show("拉黑成功")
                1 -> ToastKit.show("举报成功")
            }
        }
        v.animationStyle = R.style.take_photo_anim
        v.showAtLocation(binding.recyclerDynamic.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // Dims the window to 30% while the popup is open; the dismiss listener brings it back to
        // full opacity.
        AppContext.getInstance().backgroundAlpha(activity, 0.3f)
        v.setOnDismissListener { AppContext.getInstance().backgroundAlpha(activity, 1.0f) }
    }


    /**
     * 每次页面显示的时候真正进行数据初始化
     */
    override fun doResume() {
        super.doResume()
        // Reloads page one each time the fragment is shown again, so counts changed on other
        // screens are picked up.
        refreshing()
    }

    /**
     * 打赏
     * 需打赏的用户id
     */
    fun giftList(giftType: String, toUserId: String, dynamicId: String,position:Int) {
        // While the isCustomerService flag is set, gifting is skipped entirely.
        if (MMKVUtils.getBoolean("isCustomerService", false)) {
            return
        }
        // Only the first gift of the fetched list is sent, as a count of "1"; an empty list or a
        // null first entry sends nothing.
        launchAndCollect({ viewModel.giftList(giftType) }) {
            onSuccess { gift ->
                if (gift.giftList.isNotEmpty()) {
                    val giftBean = gift.giftList[0]
                    if (giftBean != null) {
                        giveGift(toUserId, "1", giftBean.id, dynamicId,giftBean.price, position)
                    }
                }
            }
        }
    }

    /**
     * 送礼
     * 用户id
     * 礼物id
     * 送礼数
     */
    fun giveGift(
        toUserId: String,
        giftCount: String,
        giftId: String,
        dynamicId: String,
        giftPrice: Int,
        position: Int
    ) {
        launchAndCollect({ viewModel.giveGift(toUserId, giftCount, giftId, dynamicId) }) {
            onSuccess {
                // Reports the earning with type "4" and the gift price as text before the row is
                // updated.
                AppUtils.userRechargeEarning(toUserId, "4", giftPrice.toString())
                // The row is looked up again by its dynamic id, and only the local count is bumped
                // by one.
                val index = mDynamicAdapter.data.indexOfFirst { d -> d.id == dynamicId }
                // The row is found by id, not by position, because a refresh during the request
                // can move or drop it; -1 means there is nothing to update.
                if (index == -1) return@onSuccess
                var dynamic = mDynamicAdapter.getItem(index) as DynamicList
                dynamic.giftCount += 1
                mDynamicAdapter.notifyItemChanged(index)
            }
            onFailed { integer, s ->
                showErrorMsg(integer, s)
            }
        }
    }

    override fun initBinding() {
        viewModel.dynamicLobbyState.observeState(this) {
            onSuccess {
                setDynamicLobbyData(it)
            }
            // setEmptyView runs first so the spinner stops; on a refresh the empty tip reflects
            // the rows still shown.
            onFailed{ code,msg->
                setEmptyView()
                // A retry asks for the failed page again.
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mDynamicAdapter.loadMoreModule.loadMoreFail() }
            }
            onError {
                setEmptyView()
                // A retry asks for the failed page again.
                if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mDynamicAdapter.loadMoreModule.loadMoreFail() }
            }
        }

        // This event jumps the list back to its first row without reloading.
        EventBusHelper.liveEvent(DoubleTopEvent::class.java)
            .observe(this) {
                binding.recyclerDynamic.scrollToPosition(0)
            }
        EventBusHelper.stickyEvent(DynamicChangeEvent::class.java)
            .observe(this) {
                it?.run {
                    LogKit.i("DynamicChangeEvent:" + MessageJsonKit.toJson(this))
                    var bean: DynamicList? = null
                    var changeIndex = -1
                    // Linear scan for the first row whose id matches the event's dynamicId.
                    for (item in mDynamicAdapter.data.withIndex()){
                        if(item.value.run { this.id == it.dynamicId }){
                            bean = item.value
                            changeIndex = item.index
                            break
                        }
                    }
                    LogKit.i("changeIndex:" + changeIndex + "\nDynamicChangeEvent:" + MessageJsonKit.toJson(bean))
                    if (changeIndex == -1)
                        return@run
                    val item: DynamicList = mDynamicAdapter.getItem(changeIndex) as DynamicList
                    // A zero count in the event is read as "unchanged", so a count that really
                    // fell to zero is not applied.
                    if (it.giftCount != 0)
                        item.giftCount = it.giftCount
                    if (it.evaluateCount != 0)
                        item.evaluateCount = it.evaluateCount
                    mDynamicAdapter.notifyItemChanged(changeIndex)
                }
            }
    }


    override fun initView() {
        // The tips helper is bound to the refresh layout, and setEmptyView shows or hides the
        // empty message through it.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mDynamicAdapter = DynamicAdapter(requireContext())
        binding.recyclerDynamic.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mDynamicAdapter
            // With no item animator, notifyItemChanged after a gift or an event redraws the row
            // without the change animation.
            itemAnimator = null
        }
        respWindowItems.addAll(AppContext.getInstance().initWindowItem(R.array.array_main_dynamic_menu))
    }

    override fun initData() {
        refreshing()
    }

    override fun setListener() {

        mDynamicAdapter.setOnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= mDynamicAdapter.data.size) {
                return@setOnItemClickListener
            }
            val item: DynamicList = mDynamicAdapter.getItem(position) as DynamicList
            DynamicDetailActivity.start(requireContext(), item.id)
        }

        mDynamicAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item: DynamicList = mDynamicAdapter.getItem(position) as DynamicList
            when (view.id) {
                R.id.iv_user_icon -> UserInfoActivity.start(requireContext(),item.userId)
                R.id.iv_other -> showMenuScreen()
                R.id.tv_gift_count -> {
                    // Users can't gift their own posts; gifts sent from the feed use gift type
                    // "2".
                    if (item.userId == AppContext.getInstance().currentUserId) return@setOnItemChildClickListener
                    giftList("2", item.userId, item.id, position)
                }
                R.id.tv_to_im, R.id.tv_comment_count -> {
                    // With the customer-service flag set, chat and comment taps open the QiYu page
                    // for that user instead of the chat room.
                    if (MMKVUtils.getBoolean("isCustomerService", false)) {
                        QiYuUtils.getInstance().gotoQiYuPage(activity, item.userId)
                        return@setOnItemChildClickListener
                    }
                    ChatRoomActivity.start(requireContext(),item.userId,item.nickname)
                }
            }
        }
        // Taps within 300 ms of the last one are dropped, so the publish screen is not opened
        // twice.
        binding.tvPublish.throttleClick(300) {
            PublishDynamicActivity.start(context)
        }

        mDynamicAdapter.loadMoreModule.run {
            // The adapter's load-more footer calls loadMore when the list is scrolled to its end.
            setOnLoadMoreListener { loadMore() }
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }
}
