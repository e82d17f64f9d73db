/*
 * Shows one feed post with its author header, image grid, gift count and a paged list of comments,
 * and lets the viewer comment, reply, send a gift, open a chat or use a more-menu. Results come
 * from DynamicDetailViewModel through two states observed in initBinding: detail results go to
 * dynamicDetails and comment pages go to setEvaluateListData. refreshing(), run from onResume and
 * pull-to-refresh, asks for both, while loadMore asks only for the next comment page. The detail
 * response and comment-row clicks fill the mutable fields (dynamicId, toUserId, nickName, tier,
 * dynamicImgs), which the send, chat, gift and menu handlers read later. Comment, gift and
 * comment-list failures go through showErrorMsg, which closes the screen.
 */
package com.calnelio.play.ui.dynamic.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.DynamicChangeEvent
import com.calnelio.play.common.base.ArchToolbarActivity
import com.calnelio.play.common.bean.DynamicDetailBean
import com.calnelio.play.common.bean.EvaluateListBean
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.popup.IOSItemMenuPopWindowV2
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.common.rx.RxBus
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.ActivityDynamicDetailBinding
import com.calnelio.play.http.request.Tracker
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.home.userinfo.img.ImageListShowActivity
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import ext.KeyboardHelper
import ext.throttleClick
import ext.throttleClicks
import toast.ToastKit
import eventbus.EventBusHelper
import java.util.ArrayList

class DynamicDetailActivity :
    ArchToolbarActivity<ActivityDynamicDetailBinding>(R.layout.activity_dynamic_detail) {

    companion object {
        private const val DYNAMIC_ID = "dynamicId"

        @JvmStatic
        fun start(context: Context, dynamicId: String?) {
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtra(DYNAMIC_ID, dynamicId)
            context.startActivity(intent)
        }
    }

    private val viewModel: DynamicDetailViewModel by viewModels()

    /**
     * Comes from the intent at first. Each detail response overwrites it with the id the server
     * returns.
     */
    var dynamicId = ""
    /**
     * Comment level sent with a new comment. "1" is a plain comment and "2" is a reply, set by
     * tapping a comment row. It goes back to "1" after a successful send or when delete is pressed
     * in an empty input.
     */
    private var tier = "1"
    /**
     * Comma-separated image list from the detail response. Its first entry is sent as the img
     * argument of a new comment.
     */
    private var dynamicImgs = ""
    private var nickName = ""
    /**
     * The post author after each detail load, but a comment-row click replaces it with the
     * commenter. Chat, gift, avatar and comment-send handlers all use whatever value it holds at
     * that moment.
     */
    var toUserId = ""
    /**
     * Price of the first gift from giftList. It is stored before giveGift runs, so giveGift's
     * success handler can report it.
     */
    var giftPrice = 0;

    private lateinit var mDynamicDetailCommentAdapter: DynamicDetailCommentAdapter

    /**
     * Menu entries for the more-popup. They are rebuilt on each detail load from a different array
     * depending on whether the viewer owns the post.
     */
    private val respWindowItems: MutableList<RespWindowItem> = ArrayList()


    @SuppressLint("SetTextI18n")
    fun dynamicDetails(dynamicDynamic: DynamicDetailBean.DataBean?) {
        if (dynamicDynamic != null) {
            Tracker.getInstance().operationPoint(
                dynamicDynamic.userId,
                "动态",
                "动态",
                "访问"
            )
            dynamicId = dynamicDynamic.id
            toUserId = dynamicDynamic.userId
            nickName = dynamicDynamic.nickname
            dynamicImgs = dynamicDynamic.dynamicImgs
            if (dynamicDynamic.userId == AppContext.getInstance().currentUserId){
                // Clearing before addAll keeps repeated refreshes from stacking duplicate menu
                // entries.
                respWindowItems.clear()
                val respWindowItems =
                    AppContext.getInstance().initWindowItem(R.array.array_mine_dynamic_menu)
                this.respWindowItems.addAll(respWindowItems)
            }else{
                respWindowItems.clear()
                val respWindowItems =
                    AppContext.getInstance().initWindowItem(R.array.array_main_dynamic_menu)
                this.respWindowItems.addAll(respWindowItems)
            }
            // The comma-separated image string is split and each part is turned into a resized URL
            // for the grid. A tap rebuilds the list with an empty suffix, so the full-screen
            // viewer receives the plain URLs.
            binding.nineGridLayout.setUrlList(
                setImgPath(
                    dynamicDynamic.getDynamicImgs().split(",").toTypedArray(),
                    "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
                ).toList()
            )
            binding.tvDynamicText.text = dynamicDynamic.dynamicTitle
            binding.tvGiftCount.text = dynamicDynamic.giftCount.toString()

            binding.tvTimeAndDistance.text =
                TimeUtils.getDynamicTime(dynamicDynamic.insdt, TimeUtils.getCurTimeMills())
            binding.tvUserName.text = dynamicDynamic.nickname
            binding.tvUserYearOld.text = dynamicDynamic.age
            GlideImageLoader.loadAdapterCircle(
                this,
                StringUtils.getAliImageUrl(
                    dynamicDynamic.headImg,
                    "?x-oss-process=image/resize,w_500,h_500/bright,15/format,webp"
                ),
                binding.ivUserIcon
            )
            // INVISIBLE rather than GONE keeps the badge's space in the layout when the author is
            // not approved.
            if (dynamicDynamic.approve != null && dynamicDynamic.approve == "1") {
                binding.tvVer.visibility = View.VISIBLE
            } else {
                binding.tvVer.visibility = View.INVISIBLE
            }
            // Only sex "1" picks the first background and icon. Any other value, including empty,
            // falls through to the second set.
            binding.tvUserYearOld.setBackgroundResource(
                if (dynamicDynamic.sex
                        .isNotEmpty() && dynamicDynamic.sex == "1"
                ) R.mipmap.bg_dynamic_sex_1 else R.mipmap.bg_dynamic_sex_2
            )
            binding.tvUserYearOld.setCompoundDrawablesWithIntrinsicBounds(
                if (dynamicDynamic.sex.isNotEmpty() && dynamicDynamic.sex == "1"
                ) R.mipmap.ic_user_sex_1 else R.mipmap.ic_user_sex_2, 0, 0, 0
            )
            binding.nineGridLayout.setOnImgClickListener { _, position, _ ->
                AppUtils.umengEventObject(this, "even_photograph")
                ImageListShowActivity.start(
                    this,
                    ArrayList(
                        setImgPath(
                            dynamicDynamic.getDynamicImgs().split(",").toTypedArray(),
                            ""
                        ).toList()
                    ),
                    position
                )
            }
            binding.tvCommentCountTitle.text = "最新评论（${dynamicDynamic.evaluateCount}）"
            if (TextUtils.isEmpty(dynamicDynamic.getGreetImgUrl())) {
                binding.ivGreetImg.visibility = View.GONE
            } else {
                binding.ivGreetImg.visibility = View.VISIBLE
                GlideImageLoader.load(
                    this,
                    StringUtils.getAliImageUrl(dynamicDynamic.getGreetImgUrl(), ""),
                    binding.ivGreetImg
                )
            }
            binding.tvReplyCommentTitle.visibility = View.VISIBLE
            binding.tvCommentCount.visibility = View.VISIBLE
            binding.tvReplyCommentTitle1.visibility = View.VISIBLE

            // isRefresh is set by refreshing() just before it asks for details, so the new gift
            // and comment counts are sent to other listeners after each full reload.
            if (viewModel.isRefresh) {
                EventBusHelper.get(DynamicChangeEvent::class.java)
                    .post(DynamicChangeEvent(dynamicId, dynamicDynamic.giftCount, dynamicDynamic.evaluateCount))
            }

            // The chat entry is hidden on the viewer's own post.
            if (dynamicDynamic.userId == AppContext.getInstance().currentUserId){
                binding.tvToIm.visibility = View.GONE
            }else{
                binding.tvToIm.visibility = View.VISIBLE
            }
        }
    }

    private fun dynamicEvaluate(
        dynamicId: String,
        toUserId: String,
        evaluate: String,
        img: String,
        tier: String
    ) {
        // On success the post is reloaded through refreshing() and reply mode is cleared: tier
        // goes back to "1", the input is emptied, the reply labels are hidden and the keyboard is
        // closed. Any failure closes the screen through showErrorMsg.
        launchAndCollect({viewModel.dynamicEvaluate(dynamicId, toUserId, evaluate, img, tier)}){
            onSuccess {
                refreshing()
                this@DynamicDetailActivity.tier = "1"
                binding.etComment.setText("")
                binding.tvReplyCommentTitle.visibility = View.GONE
                binding.tvReplyCommentTitle1.visibility = View.GONE
                KeyboardHelper.hideInput(this@DynamicDetailActivity)
            }

            onFailed { code, msg ->
                showErrorMsg(code,msg)
            }
        }
    }

    private fun loadMore() {
        // With isRefresh false, the next comment page is added to the list instead of replacing
        // it, and detail results do not post a change event.
        viewModel.isRefresh = false
        viewModel.start
        viewModel.evaluateList(dynamicId)
    }

    fun refreshing() {
        viewModel.isRefresh = true
        viewModel.dynamicDetails(dynamicId)
        viewModel.evaluateList(dynamicId)
    }

    fun setEvaluateListData(evaluateListBean: EvaluateListBean?) {
        // A null bean or null list is treated as an empty page. This lets the paging state still
        // finish.
        val data = evaluateListBean?.evaluateList?.toMutableList() ?: mutableListOf()

        binding.refreshLayout.finishRefresh()
        // start 0 means the first page, so the adapter list is replaced. Any other offset adds the
        // page to the rows already shown.
        if (viewModel.start == 0) {
            mDynamicDetailCommentAdapter.setList(data)
        } else {
            mDynamicDetailCommentAdapter.addData(data)
        }

        // A short page marks the end. For example, with rows 10, a page of 7 comments ends paging,
        // while a page of 10 lets the next load-more run.
        viewModel.isLoadMoreEnd =
            data.isEmpty() || data.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mDynamicDetailCommentAdapter.loadMoreModule
                .loadMoreEnd(isShowNoMoreText(mDynamicDetailCommentAdapter.data))
        } else {
            mDynamicDetailCommentAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun setEmptyView() {

    }

    /**
     * Rewrites the given array in place and returns that same array, so the caller's split result
     * itself holds the converted URLs.
     */
    private fun setImgPath(imgList: Array<String>, localType: String): Array<String> {
        for (i in imgList.indices) {
            imgList[i] = StringUtils.getAliImageUrl(imgList[i], localType)
        }
        return imgList
    }
    /**
     * Code 22000 shows a post-deleted message, and any other code shows the server message when
     * there is one. In every case the refresh flag is set and the screen closes.
     */
    fun showErrorMsg(integer: Int?, s: String?) {
            when(integer){
                22000->{
                    ToastKit.show("当前动态被删除")
                }
                else->{
                    s?.let { ToastKit.show(it) }
                }
            }
        Constants.DYNAMIC_REFRESH = true
        finish()
    }

    /**
     * 动态更多菜单
     */
    private fun showMenuScreen() {
        // Item 0 has two meanings. When the menu has exactly one entry, it asks for confirmation
        // and then deletes the post. Otherwise it records an event and shows a block toast. Item 1
        // records an event and shows a report toast.
        var iosItemMenuPopWindow = IOSItemMenuPopWindowV2(this, respWindowItems)
        iosItemMenuPopWindow.setOnItemClickListener {
            if (it == 0) {
                if (respWindowItems.size == 1){
                        PopConfirm.show(this, "是否要删除动态?", "否", "是",
                            false, {
                                delUserDynamicCase(dynamicId)
                            }, null)
                }else{
                    AppUtils.umengEventObject(this, "even_pull_black")

                    ToastKit.show("拉黑成功")
                }
                      }else if(it == 1 ){
                    AppUtils.umengEventObject(this, "even_report")
                    ToastKit.show("举报成功")
                        }
        }
        iosItemMenuPopWindow.animationStyle = R.style.take_photo_anim
        iosItemMenuPopWindow.showAtLocation(mToolbar.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        // Dims the window while the popup is shown. The dismiss listener sets the alpha back to
        // 1.0.
        AppContext.getInstance().backgroundAlpha(this, 0.3f) //透明度
        iosItemMenuPopWindow.setOnDismissListener {
            //popupWindow隐藏时恢复屏幕正常透明度
            AppContext.getInstance().backgroundAlpha(this, 1.0f)
        }
    }

    fun delUserDynamicCase(dynamicId: String) {
        // On success it sets the global refresh flag and posts "dynamicRefresh" on RxBus before
        // closing, so list screens can reload. Failures have no handler here.
        launchAndCollect({viewModel.delUserDynamicCase(dynamicId)}) {
            onSuccess {
                Constants.DYNAMIC_REFRESH = true
                RxBus.getInstance().post("dynamicRefresh")
                finish()
            }
        }
    }

    /**
     * 动态赠送礼物
     */
    fun giftList(giftType: String) {
        // Accounts flagged as customer service in MMKV cannot send gifts. The same flag blocks
        // comment sending.
        if (MMKVUtils.getBoolean("isCustomerService",false)){
            return
        }

        launchAndCollect({viewModel.giftList(giftType)}) {
            onSuccess {
                // Always sends one of the first gift in the returned list. An empty list sends
                // nothing.
                if (it.giftList.isNotEmpty()){
                    giftPrice = it.giftList[0].price
                    giveGift(toUserId, "1", it.giftList[0].id, dynamicId)
                }
            }
        }
    }

    /**
     * @param toUserId 用户id
     * @param giftCount 赠送个数
     * @param giftId 礼物ID
     */
    fun giveGift(toUserId: String, giftCount: String, giftId: String, dynamicId: String) {
        launchAndCollect({viewModel.giveGift(toUserId, giftCount, giftId, dynamicId)}) {
            onSuccess {
                AppUtils.userRechargeEarning(toUserId, "4", giftPrice.toString())
                //动态刷新 礼物数++
                var giftData = binding.tvGiftCount.text.toString().toInt() + 1
                binding.tvGiftCount.text = giftData.toString()
                EventBusHelper.get(DynamicChangeEvent::class.java)
                    .post(DynamicChangeEvent(dynamicId, giftData))
            }

            onFailed{code, msg ->
                showErrorMsg(code, msg)
            }
        }
    }

    override fun initBinding() {
        // Both observers are bound to this activity. Detail success feeds the header, and
        // comment-list results drive the list and the refresh indicator.
        viewModel.dynamicDetailsState.observeState(this) {
            onSuccess {
                dynamicDetails(it.dynamicDynamic)
            }
        }

        viewModel.evaluateListState
            .observeState(this) {
                onSuccess {
                    setEvaluateListData(it)
                }

                // A failed comment-list request stops the refresh spinner and then closes the
                // screen through showErrorMsg.
                onFailed { code, msg ->
                    binding.refreshLayout.finishRefresh()
                    showErrorMsg(code, msg)
                }

                onError {
                    binding.refreshLayout.finishRefresh()
                    // The failed page is asked for again: the next load-more advances start by rows.
                    if (!viewModel.isRefresh) { viewModel.start -= viewModel.rows; mDynamicDetailCommentAdapter.loadMoreModule.loadMoreFail() }
                }
            }
    }

    override fun initData() {
        if (intent != null) {
            dynamicId = intent.getStringExtra(DYNAMIC_ID) ?: ""
        }
    }


    override fun initView() {
        // The adapter is created here, before setListener attaches its click and load-more
        // listeners.
        mTipsHelper = createTipsHelper(binding.recyclerComment)
        AppUtils.umengEventObject(this, "even_dynamic_condition_detail_page")
        //创建并设置Adapter
        mDynamicDetailCommentAdapter = DynamicDetailCommentAdapter(this)


        binding.recyclerComment.isNestedScrollingEnabled = true
        binding.recyclerComment.setHasFixedSize(true)
        binding.recyclerComment.layoutManager = LinearLayoutManager(this)
        binding.recyclerComment.adapter = mDynamicDetailCommentAdapter

        // Pull-up loading is turned off on the refresh layout. Paging instead runs through the
        // adapter's loadMoreModule listener set in setListener.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableAutoLoadMore(true)
    }

    override fun pageTitle(): CharSequence {
        return "动态详情"
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return to the screen, so details and comments are
        // reloaded each time.
        refreshing()
    }

    override fun setListener() {
        // Delete in an empty input leaves reply mode and goes back to a plain comment. Returning
        // false lets the key event still reach the EditText.
        binding.etComment.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (0 == binding.etComment.text.toString().length) {
                    binding.tvReplyCommentTitle.visibility = View.GONE
                    binding.tvReplyCommentTitle1.visibility = View.GONE
                    binding.etComment.hint = "输入评论"
                    tier = "1"
                }
            }
            false
        }
        binding.frameLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = window.decorView.height
            // This simplifies to frameLayout.bottom minus the visible frame's bottom. For example,
            // a frame bottom of 1900 with the visible area ending at 1200 because of the keyboard
            // gives 700, and the layout scrolls up by 700. With no keyboard the value is zero or
            // negative, and the scroll goes back to 0.
            val heightDiff =  screenHeight - r.bottom - (screenHeight - binding.frameLayout.bottom)

            if (heightDiff > 0) {
                binding.frameLayout.scrollTo(0, heightDiff)
                AppUtils.umengEventObject(this, "even_comment")
            } else {
                binding.frameLayout.scrollTo(0, 0)
            }

        }

        // Tapping a comment switches to reply mode. The commenter becomes toUserId and nickName,
        // the keyboard opens and tier becomes "2" for the next send.
        mDynamicDetailCommentAdapter.setOnItemClickListener { adapter, view, position ->
            binding.tvReplyCommentTitle.visibility = View.VISIBLE
            binding.tvReplyCommentTitle1.visibility = View.VISIBLE
            binding.tvReplyComment.text =
                (mDynamicDetailCommentAdapter.getItem(position) as EvaluateListBean.EvaluateList).getUserName()

            toUserId = (mDynamicDetailCommentAdapter.getItem(position) as EvaluateListBean.EvaluateList).getUserId()
            nickName = (mDynamicDetailCommentAdapter.getItem(position) as EvaluateListBean.EvaluateList).getUserName()
            AppUtils.umengEventObject(this, "even_reply")
            KeyboardHelper.showInput(this)
            tier = "2"
        }
        binding.ivUserIcon.throttleClick(300) {
            AppUtils.umengEventObject(this, "even_head_portrait")
            UserInfoActivity.start(this, toUserId)
        }

        binding.tvCommentSend.throttleClick(300) {
            if (MMKVUtils.getBoolean("isCustomerService", false)) {
                return@throttleClick
            }
            // Rejects input that is empty or made only of whitespace or control characters, before
            // anything is sent.
            if (binding.etComment.text.toString().trim { it <= ' ' }.isEmpty()) {
                ToastKit.show("请输入评论内容")
                return@throttleClick
            }
            if (0 == binding.etComment.text.toString().length) {
                ToastKit.show("请输入评论内容")
                return@throttleClick
            }
            AppUtils.umengEventObject(this, "even_comment_button")
            // Sends the raw text, not trimmed, to the current toUserId, with the first image of
            // the post as img.
            dynamicEvaluate(dynamicId, toUserId,binding.etComment.text.toString(),dynamicImgs.split(",")[0], tier)
        }
        /**
         * 评论
         * 私信
         */
        listOf(binding.tvCommentCount, binding.tvToIm).throttleClicks(300) {
            // toUserId stays empty until the first detail response arrives, so chat does nothing
            // before then.
            if (toUserId.isEmpty()) {
                return@throttleClicks
            }
            AppUtils.umengEventObject(this, "even_private_chat_button")
            ChatRoomActivity.start(this, toUserId, nickName)
        }
        binding.tvGiftCount.throttleClick(300) {
            if (toUserId.isEmpty()) {
                return@throttleClick
            }
            // Gifts are offered only when the target is not the viewer. toUserId may be a
            // commenter after a row tap.
            if (toUserId != AppContext.getInstance().currentUserId) {
                AppUtils.umengEventObject(this, "even_gift")
                giftList("2")
            }

        }
        binding.ivOther.throttleClick(300) {
            AppUtils.umengEventObject(this, "even_more_icon")
            showMenuScreen()
        }

        mDynamicDetailCommentAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }

        binding.refreshLayout.setOnRefreshListener { refreshing() }
        // Registered after throttleClicks on the same view. It also skips the chat when the target
        // is the viewer.
        binding.tvCommentCount.setOnClickListener {
            if (toUserId.isNotEmpty() && toUserId != AppContext.getInstance().currentUserId) {
                ChatRoomActivity.start(this, toUserId, nickName)
            }
        }

    }

}
