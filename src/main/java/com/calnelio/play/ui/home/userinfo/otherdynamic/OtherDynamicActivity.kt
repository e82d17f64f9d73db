/*
 * Shows one other user's posted dynamics in a paged list with pull-to-refresh and an
 * adapter-driven load-more, and lets the viewer open a post, a profile, a chat or the
 * customer-service page, or send a gift. Refresh and load-more both set viewModel.isRefresh and
 * then call the view model with otherUserId. initBinding routes the resulting state back to
 * userDynamicListCase, setEmptyView and loadMoreFail. Those methods share the view model's start,
 * rows, isRefresh and isLoadMoreEnd to decide whether to replace or append rows and when paging
 * ends. Gifting chains giftList, then giveGift, then an in-place giftCount bump on the matching
 * row.
 */
package com.calnelio.play.ui.home.userinfo.otherdynamic

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.databinding.ActivityOtherDynamicBinding
import com.calnelio.play.ui.dynamic.DynamicAdapter
import com.calnelio.play.ui.dynamic.DynamicList
import com.calnelio.play.ui.dynamic.DynamicListBean
import com.calnelio.play.ui.dynamic.detail.DynamicDetailActivity
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import toast.ToastKit

class OtherDynamicActivity : ArchToolbarActivity<ActivityOtherDynamicBinding>(R.layout.activity_other_dynamic) {

    private val viewModel: OtherDynamicViewModel by viewModels()
    /**
     * Stays empty when the "userId" extra is missing, and that empty id is then sent as-is with
     * every list request.
     */
    private var otherUserId = ""
    companion object {
        @JvmStatic
        fun start(context: Context, userId: String?, nickName: String?) {
            val intent = Intent(context, OtherDynamicActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("nickName", nickName)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        otherUserId = intent.getStringExtra("userId") ?: ""
    }
    /**
     * The title is the nickname with a fixed suffix appended, so a missing nickname leaves only
     * the suffix.
     */
    override fun pageTitle(): CharSequence = StringBuilder()
        .append(intent?.getStringExtra("nickName") ?: "")
        .append("的动态")
        .toString()

    override fun initView() {
        // The tips helper is attached to the refresh layout and is what setEmptyView shows or
        // hides.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mDynamicAdapter = DynamicAdapter(this)
        val layoutManager = LinearLayoutManager(this)
        
        binding.recyclerDynamic.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = mDynamicAdapter
            // With no item animator, the notifyItemChanged after a gift redraws the row without a
            // change animation.
            itemAnimator = null
        }
        // paging is driven by the adapter's load-more module, the layout only handles pull-to-refresh
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen reloads the list, so counts changed elsewhere show up.
        refreshing()
    }

    private fun loadMore() = viewModel.run {

        // With isRefresh false, a failed request rolls the offset back and setEmptyView leaves the
        // empty tip alone.
        isRefresh = false
        start
        userDynamicListCase(otherUserId)
    }

    private fun refreshing() = viewModel.run {
        isRefresh = true
        userDynamicListCase(otherUserId)
    }

    override fun setListener() {
        mDynamicAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0 || position >= mDynamicAdapter.data.size) return@setOnItemClickListener
            val dynamicList = mDynamicAdapter.getItem(position) as DynamicList
            DynamicDetailActivity.start(this,dynamicList.id)
        }
        mDynamicAdapter.setOnItemChildClickListener { _, view, position ->
            if (position < 0 || position >= mDynamicAdapter.data.size) return@setOnItemChildClickListener
            val dynamicList = mDynamicAdapter.getItem(position) as DynamicList
            when (view.id) {
                R.id.iv_user_icon -> {
                    UserInfoActivity.start(this, dynamicList.userId)
                }
                R.id.iv_other, R.id.tv_to_im, R.id.tv_comment_count-> {
                    // Customer-service accounts go to the QiYu page instead of the in-app chat.
                    if(MMKVUtils.getBoolean("isCustomerService",false)){
                        QiYuUtils.getInstance().gotoQiYuPage(this,dynamicList.userId)
                    }else{
                        ChatRoomActivity.start(this,dynamicList.userId,dynamicList.nickname)
                    }
                }
                R.id.tv_gift_count -> {
                    // no gifts to one's own dynamic
                    if (dynamicList.userId == AppContext.getInstance().currentUserId) {
                        return@setOnItemChildClickListener
                    }
                    giftList("2", dynamicList.userId,dynamicList.id,position)
                }
            }
        }

        mDynamicAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        binding.refreshLayout.setOnRefreshListener { refreshing() }
    }
    /**
     * A page received while viewModel.start is 0 replaces the whole list and updates the empty
     * state, and any later page is appended.
     */
    internal fun userDynamicListCase(bean: DynamicListBean) {
        val data = bean.otherDynamicList.toMutableList()
        if (viewModel.start == 0) {
            mDynamicAdapter.setList(data)
            setEmptyView()
        } else {
            mDynamicAdapter.addData(data)
        }

        // A page shorter than rows ends paging: with rows = 10, a page of 7 items calls
        // loadMoreEnd, while a page of 10 calls loadMoreComplete and allows another load.
        viewModel.isLoadMoreEnd = data.isEmpty() || data.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mDynamicAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mDynamicAdapter.data))
        } else mDynamicAdapter.loadMoreModule.loadMoreComplete()
    }

    // The failed page is asked again on retry, so the offset goes back by one page.
    private fun loadMoreFail() = viewModel.run {
        start -= rows
        mDynamicAdapter.loadMoreModule.loadMoreFail()
    }

    internal fun setEmptyView() = viewModel.run {
        // Runs first on every path so the pull-to-refresh spinner stops even when a load-more
        // fails.
        binding.refreshLayout.finishRefresh()
        // Only a refresh may show the empty tip, so a failed load-more never hides rows that are
        // already shown.
        if (!isRefresh) return@run
        if (mDynamicAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("TA没有发布动态哦～。")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    internal fun showErrorMsg(code: Int?, msg: String?) {
        // 22000: the dynamic has been deleted
        if (code == 22000) ToastKit.show("当前动态被删除")
        else msg?.let { ToastKit.show(it) }
    }

    /**
     * Assigned in initView; setListener and the state callbacks dereference it, so they must run
     * after initView.
     */
    lateinit var mDynamicAdapter: DynamicAdapter

    override fun initBinding() = viewModel.run {
        // Failures and errors are handled the same way: stop the refresh, then undo the offset
        // only for a load-more.
        userDynamicListCaseState.observeState(this@OtherDynamicActivity) {
            onSuccess { userDynamicListCase(it) }
            onFailed { _, _ ->
                setEmptyView()
                if (!isRefresh) loadMoreFail()
            }
            onError {
                setEmptyView()
                if (!isRefresh) loadMoreFail()
            }
        }


    }
    
    fun giftList(giftType: String, toUserId: String, dynamicId: String, position: Int) {
        // Customer-service accounts cannot send gifts, so nothing is requested for them.
        if (MMKVUtils.getBoolean("isCustomerService", false)) return
        launchAndCollect({
            viewModel.giftList(giftType)
        }) {
            onSuccess { gift ->
                // sends the first gift of the list
                if (gift.giftList.isNotEmpty()) {
                    gift.giftList[0]?.let {
                        // Exactly one unit of the first gift is sent, using its id and price.
                        giveGift(toUserId, "1", it.id, dynamicId, it.price, position)
                    }
                }
            }
        }
    }
    fun giveGift(toUserId: String, giftCount: String,
                 giftId: String, dynamicId: String, giftPrice: Int, position: Int) {
            launchAndCollect({
                viewModel.giveGift(
                    toUserId, giftCount, giftId, dynamicId
                )
            }) {
                onSuccess {
                    // Records the gift's price for the receiving user before the row is updated.
                    AppUtils.userRechargeEarning(toUserId, "4",giftPrice.toString())
                    // The item is looked up again by its dynamic id, after the async gift call
                    // returns.
                    val index = mDynamicAdapter.data.indexOfFirst { (it as? DynamicList)?.id == dynamicId }
                    if (index >= 0) {
                        val dynamicList = (mDynamicAdapter.getItem(index)) as DynamicList
                        // The item is mutated in place and only that row is redrawn, so the list
                        // is not refetched.
                        dynamicList.giftCount++
                        mDynamicAdapter.notifyItemChanged(index)
                    }
                }
                // Failures go to showErrorMsg, which shows a fixed toast for code 22000 and
                // otherwise the server message if there is one.
                onFailed { code, msg -> showErrorMsg(code, msg) }
            }
        }
}
