/*
 * Lists recent NIM chat sessions in a paged RecyclerView, with pinned sessions first and then the
 * newest. The view model's recent-contact query fills mRecentContactAll,
 * NimKits.getNewRecentContacts narrows it into mRecentContactList, and a mode-1 user-info request
 * appends a sorted page of rows to the adapter; load-more repeats that request after bumping the
 * page number. A NIM recent-contact observer is registered in initView and removed in onDestroy.
 * It sends changed sessions through a mode-2 request, which merges them and keeps only rows whose
 * intimacy is zero. A long-press menu pins, unpins or deletes a session, writing the change to NIM
 * and to the local lists.
 */
package com.calnelio.play.ui.msg.noreply

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.play.Constants
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.NimKits
import com.calnelio.play.common.utils.QiYuUtils
import com.calnelio.play.databinding.ActivityNoReplyBinding
import com.calnelio.play.databinding.LayoutNoDataViewBinding
import com.calnelio.play.pop.PopBottomOption
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.msg.im.IMAdapterNew
import com.calnelio.play.ui.msg.im.IMFragment
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.calnelio.play.R
import statusbar.StatusBarKit
import toast.ToastKit
import java.util.Comparator
import java.util.stream.Collectors
import java.util.stream.Stream

class NoReplyActivity : AbsBaseActivity<ActivityNoReplyBinding>(R.layout.activity_no_reply) {

    /**
     * Assigned in initView; initBinding attaches listeners to it, so it must already be set by
     * then, or the lateinit access throws.
     */
    lateinit var imAdapter: IMAdapterNew
    private val viewModel: NoReplyViewModel by viewModels()

    /**
     * Set to this in initView and passed to ChatRoomActivity.start when a row is tapped.
     */
    private var activity: NoReplyActivity? = null
    /**
     * Every session from the latest query, later merged with observer updates; it is the source
     * for the pin-limit count and is pruned on delete.
     */
    private var mRecentContactAll = mutableListOf<RecentContact>()
    /**
     * The subset of mRecentContactAll returned by NimKits.getNewRecentContacts. Its size drives
     * totalPage, and it is the list handed to the view model for paging.
     */
    private var mRecentContactList = mutableListOf<RecentContact>()
    /**
     * The rows currently shown; after each change it is rebuilt to match imAdapter.data.
     */
    var mRecentContacts = mutableListOf<RecentContact>()
    private var nimUserInfos = mutableListOf<NimUserInfo>()
    private var clickPosition = -1
    /**
     * Lets only the first result of a query start the mode-1 user-info request, so observer
     * updates do not restart paging.
     */
    private var isFirstLoad = true

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, NoReplyActivity::class.java))
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        StatusBarKit.setStatusBarColor(this, 0)
    }

    override fun initBinding() {
        // A fresh query resets all three lists and shows the emptied mRecentContacts, so earlier
        // rows vanish until the mode-1 user-info result arrives.
        viewModel.recentContactsLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            dismissLoading()
            mRecentContactAll.clear()
            mRecentContactList.clear()
            mRecentContacts.clear()
            mRecentContactAll.addAll(it)
            imAdapter.setList(mRecentContacts)
            val filterRecentContacts = NimKits.getNewRecentContacts(mRecentContactAll, false)
            mRecentContactList.addAll(filterRecentContacts)
            // Must run after mRecentContactList is filled, because totalPage is derived from its
            // size.
            viewModel.totalPage = totalPage
            LogKit.i(
                "queryRecentContacts no reply size:" + mRecentContactList.size
                        + ", viewModel.totalPage:" + viewModel.totalPage
            )
            dismissLoading()
            if (!mRecentContactList.isNullOrEmpty() && isFirstLoad) {
                // 首次加载时查询用户信息
                viewModel.getUserInfoList(loadDataMode = 1, mRecentContactList)
                isFirstLoad = false
            }
        }

        viewModel.loadWithUserInfoLiveData.observe(this) {
            LogKit.i("queryRecentContacts loadWithUserInfoLiveData size:${it?.size}")
            // loadDataMode tells which request produced this result: 1 appends a page, 2 merges
            // observer updates.
            when (viewModel.loadDataMode) {
                1 -> {
                    // Sorts by tag descending and then time descending, so pinned sessions come
                    // first and the newest lead within each group; for example A(tag 1, time 5),
                    // B(tag 0, time 9), C(tag 0, time 3) become A, B, C.
                    val collect = it.stream()
                        .sorted(
                            Comparator.comparing { contact: RecentContact -> contact.tag }.reversed()
                                .thenComparing(Comparator.comparing { contact: RecentContact -> contact.time }.reversed())
                        )
                        .collect(Collectors.toList())
                    // A copy is taken before mRecentContacts grows, so the diff compares the old
                    // rows against the appended list and the adapter animates only the inserted
                    // rows.
                    val oldData = ArrayList(imAdapter.data)
                    mRecentContacts.addAll(collect)
                    val diffResult = DiffUtil.calculateDiff(IMAdapterNew.DiffCallBack(oldData, ArrayList(mRecentContacts)), true)
                    imAdapter.setList(mRecentContacts)
                    diffResult.dispatchUpdatesTo(imAdapter)
                }
                2 -> {
                    // 合并新会话，按亲密度更新未回复列表
                    val recentContactAll = Stream.concat(it.stream(), mRecentContactAll.stream())
                        .filter(IMFragment.distinctByKey { contact: RecentContact -> contact.contactId })
                        .sorted(
                            Comparator.comparing { contact: RecentContact -> contact.tag }.reversed()
                                .thenComparing(Comparator.comparing { contact: RecentContact -> contact.time }.reversed())
                        )
                        .peek { recentContact ->
                            if (!AppConfigKits.isNimSysMsgContactId(recentContact.contactId)) {
                                // Non-system sessions that gained intimacy leave the paging list;
                                // those still at zero are added once, matched by contactId, so
                                // later pages can include them.
                                if (NimKits.getIntimate(recentContact) > 0.0) {
                                    mRecentContactList.remove(recentContact)
                                } else if (mRecentContactList.none { c -> c.contactId == recentContact.contactId }) {
                                    mRecentContactList.add(recentContact)
                                }
                            }
                        }
                        .collect(Collectors.toList())
                    mRecentContactAll.clear()
                    mRecentContactAll.addAll(recentContactAll)
                    // 只保留亲密度为 0 的会话
                    val newCollect = Stream.concat(it.stream(), imAdapter.data.stream())
                        .filter(IMFragment.distinctByKey { contact: RecentContact -> contact.contactId })
                        .filter { contact -> NimKits.getIntimate(contact) == 0.0 }
                        .sorted(
                            Comparator.comparing { contact: RecentContact -> contact.tag }.reversed()
                                .thenComparing(Comparator.comparing { contact: RecentContact -> contact.time }.reversed())
                        )
                        .collect(Collectors.toList())
                    val oldData = imAdapter.data
                    mRecentContacts.clear()
                    mRecentContacts.addAll(newCollect)
                    val diffResult = DiffUtil.calculateDiff(IMAdapterNew.DiffCallBack(oldData, newCollect), true)
                    imAdapter.setList(newCollect)
                    diffResult.dispatchUpdatesTo(imAdapter)
                }
            }
            // Refreshes the load-more footer after either mode, using the page counters.
            setLoadMoreEnd()
        }
        /**
         * 点击事件
         */
        imAdapter.setOnItemClickListener { _, _, position ->
            val item = imAdapter.getItem(position)
            if (position < 0) return@setOnItemClickListener
            clickPosition = position
            val recentContactExtension = NimKits.getRecentContactExtension(item)
            // A session opens the customer-service page when the stored "isCustomerService" flag
            // is set, when the contact is a customer-service account, or when the session
            // extension's name equals the literal; otherwise it opens the normal chat room.
            if (MMKVUtils.getBoolean("isCustomerService", false)
                || AppConfigKits.isCustomerServiceUser(item.contactId)
                || (recentContactExtension?.name ?: "") == "客服"
            ) {
                QiYuUtils.getInstance().gotoQiYuPage(this, item.contactId)
            } else {
                ChatRoomActivity.start(activity, item.contactId, "")
            }
        }

        /**
         * 长按事件
         */
        imAdapter.setOnItemLongClickListener { adapter, view, position ->
            if (position < 0) return@setOnItemLongClickListener false
            showMenuScreen(position)
            true
        }
        /**
         * 上拉加载更多
         */
        imAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreData()
        }
        /**
         * 下拉刷新
         */
        binding.refreshLayout.setOnRefreshListener {
            // Resetting isFirstLoad and currentPage lets the next query result start paging again
            // from page 1.
            isFirstLoad = true
            showLoading()
            viewModel.currentPage = 1
            viewModel.queryRecentContacts()
        }

    }

    override fun initData() {
        viewModel.queryRecentContacts()
    }

    /**
     * 消息观察者
     */
    private val messageObserver =
        Observer<List<RecentContact>> { list ->
            LogKit.i("messageObserver RecentContact>>>  " + GsonUtils.toJson(list))
            // Receives NIM's changed sessions and forwards only the displayable ones to a mode-2
            // user-info request.
            val recentContacts = ArrayList<RecentContact>()
            val contactIds = ArrayList<String>()
            setLoadMoreEnd()
            for (recentContact in list) {
                // 跳过既无发送方也无内容的会话
                if (recentContact.fromAccount.isNullOrEmpty() && recentContact.content.isNullOrEmpty()) {
                    continue
                }
                // Skips sessions whose "isCurrentChat" extension is "1" or "2", and the
                // system-message contact.
                if ("1" != NimKits.getExtensionData(recentContact, "isCurrentChat", "")
                    && "2" != NimKits.getExtensionData(recentContact, "isCurrentChat", "")
                    && Constants.NIM_SYS_MSG_CONTACT_ID != recentContact.contactId
                ) {
                    val map = HashMap<String, Any>()
                    contactIds.add(recentContact.contactId)
                    // Customer-service sessions are stamped as interactive with intimacy "1"
                    // before forwarding.
                    if (AppConfigKits.isCustomerServiceUser(recentContact.contactId)) {
                        map["isInteractive"] = true
                        map["intimate"] = "1"
                        NimKits.updateRecentContactExtension(recentContact, map)
                    }
                    recentContacts.add(recentContact)
                }
            }
            // No request is made when every changed session was filtered out.
            if (recentContacts.size == 0) return@Observer
            LogKit.i("messageObserver recentContacts%s", GsonUtils.toJson(recentContacts))
            viewModel.getUserInfoList(loadDataMode = 2, recentContacts)
        }

    /**
     * Upper limit on pinned sessions, checked in showMenuScreen.
     */
    private val topTagSize = 20

    override fun initView() {
        activity = this
        binding.tvTitle.text = "未回复的聊天"
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The true flag registers the observer; onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, true)

        imAdapter = IMAdapterNew()
        imAdapter = IMAdapterNew().apply {
            setEmptyView(LayoutNoDataViewBinding.inflate(layoutInflater).root)
            setList(mRecentContacts)
        }
        imAdapter.setList(mRecentContacts)

        // With item and change animations off, the DiffUtil updates apply without fades.
        imAdapter.animationEnable = false
        binding.rvRecent.adapter = imAdapter
        (binding.rvRecent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Pull-to-refresh is disabled here, so rows are only added through load-more and the
        // observer.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)

    }

    override fun onDestroy() {
        super.onDestroy()
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeRecentContact(messageObserver, false)
    }

    fun showMenuScreen(position: Int) {
        val item = imAdapter.getItem(position)
        val items = arrayListOf<RespWindowItem>()
        val tag = item.tag
        // Menu type 2 toggles pinning, and its label follows the current tag; type 1 deletes. Both
        // carry the tag, which the pin branch reads back.
        items.add(
            RespWindowItem(
                if (tag == 1L) "取消置顶聊天会话" else "置顶聊天会话",
                2, tag,
            )
        )
        items.add(RespWindowItem("删除会话消息", 1, tag))

        PopBottomOption.show(this@NoReplyActivity, items, {
            if (it.type == 2) {
                // Pinned sessions sort first, so the first topTagSize entries hold every pinned
                // one up to the limit; if all 20 are pinned and this row has tag 0, pinning is
                // refused with a toast.
                val sortedAll = mRecentContactAll.stream()
                    .sorted(
                        Comparator.comparing { contact: RecentContact -> contact.tag }.reversed()
                            .thenComparing(Comparator.comparing { contact: RecentContact -> contact.time }.reversed())
                    )
                    .collect(Collectors.toList())
                val topTimestamp = (if (sortedAll.size > topTagSize) sortedAll.subList(0, topTagSize) else sortedAll)
                    .stream()
                    .filter { recentContact -> recentContact.tag == 1L }
                    .count()
                if (topTimestamp == topTagSize.toLong() && tag == 0L) {
                    ToastKit.show("最多置顶20个会话")
                } else {
                    if (it.tag == 1L) {
                        AppUtils.umengEventObject(
                            this,
                            UmengEvent.EVEN_MESSAGE_CANCEL_TOP
                        )
                    } else {
                        AppUtils.umengEventObject(
                            this,
                            UmengEvent.EVEN_MESSAGE_TOP
                        )
                    }
                    // The toggled tag is saved through updateRecent, and then the shown rows are
                    // re-sorted so the session moves into or out of the pinned block.
                    item.tag = if (it.tag == 1L) 0L else 1L
                    NIMClient.getService(MsgService::class.java).updateRecent(item)
                    val mutableList = imAdapter.data.stream()
                        .sorted(
                            Comparator.comparing { contact: RecentContact -> contact.tag }.reversed()
                                .thenComparing(Comparator.comparing { contact: RecentContact -> contact.time }.reversed())
                        )
                        .collect(Collectors.toList()) as ArrayList<RecentContact>
                    imAdapter.setList(mutableList)
                    mRecentContacts.clear()
                    mRecentContacts.addAll(imAdapter.data)
                    // Same footer update as setLoadMoreEnd.
                    if (isLastPage) {
                        imAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(imAdapter.data))
                    } else {
                        imAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else if (it.type == 1) {
                PopConfirm.show(
                    this,
                    "删除消息后不可恢复，是否确认删除",
                    getString(R.string.cancel), getString(R.string.enter), false, {
                        AppUtils.umengEventObject(
                            this,
                            UmengEvent.EVEN_MESSAGE_DELETE
                        )
                        // Clears the P2P chat history and deletes the session from NIM, then
                        // removes it from the adapter and mRecentContactAll by contactId and
                        // re-syncs mRecentContacts.
                        NIMClient.getService(MsgService::class.java)
                            .clearChattingHistory(
                                item.contactId,
                                SessionTypeEnum.P2P,
                                true
                            )
                        // 移除会话记录
                        NIMClient.getService(MsgService::class.java)
                            .deleteRecentContact(item)
                        imAdapter.remove(item)
                        mRecentContactAll.removeAll { c -> c.contactId == item.contactId }
                        mRecentContacts.clear()
                        mRecentContacts.addAll(imAdapter.data)

                    }
                )
            }
        })

    }

    /**
     * True when the current page number reaches or passes the computed page count, so the load-more
     * footer switches to its end state.
     */
    private val isLastPage: Boolean get() = viewModel.currentPage >= viewModel.totalPage// 是否是最后一页

    /**
     * Ceiling of mRecentContactList.size divided by pageSize: with a pageSize of 20, 45 sessions
     * give 2 + 1 = 3 pages, 40 give 2, and none give 0. pageSize must be positive or the modulo
     * throws.
     */
    private val totalPage: Int// 总页数
        get() = if (mRecentContactList.size % viewModel.pageSize == 0) {
            mRecentContactList.size / viewModel.pageSize
        } else {
            mRecentContactList.size / viewModel.pageSize + 1
        }

    /**
     * 上拉加载更多数据
     */
    private fun loadMoreData() {
        // Refreshes the page count before bumping currentPage; the view model reads both fields
        // along with the full paging list it is given.
        viewModel.totalPage = totalPage
        viewModel.currentPage++
        viewModel.getUserInfoList(loadDataMode = 1, mRecentContactList)

    }

    // 是否可以上拉加载
    private fun setLoadMoreEnd() {

        // The footer ends, via isShowNoMoreText on the current rows, once currentPage reaches
        // totalPage; otherwise it is reset so another load-more can fire.
        if (isLastPage) {
            imAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(imAdapter.data))
        } else {
            imAdapter.loadMoreModule.loadMoreComplete()
        }

    }

}
