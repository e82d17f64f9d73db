/*
 * A bottom dialog that lets the user pick a guard package and either buy it for another user or
 * invite that user to guard them. build() reads the dialog type, target user id and source page
 * from the arguments, then binds the layout. initData asks GuardDialogViewModel for the price list
 * and turns each result into GuardData rows and a status message. setListener wires the radio
 * buttons and list clicks to the order and invite requests. On success these close the dialog,
 * notify the caller according to the source page, and reload the price list.
 */
package com.calnelio.play.common.dialog

import android.graphics.Rect
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.component.base.launchAndCollect
import com.calnelio.component.base.widget.dialog.BaseDialogFragment
import com.calnelio.component.base.widget.dialog.DialogConfig
import com.calnelio.play.R
import com.calnelio.play.common.RefreshUserInfoEvent
import com.calnelio.play.common.bean.GuardData
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.FragmentGuardDialogBinding
import com.calnelio.play.ui.msg.im.detail.GuardDialogViewModel
import ext.gone
import ext.throttleClick
import ext.visible
import toolkit.MessageJsonKit
import toast.toast
import eventbus.EventBusHelper

/**
 * Callers create it through newInstance so that the three argument keys read in build() are
 * present.
 */
@DialogConfig
class GuardDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment, so the price-list state observed in initData and the order and
     * invite calls share one instance.
     */
    private val viewModel by viewModels<GuardDialogViewModel>()
    /**
     * Assigned in initData. Any code that touches it must run after initData.
     */
    private lateinit var guardAdapter: GuardDialogAdapter
    /**
     * Set by setonOnGuardListener. Only the PAGE_FROM_AVCHAT success branches call it, and a null
     * listener is skipped.
     */
    private var onGuardListener: OnGuardListener? = null


    /**
     * Holds GUARD_HER_DIALOG or INVITE_GUARD_DIALOG. Any other value shows neither title setup and
     * sends no request when an item is clicked.
     */
    private var dialogType = ""
    private var toUserId = ""
    /**
     * Compared against the PAGE_FROM_* constants to choose the toast, event or listener after a
     * request and the entrance passed to the no-balance dialog.
     */
    private var fromPage = "" //PAGE_FROM_CHAT 会话页，PAGE_FROM_OTHER_INFO 个人信息页


    /**
     * 获取窗口可见区域的高度
     */
    private fun getContextRect(context: FragmentActivity?): Int {
        // Returns 0 when ContextChecker rejects the activity. Otherwise it returns the height of
        // the decor view's visible display frame.
        if (!ContextChecker.check(context)) {
            return 0;
        }
        val drawingRect = Rect()
        context?.window?.decorView?.getWindowVisibleDisplayFrame(drawingRect)
        return drawingRect.height()
    }

    /**
     * The argument keys used here must match the ones written in newInstance.
     */
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.fragment_guard_dialog }
        initParams {
            dialogType = getString(DIALOG_TYPE, "")
            // The elvis keeps toUserId non-null for the view-model calls even when getString
            // yields null.
            toUserId = getString(TO_USER_ID, "") ?: ""
            fromPage = getString(FROM_PAGE, "")
        }
        onView {
            // initData must run before setListener, because setListener reads the lateinit
            // guardAdapter.
            onBindingView<FragmentGuardDialogBinding>(this) {
                initData(this)
                setListener(this)
            }
        }
    }

    /**
     * Both dialog types share one price-list observer, so later reloads from the radio group or
     * after a success also pass through this handler.
     */
    private fun initData(binding: FragmentGuardDialogBinding) {
        if (dialogType == GUARD_HER_DIALOG) {
            binding.tvGuardTitle.visible()
            binding.rgGuard.gone()
            binding.tvGuardTitle.text = "我要守护她"
        } else if (dialogType == INVITE_GUARD_DIALOG) {
            binding.tvGuardTitle.gone()
            binding.rgGuard.visible()
            binding.rtnInviteGuardMe.isChecked = true
        }
        // Starts the adapter at type 3 for the invite dialog and type 1 for the guard-her dialog.
        // The radio group later switches it to 2 or 3.
        guardAdapter = GuardDialogAdapter(getGuardType(dialogType))
        binding.rvGuards.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGuards.adapter = guardAdapter
        viewModel.guardPriceList(toUserId)
        viewModel.guardPriceListState.observeState(this) {
            onSuccess {
                // The discounted price uses the discount for the current user's gender and is
                // truncated to an Int. For example, diamond 100 with a discount of 0.85 gives
                // 85.0, stored as "85". A null discount gives "0".
                val guards = it.guardList.map {
                    GuardData(
                        discountPrice = ((if (AppUtils.isFemale()) {
                            it.womanDiscount?.let { womanDiscount ->
                                it.diamond * womanDiscount
                            } ?: run { it.diamond * 0.0 }
                        } else {
                            it.manDiscount?.let { manDiscount ->
                                it.diamond * manDiscount
                            } ?: run { it.diamond * 0.0 }
                        }).toInt().toString()),
                        guardTime = it.days.toString(),
                        originalPrice = it.diamond.toString(),
                        guardGain = it.crystal.toString(),
                        guardId = it.guardId,
                        discount = if (AppUtils.isFemale()) {
                            // Stores the same gender-specific discount factor, with 0.0 when it is
                            // absent.
                            it.womanDiscount ?: 0.0
                        } else {
                            it.manDiscount ?: 0.0
                        }
                    )

                }
                GlideImageLoader.load(
                    requireContext(), StringUtils.getAliImageUrl(
                        it.headImg,
                        "?x-oss-process=image/resize,w_200,h_200/circle,r_100/bright,15/format,webp"
                    ), binding.ivGuardHead
                )
                // desc keeps its default text only when expireStatus is 1 and expireDays is 0. For
                // example, status 1 with 3 days instead reads "守护3天失效".
                var content = ""
                var desc = "守护即将失效"
                if (dialogType == GUARD_HER_DIALOG) {
                    val expireDays = it.myUserGuard?.expireDays
                    val expireStatus = it.myUserGuard?.expireStatus
                    if (!(expireStatus == 1 && expireDays == 0)) {
                        desc = "守护${it.myUserGuard?.expireDays}天失效"
                    }
                    // An activeDays of exactly 0 shows the invitation text. Any other value shows
                    // the expiry text together with the streak count.
                    content = if (it.myUserGuard?.activeDays == 0) {
                        "爱她，就成为她的守护天使吧！守护成功后绑定关系！"
                    } else {
                        "${desc}，已连续守护${it.myUserGuard?.activeDays}天，持续的爱护才是爱的证明！"
                    }
                } else if (dialogType == INVITE_GUARD_DIALOG) {
                    // The checked radio button is read each time a result arrives. Switching
                    // buttons triggers a reload, so the text is recomputed for the new choice.
                    content = if (binding.rtnInviteGuardMe.isChecked) {
                        "邀请他做你的守护天使吧！"
                    } else {
                        "爱他，就成为他的守护天使吧！守护成功后绑定关系！"
                    }
                    // Inviting reports the target's guard of me (userGuardMe). Guarding him
                    // reports my guard of the target (myUserGuard).
                    if (binding.rtnInviteGuardMe.isChecked) {
                        val expireDays = it.userGuardMe?.expireDays
                        val expireStatus = it.userGuardMe?.expireStatus
                        if (!(expireStatus == 1 && expireDays == 0)) {
                            desc = "守护${it.userGuardMe?.expireDays}天失效"
                        }
                        content = if (it.userGuardMe?.activeDays == 0) {
                            content
                        } else {
                            "${desc}，已连续守护${it.userGuardMe?.activeDays}天，邀请他继续做你的守护天使吧！"
                        }
                    } else {
                        val expireDays = it.myUserGuard?.expireDays
                        val expireStatus = it.myUserGuard?.expireStatus
                        if (!(expireStatus == 1 && expireDays == 0)) {
                            desc = "守护${it.myUserGuard?.expireDays}天失效"
                        }
                        content = if (it.myUserGuard?.activeDays == 0) {
                            content
                        } else {
                            "${desc}，已连续守护${it.myUserGuard?.activeDays}天，持续的爱护才是爱的证明！"
                        }
                    }
                }

                binding.tvGuardContent.text = content
                LogKit.i("guardList:${MessageJsonKit.toJson(guards)}")
                // The rows replace the list only after the header image and the text are set. A
                // failed load leaves the previous rows in place.
                guardAdapter.setList(guards)
            }
            // Only the message is shown; the code is ignored.
            onFailed { code: Int?, msg: String? -> msg.toast() }
        }
    }

    private fun setListener(binding: FragmentGuardDialogBinding) {

        // Each switch reloads prices and changes the adapter type (2 for guarding him, 3 for
        // inviting). The observer in initData then rebuilds the content.
        binding.rgGuard.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rtn_guard_him -> {
                    //守护
                    viewModel.guardPriceList(toUserId)
                    guardAdapter.guardType = 2
                }
                R.id.rtn_invite_guard_me -> {
                    //邀请守护
                    viewModel.guardPriceList(toUserId)
                    guardAdapter.guardType = 3
                }
                else -> {
                }
            }
            guardAdapter.notifyDataSetChanged()
        }
        guardAdapter.setOnItemClickListener { _, _, position ->
            if (AppUtils.isFastClick(300)) {
                // The tap is handled only when AppUtils.isFastClick(300) returns true. The row is
                // cast back to the GuardData built in initData.
                val guardData = guardAdapter.getItem(position) as GuardData
                if (dialogType == GUARD_HER_DIALOG) {
                    AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_CHAT_MALE_GUARDIAN_HER)
                    userGuardOrder(toUserId, guardData)
                } else if (dialogType == INVITE_GUARD_DIALOG) {
                    // An analytics event is recorded through AppUtils.umengEventObject before each
                    // request.
                    if (binding.rtnInviteGuardMe.isChecked) {
                        //邀请守护
                        AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_CHAT_FEMALE_GUARDIAN_ME)
                        userGuardInvite(toUserId, guardData.guardId)
                    } else if (binding.rtnGuardHim.isChecked) {
                        //守护他
                        AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_CHAT_FEMALE_GUARDIAN_HIM)
                        userGuardOrder(toUserId, guardData)
                    }
                }
            }
        }
        binding.ivClose.throttleClick(300) {
            dismiss()
        }
    }

    /**
     * entrance is empty for any source page other than the chat page or the profile page.
     */
    private fun showNoBalanceDialog() {
        var entrance = ""
        if (fromPage == PAGE_FROM_OTHER_INFO) {
            entrance = "306"
        } else if (fromPage == PAGE_FROM_CHAT) {
            entrance = "506"
        }
        DialogHelper.showNoBalanceDialog(requireActivity(), "", entrance)

    }

    /**
     * 邀请保护
     */
    private fun userGuardInvite(toUserId: String, guardId: String) {
        // launchAndCollect runs the suspend call in the fragment's lifecycleScope. The result is
        // then routed to onSuccess or onFailed.
        launchAndCollect(lifecycleScope, {
            viewModel.userGuardInvite(toUserId, guardId)
        }) {
            onSuccess {
                dismissAllowingStateLoss()
                // Only the profile and call pages get a toast, and only the call page also
                // notifies the listener. The chat page gets neither.
                if (fromPage == PAGE_FROM_OTHER_INFO) {
                    "已发送邀请守护".toast()
                } else if (fromPage == PAGE_FROM_AVCHAT) {
                    "已发送邀请守护".toast()
                    onGuardListener?.onResult("已发送邀请守护")
                }
                // Reloads prices for the same user after the dialog has been dismissed.
                viewModel.guardPriceList(toUserId)
            }
            onFailed { code: Int?, msg: String? -> msg.toast() }
        }
    }


    private fun userGuardOrder(toUserId: String, guardData: GuardData) {
        // Uses discountPrice unless it is empty. For example, a price of "85" against a balance of
        // 50 opens the no-balance dialog and sends no order request.
        val needThen =
            if (guardData.discountPrice.isNotEmpty()) guardData.discountPrice else guardData.originalPrice
        if (AppUtils.getBalance() < needThen.toInt()) {
            showNoBalanceDialog()
            return
        }
        launchAndCollect(lifecycleScope, {
            viewModel.userGuardOrder(toUserId, guardData.guardId)
        }) {
            onSuccess {
                dismissAllowingStateLoss()
                // The profile page gets a toast plus a RefreshUserInfoEvent on the event bus. The
                // call page gets only the listener callback.
                if (fromPage == PAGE_FROM_OTHER_INFO) {
                    "已守护成功".toast()
                    EventBusHelper.get(RefreshUserInfoEvent::class.java).post(RefreshUserInfoEvent())
                } else if (fromPage == PAGE_FROM_AVCHAT) {
                    onGuardListener?.onResult("已守护成功")
                }
                viewModel.guardPriceList(toUserId)
            }
            onFailed { code: Int?, msg: String? ->
                if (msg != null) {
                    // A failure message containing "余额不足" opens the no-balance dialog, and any
                    // other non-null message is shown as a toast. A null message does nothing.
                    if (msg.contains("余额不足")) {
                        showNoBalanceDialog()
                    } else {
                        msg.toast()
                    }
                }
            }
        }
    }

    /**
     * Must be called before a request completes for the PAGE_FROM_AVCHAT callback to reach the
     * caller.
     */
    fun setonOnGuardListener(listener: OnGuardListener) {
        onGuardListener = listener
    }

    interface OnGuardListener {
        fun onResult(msg: String)
    }


    companion object {
        const val DIALOG_TYPE = "dialog_type"
        private const val FROM_PAGE = "from_page"
        const val GUARD_HER_DIALOG = "guard_her_dialog" //守护她
        const val INVITE_GUARD_DIALOG = "invite_guard_dialog" //邀请守护我的
        const val PAGE_FROM_CHAT = "1" //来源会话页
        const val PAGE_FROM_OTHER_INFO = "2" //来源个人信息页
        const val PAGE_FROM_AVCHAT = "3" //来源音视频通话页
        const val TO_USER_ID = "toUserId"
        @JvmStatic
        fun newInstance(
            dialogType: String,
            toUserId: String,
            fromPage: String
        ): GuardDialogFragment {
            // FROM_PAGE is private, so newInstance is the only way this class exposes to supply
            // the source page.
            val guardDialogFragment = GuardDialogFragment()
            val bundle = Bundle()
            bundle.putString(DIALOG_TYPE, dialogType)
            bundle.putString(TO_USER_ID, toUserId)
            bundle.putString(FROM_PAGE, fromPage)
            guardDialogFragment.arguments = bundle
            return guardDialogFragment
        }


        /**
         * Female users get the invite dialog and everyone else gets the guard-her dialog.
         */
        @JvmStatic
        fun getDialogType(): String {
            return if (AppUtils.isFemale()) {
                INVITE_GUARD_DIALOG
            } else {
                GUARD_HER_DIALOG
            }
        }

        /**
         * 获取守护类型，1 守护她， 2 守护他 3 邀请守护
         */
        @JvmStatic
        fun getGuardType(dialogType: String): Int {
            // Any unknown type maps to -1.
            return if (dialogType == INVITE_GUARD_DIALOG) {
                3
            } else if (dialogType == GUARD_HER_DIALOG) {
                1
            } else {
                -1
            }
        }
    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
