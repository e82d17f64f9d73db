/*
 * Shows the user's paged call history and lets them call back the person in a tapped row. The list
 * loads on resume, on pull-to-refresh and when the filter radio changes, and pages in through the
 * adapter's load-more module; results arrive in setCallRecordData and failures arrive in
 * setEmptyView. A tap stores the row in callRecord and requests chat info; its observer stores
 * userChatInfo and opens a permission pre-dialog, which leads to requestPerMission. Once
 * permissions are granted, doGrantedPermission checks block status and then takes a female or a
 * non-female path. Both paths end in enterChatRoom, which reads the avChatPrice and avPriceTitle
 * fields that gotoRoomVp and enterChatRoom set in turn.
 */
package com.calnelio.play.ui.mine.callrecord

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.CallRecordBean
import com.calnelio.play.common.bean.ChatRoomBalanceBean
import com.calnelio.play.common.bean.OtherUserInfoMapBean
import com.calnelio.play.common.bean.UserChatInfoBean
import com.calnelio.play.common.dialog.DialogHelper
import com.calnelio.play.common.dialog.FaceVerDialog
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.ClickUtils
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.widget.DialogUtils
import com.calnelio.play.databinding.ActivityCallRecordBinding
import com.calnelio.play.http.request.Tracker
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.msg.im.detail.ChatRoomActivity
import com.calnelio.play.ui.msg.im.detail.min.ChatRoomManager
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer
import com.calnelio.play.ui.msg.im.detail.min.entity.ChatOneKeyEntity
import com.netease.nimlib.sdk.avchat.constant.AVChatType
import com.permissionx.guolindev.PermissionX
import toast.ToastKit

class CallRecordActivity :
    AbsBaseActivity<ActivityCallRecordBinding>(R.layout.activity_call_record) {
    private lateinit var mCallRecordAdapter: CallRecordAdapter
    private val viewModel by viewModels<CallRecordViewModel>()
    /**
     * The row tapped last; it is lateinit and set only in the item click listener, and the whole
     * permission and pricing flow reads it.
     */
    lateinit var callRecord: CallRecordBean.DataBean

    /**
     * Id of the tapped row's user, sent to viewModel.userChatInfo.
     */
    private var otherUserId: String = ""
    /**
     * Diamonds per minute for the pending call, taken from toUserCharge or userCharge; compared
     * against balances and shown as "免费" when it is 0.
     */
    var avChatPrice = 0
    /**
     * Text of priceVideo or priceVoice, passed on as the entity's priceTitle.
     */
    var avPriceTitle = ""
    private val userName: String = ""
    private var mChatRoomBalanceBean: ChatRoomBalanceBean? = null
    /**
     * Set to true in gotoRoomVp when toUserCharge is null; when it is true, gotoRoomVp skips the
     * price confirmation and enters with "1".
     */
    var isMalePay = false
    /**
     * firstContent, spuContent and lastContent are the three text pieces of the price confirmation
     * dialog built in gotoRoomVp.
     */
    var firstContent: String = ""
    var lastContent: String = ""
    var spuContent: String = ""
    var approveToUser: String = ""
    /**
     * banStatus from the latest list response; an empty value ignores taps, and "1" blocks them
     * with a toast.
     */
    var btnStatus: String = ""

    override fun initBinding() {
        // Success fills the list; failure and error both go to setEmptyView, which stops the
        // refresh indicator and, on load-more, steps start back.
        viewModel.callRecordState.observeState(this) {
            setOnSuccess {
                setCallRecordData(it)
            }
            setOnFailed { code, msg ->
                setEmptyView()
            }
            setOnError {
                setEmptyView()
            }
        }

        viewModel.userChatInfoState.observeState(this) {
            setOnSuccess {
                // The result can arrive without a tapped row; reading the uninitialized lateinit
                // would throw, so it returns.
                if (!this@CallRecordActivity::callRecord.isInitialized) return@setOnSuccess
                userChatInfo = it
                // "2" is the video type (enterChatRoom maps it to AVChatType.VIDEO); the two
                // dialog calls differ only in their third boolean argument.
                if (callRecord.callType == "2") {
                    DialogUtils.getInstance().permissionsPreListDialog(
                        this@CallRecordActivity,
                        false,
                        true,
                        true,
                        true
                    ) { //请求权限
                        requestPerMission()
                    }
                } else {
                    DialogUtils.getInstance().permissionsPreListDialog(
                        this@CallRecordActivity,
                        false,
                        false,
                        true,
                        true
                    ) { //请求权限
                        requestPerMission()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Chosen in doGrantedPermission by call type before the no-balance dialog is shown.
         */
        const val NO_BALANCE_TYPE_AUDIO = "6"
        const val NO_BALANCE_TYPE_VIDEO = "8"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CallRecordActivity::class.java))
        }
    }

    override fun initView() {
        AppUtils.umengEventObject(this, "even_call_records")
        // setEmptyView uses mTipsHelper to show or hide the empty tip over the refresh layout.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        mCallRecordAdapter = CallRecordAdapter(this)
        binding.rvRecord.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CallRecordActivity)
            adapter = mCallRecordAdapter
        }
        // The refresh layout only refreshes; paging goes through the adapter's loadMoreModule
        // listener set in setListener.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh after returning from a call or chat
        // screen.
        refreshing()
    }

    override fun setListener() {
        mCallRecordAdapter.setOnItemClickListener { _, _, position ->
            if (ClickUtils.isFastClick()) {
                // The bounds check keeps getItem from being called with a stale position.
                if (position >= 0 && position < mCallRecordAdapter!!.data.size) {
                    callRecord =
                        mCallRecordAdapter.getItem(position) as CallRecordBean.DataBean
                    if (btnStatus == null || "" == btnStatus) return@setOnItemClickListener
                    if ("1" == btnStatus) {
                        ToastKit.show("禁言中不能进行互动")
                        return@setOnItemClickListener
                    }
                    // A running MinFloatServer counts as a call already in progress, so no second
                    // call is started.
                    if (MinFloatServer.isServiceRunning()) {
                        ToastKit.show("当前正在通话中")
                        return@setOnItemClickListener
                    }
                    Tracker.getInstance().operationPoint(callRecord.userId, "通话记录", "无", "拨打")
                    AppUtils.umengEventObject(
                        this@CallRecordActivity,
                        "even_call_records_call"
                    )

                    otherUserId = callRecord.userId
                    // The answer comes back through the userChatInfoState observer in initBinding.
                    viewModel.userChatInfo(otherUserId)
                }
            }
        }
        binding.radioBtnAll.setOnCheckedChangeListener { _, _ ->
            refreshing()
        }
        //加载更多
        mCallRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }

        //刷新
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    //无余额提示框
    private fun notBalanceDialog(balanceType: String) {
        DialogHelper.showNoBalanceDialog(this, "", "201")
    }

    private fun refreshing() {
        // isRefresh = true makes setEmptyView update the empty tip instead of rolling back the
        // page offset.
        viewModel.isRefresh = true
        // An empty type requests all records; "2" is sent when the "all" radio is unchecked.
        val type = if (binding.radioBtnAll.isChecked) {
            ""
        } else {
            "2"
        }
        // Gender is read from MMKV and defaults to "1" when unset.
        val gender = MMKVUtils.getString("EXTRA_GENDER", "1")
        viewModel.connectRecordList(type, gender)
    }

    private fun loadMore() {
        // isRefresh = false makes a failed load-more roll back start in setEmptyView.
        viewModel.isRefresh = false
        val type = if (binding.radioBtnAll.isChecked) {
            ""
        } else {
            "2"
        }
        val gender = MMKVUtils.getString("EXTRA_GENDER", "1")
        viewModel.start
        viewModel.connectRecordList(type, gender)
    }

    internal fun setCallRecordData(bean: CallRecordBean) {
        btnStatus = bean.banStatus
        val list = bean.list
        val callRecordBeans = list.toMutableList()
        // start == 0 is the first page, so the list is replaced and the empty tip updated; later
        // pages are appended.
        if (viewModel.start == 0) {
            mCallRecordAdapter.setList(callRecordBeans)
            setEmptyView()
        } else {
            mCallRecordAdapter.addData(callRecordBeans)
        }
        // With rows = 20, a page of 20 keeps load-more open, while a page of 7 or an empty page
        // ends it.
        viewModel.isLoadMoreEnd = callRecordBeans.isEmpty() || callRecordBeans.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mCallRecordAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mCallRecordAdapter.data))
        } else {
            mCallRecordAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Passed to permissionsTipDialog; it is computed from shouldShowRequestPermissionRationale for
     * the denied permissions.
     */
    var isNoAsk = false
    /**
     * Set by the userChatInfoState observer before requestPerMission runs; doGrantedPermission
     * reads it.
     */
    internal lateinit var userChatInfo: UserChatInfoBean
    /**
     * 授权权限
     */
    internal fun requestPerMission() {
        // Video calls need camera and audio permissions; other types need audio only.
        val requiredPermissions = if (callRecord.callType == "2") {
            Constants.CAMERA_AUDIO_PERMISSIONS
        } else {
            Constants.AUDIO_PERMISSIONS
        }
        PermissionX.init(this)
            .permissions(*requiredPermissions)
            .request { allGranted, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                val list: ArrayList<String> = ArrayList(requiredPermissions.size)
                list.addAll(
                    listOf(
                        *requiredPermissions
                    )
                )
                // READ_PHONE_STATE is dropped from the checked list, so a call proceeds even when
                // only that permission is denied.
                if (list.contains(Manifest.permission.READ_PHONE_STATE)) {
                    list.remove(Manifest.permission.READ_PHONE_STATE)
                }
                // For example, required {CAMERA, RECORD_AUDIO, READ_PHONE_STATE} with only the
                // first two granted still passes.
                if (grantedList.containsAll(list)) {
                    //权限都已经授予后实现的方法
                    doGrantedPermission(callRecord, userChatInfo)
                } else {
                    //只要有一个权限被拒绝,就会执行
                    if (callRecord.callType == "2") {
                        // isNoAsk is true if any denied permission is set not to be asked again.
                        isNoAsk = deniedList.any {
                            // true as soon as any denied permission returns false for the
                            // rationale check.
                            !ActivityCompat.shouldShowRequestPermissionRationale(
                                this@CallRecordActivity, it
                            )
                        }
                    } else {
                        // Each pass overwrites isNoAsk, so the value ends up reflecting the last
                        // entry of deniedList; for denied [A, B] where only A has no rationale, it
                        // ends false.
                        deniedList.forEach {
                            isNoAsk =
                                !ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@CallRecordActivity, it
                                )
                        }
                    }
                    // The tip dialog's callback runs requestPerMission again, so the user can
                    // retry the request.
                    showPerDialog()
                }
            }
    }

    /**
     * 权限成功后置操作
     */
    private fun doGrantedPermission(
        callRecord: CallRecordBean.DataBean,
        priceBean: UserChatInfoBean?
    ) {
        // A null priceBean ends the flow without any message.
        priceBean?.run {
            //拉黑逻辑
            userBlackStatus?.let {
                // otherBlackStatus is checked first; when either status is 1, a toast is shown and
                // no call is made.
                if (1 == it.otherBlackStatus) {
                    ToastKit.show("你已被" + userName + "拉黑，可以送礼物给ta，有可能解除拉黑哦～")
                    return
                }
                if (1 == it.userBlackStatus) {
                    ToastKit.show("已拉黑,无法通话")
                    return
                }
            }
            if (AppUtils.isFemale()) {
                // allowDialing "1" blocks female callers and shows the server's showText.
                if ("1" == allowDialing) { //不能通话
                    ToastKit.show(showText)
                    return
                }

                // With face detection required, the call continues only from the dialog's click
                // listener into gotoRoomVp.
                if ("1" == needFaceDetection) {
                    //活体认证
                    val faceVerDialog = FaceVerDialog.newInstance()
                    faceVerDialog.setOnClickListener {
                        gotoRoomVp(priceBean)
                    }
                    faceVerDialog.show(supportFragmentManager, "FaceVerDialog")
                    return
                }
                gotoRoomVp(priceBean)
            } else {
                // Example: videoAstrict 50 with intimate 30 shows the unlock prompt; confirm opens
                // the chat with (true, "10") and cancel opens the plain chat.
                if (videoAstrict > callRecord.intimate) {
                    val content =
                        "亲密度达到$videoAstrict" + "度才能解锁" + (if (callRecord.callType == "2") "视频" else "语音") + ",通过文字聊天和送礼可提高亲密度。"
                    PopConfirm.show(this@CallRecordActivity,
                        content,
                        "继续聊天",
                        "一键解锁",
                        onConfirm = {
                            ChatRoomActivity.start(
                                this@CallRecordActivity,
                                callRecord.userId,
                                callRecord.nickname,
                                true,
                                "10"
                            )
                        }, onCancel = {
                            ChatRoomActivity.start(
                                this@CallRecordActivity,
                                callRecord.userId,
                                callRecord.nickname
                            )
                        })
                } else {
                    //刷新余额
                    AppUtils.refreshBalance(userDiamond, "通话记录页面")
                    // The card count is kept as a string in MMKV; parseInt throws if the stored
                    // value is not numeric.
                    val cardNum =
                        Integer.parseInt(MMKVUtils.getString(Constants.VIDEO_CARD_NUM, "0"))
                    //立即通话检测余额够够吗
                    if (avChatPrice > userDiamond && cardNum <= 0) {
                        val balanceType = if (callRecord.callType == "2") {
                            NO_BALANCE_TYPE_VIDEO
                        } else {
                            NO_BALANCE_TYPE_AUDIO
                        }
                        notBalanceDialog(balanceType)
                    } else {
                        enterChatRoom(callRecord, this, "0")
                    }
                }

            }
        }
    }

    private fun gotoRoomVp(priceBean: UserChatInfoBean) {
        // The first userInfo entry supplies otheUserInfoMapBean and approveToUser.
        if (priceBean?.userInfo != null && priceBean.userInfo.size > 0) {
            otheUserInfoMapBean = priceBean.userInfo[0]
            approveToUser = priceBean.userInfo[0].approve
        }
        if (callRecord.callType == "2") {
            firstContent = "对方已设置收费，继续视频通话将消耗："
            lastContent = "钻/分钟，本次沟通无收益，是否继续发起视频通话？"
        } else if (callRecord.callType == "1") {
            firstContent = "对方已设置收费，继续语音通话将消耗："
            lastContent = "钻/分钟，本次沟通无收益，是否继续发起语音通话？"
        }

        if (callRecord.callType == "2") {
            priceBean?.run {
                // A null toUserCharge makes the caller pay at their own userCharge rates;
                // otherwise the callee's toUserCharge rates are used.
                if (toUserCharge == null) {
                    isMalePay = true
                    if (userCharge != null) {
                        avChatPrice = userCharge.priceVideoDiamond
                        avPriceTitle = userCharge.priceVideo.toString()
                    }
                } else {
                    avChatPrice = toUserCharge.priceVideoDiamond
                    avPriceTitle = toUserCharge.priceVideo.toString()
                }
            }
        } else if (callRecord.callType == "1") {
            priceBean?.run {
                if (toUserCharge == null) {
                    isMalePay = true
                    if (userCharge != null) {
                        avChatPrice = userCharge.priceVoiceDiamond
                        avPriceTitle = userCharge.priceVoice.toString()
                    }
                } else {
                    avChatPrice = toUserCharge.priceVoiceDiamond
                    avPriceTitle = toUserCharge.priceVoice.toString()
                }
            }
        }
        if (isMalePay) {
            enterChatRoom(callRecord, priceBean, "1")
        } else {
            // Compares with the EXTRA_BALANCE cached by diamondAndCharge, which defaults to 0, so
            // any positive price shows the dialog when nothing is cached.
            if (avChatPrice > MMKVUtils.getInt("EXTRA_BALANCE", 0)) {
                notBalanceDialog("4")
            } else {
                spuContent =
                    if (avChatPrice == 0) "免费" else avChatPrice.toString()
                DialogUtils.getInstance()
                    .commonSpuDialog(
                        this,
                        "温馨提示",
                        firstContent,
                        spuContent,
                        lastContent,
                        "取消",
                        "确定"
                    ) { view ->
                        AppUtils.umengEventObject(
                            AppContext.context(),
                            UmengEvent.EVEN_EARNINGS_PROMPT_CONTINUE
                        )
                        // Confirming enters with "0", so enterChatRoom takes its prices from
                        // toUserCharge.
                        enterChatRoom(callRecord, priceBean, "0")
                    }
            }
        }
    }

    private lateinit var otheUserInfoMapBean: OtherUserInfoMapBean

    /**
     * The refresh indicator is always stopped; the empty tip is changed only after a refresh, so a
     * failed load-more keeps the list as it is, and its page is asked for again: the next
     * load-more advances start by rows.
     */
    internal fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        if (!viewModel.isRefresh) {
            viewModel.start -= viewModel.rows
            mCallRecordAdapter.loadMoreModule.loadMoreFail()
            return
        }
        if (mCallRecordAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("暂无通话记录")
        } else {
            mTipsHelper.hideEmptyType()
        }
    }

    /**
     * 权限弹出
     */
    private fun showPerDialog() {
        // isNoAsk is passed to the tip dialog; its callback asks for the permissions again.
        DialogUtils.getInstance()
            .permissionsTipDialog(
                this@CallRecordActivity, isNoAsk
            ) { requestPerMission() }
    }

    /**
     * Keeps the balance bean and caches userDiamond under EXTRA_BALANCE, which gotoRoomVp compares
     * prices against.
     */
    fun diamondAndCharge(chatRoomBalanceBean: ChatRoomBalanceBean) {
        mChatRoomBalanceBean = chatRoomBalanceBean
        MMKVUtils.saveInt("EXTRA_BALANCE", chatRoomBalanceBean.userDiamond)
    }

    private fun enterChatRoom(
        callRecord: CallRecordBean.DataBean,
        priceBean: UserChatInfoBean,
        isMePay: String
    ) {
        // "0" takes prices from toUserCharge, and other values take them from userCharge; a null
        // charge object leaves the previous avChatPrice and avPriceTitle as they were.
        if (TextUtils.equals("0", isMePay)) {
            if (callRecord.callType == "2") {
                priceBean?.run {
                    if (toUserCharge != null) {
                        avChatPrice = toUserCharge.priceVideoDiamond
                        avPriceTitle = toUserCharge.priceVideo.toString()
                    }
                }
            } else if (callRecord.callType == "1") {
                priceBean?.run {
                    if (toUserCharge != null) {
                        avChatPrice = toUserCharge.priceVoiceDiamond
                        avPriceTitle = toUserCharge.priceVoice.toString()
                    }
                }
            }
        } else {
            if (callRecord.callType == "2") {
                priceBean?.run {
                    if (userCharge != null) {
                        avChatPrice = userCharge.priceVideoDiamond
                        avPriceTitle = userCharge.priceVideo.toString()
                    }
                }
            } else if (callRecord.callType == "1") {
                priceBean?.run {
                    if (userCharge != null) {
                        avChatPrice = userCharge.priceVoiceDiamond
                        avPriceTitle = userCharge.priceVoice.toString()
                    }
                }
            }
        }
        // run sets the entity's own properties and returns it through the final this.
        val chatOneKeyEntity = ChatOneKeyEntity().run {
            account = callRecord.userId
            avChatType = if (callRecord.callType == "2") {
                AVChatType.VIDEO
            } else {
                AVChatType.AUDIO
            }
            userName = callRecord.nickname
            headImg = callRecord.headImg
            price = avChatPrice.toString()
            age = callRecord.age
            city = callRecord.city ?: ""
            otherUserId = callRecord.userId
            priceTitle = avPriceTitle
            isOneKeyVoice = false
            from = "3"
            isMalePay = isMePay
            // callActive is "1" when the current user is female and "2" otherwise.
            callActive = if (AppUtils.isFemale()) "1" else "2"
            this
        }
        // ChatRoomManager receives the filled entity together with this activity.
        ChatRoomManager.getInstance().enterChatRoom(chatOneKeyEntity, this)
    }
}
