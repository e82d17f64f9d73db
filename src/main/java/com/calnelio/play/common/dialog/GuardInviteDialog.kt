/*
 * Shows a bottom dialog for a guard invitation that arrives as a GuardAttachment inside an IM
 * message, and lets the user accept or refuse it. build reads the arguments written by
 * newInstance, initData pulls the GuardMsgBean out of the message to fill the texts, and the two
 * buttons call GuardDialogViewModel through launchAndCollect on the lifecycle scope. Accepting
 * first compares the local balance with the diamond price, and falls back to a recharge dialog
 * when the balance is short. Refusals are throttled per message uuid through a cache kept in
 * Constants, shared across dialog instances.
 */
package com.calnelio.play.common.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calnelio.component.base.launchAndCollect
import com.calnelio.component.base.widget.dialog.BaseDialogFragment
import com.calnelio.component.base.widget.dialog.DialogConfig
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.UpdateGuardIMMessageEvent
import com.calnelio.play.common.bean.GuardMsgBean
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.common.utils.TimeUtils
import com.calnelio.play.databinding.DialogGuardInviteBinding
import com.calnelio.play.ui.msg.im.detail.GuardDialogViewModel
import com.calnelio.play.ui.msg.im.detail.gift.GuardAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import ext.clickWithTrigger
import mainthread.MainThreadHelper
import toast.ToastKit
import eventbus.EventBusHelper

@DialogConfig
class GuardInviteDialog : BaseDialogFragment() {
    var toUserId = ""
    /**
     * Filled only by initData, and only when the message carries a GuardAttachment; if it stays
     * null, tapping tvGuard does nothing.
     */
    var guard: GuardMsgBean? = null
    var imMessage: IMMessage? = null
    var fromPage: String = ""
    /**
     * Stays empty unless initData finds a guard, and is then sent as-is with a refusal.
     */
    var guardId = ""
    private val viewModel: GuardDialogViewModel by viewModels()

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.dialog_guard_invite }
        onWindow {
            setGravity(Gravity.BOTTOM)
        }
        initParams {
            toUserId = getString(TO_USER_ID, "") ?: ""
            fromPage = getString(FROM_PAGE, "")
            // May be null when the argument is missing; the refuse handler dereferences it with
            // !!.
            imMessage = getSerializable(GUARD_DATA) as IMMessage?
        }
        onView {
            onBindingView<DialogGuardInviteBinding>(this) {
                initData(this)
                tvGuard.clickWithTrigger {
                    userGuardOrder(toUserId, guard)
                }
                tvRefuseGuard.clickWithTrigger {
                    // A message never refused has no entry and yields 0, so its first refusal
                    // always passes the window check.
                    val last = Constants.userGuardRefuseTimeCaches.get(imMessage!!.uuid) ?: 0L
                    // The window is 300000 ms: refused at time t, a second tap at t + 120000 gives
                    // 120000 ≤ 300000 and is blocked.
                    if (TimeUtils.getCurTimeMills() - last <= (60 * 5 * 1000)) {// 5分钟内只能拒绝一次
                        ToastKit.show("5分钟内只能拒绝1次哦")
                        return@clickWithTrigger
                    }
                    // The time is stored before the request runs, so a refusal that fails on the
                    // server still starts the five-minute window.
                    Constants.userGuardRefuseTimeCaches.put(imMessage!!.uuid, System.currentTimeMillis())
                    AppUtils.umengEventObject(this@onView.context, UmengEvent.EVEN_CHAT_MALE_GUARDIAN_REFUSE)
                    userGuardRefuse(toUserId, guardId)
                }
                flClose.clickWithTrigger {
                    dismiss()
                }
            }
        }
    }

    fun initData(binding: DialogGuardInviteBinding) {
        val message = imMessage as NIMMessage?
        val attachment = message?.attachment
        if (attachment != null && attachment is GuardAttachment) {
            guard = attachment.guard
            if (guard == null) {
                return
            }
            guardId = guard!!.guardId
            // Only guardType "2" fills the title, buttons and content; other types keep the layout
            // defaults, but guard and guardId are still set.
            if ("2" == guard!!.guardType) {
                binding.tvGuardTitle.text = guard!!.title
                SpanUtils.with(binding.tvRefuseGuard)
                    .append("拒绝她")
                    .setBold()
                    .setFontSize(15, true)
                    .create()
                // Builds a two-line label with the price in smaller type; a diamond of "100" gives
                // "守护她" over "(100钻)".
                SpanUtils.with(binding.tvGuard)
                    .append("守护她\n")
                    .setBold()
                    .setFontSize(15, true)
                    .append(String.format("(%s钻)", guard!!.diamond))
                    .setFontSize(11, true)
                    .create()
                val content = guard!!.content ?: ""
                if (content.isEmpty()) {
                    return
                }
                if (!content.contains("#")) {
                    binding.tvGuardContent.text = content
                } else {
                    // Every "#" becomes the days value, so content "守护#天" with days "7" reads
                    // "守护7天".
                    binding.tvGuardContent.text = content.replace("#".toRegex(), guard!!.days)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val GUARD_DATA = "guard_data"
        const val PAGE_FROM_CHAT = "1" //聊天窗口
        const val PAGE_FROM_OTHER_INFO = "2"//用户详情
        const val PAGE_FROM_AVCHAT = "3" //音视频通话
        const val TO_USER_ID = "to_user_id"
        private const val FROM_PAGE = "from_page"

        /**
         * The IMMessage travels as a Serializable argument and is read back under GUARD_DATA in
         * initParams.
         */
        @JvmStatic
        fun newInstance(toUserId: String, imMessage: IMMessage, fromPage: String): GuardInviteDialog {
            val bundle = Bundle()
            bundle.putString(TO_USER_ID, toUserId)
            bundle.putSerializable(GUARD_DATA, imMessage)
            bundle.putString(FROM_PAGE, fromPage)
            val dialog = GuardInviteDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    fun showNoBalanceDialog() {
        var moduleId = ""
        // Only the profile page and the chat page map to a module id; any other fromPage, the call
        // screen included, passes an empty id.
        if (fromPage == PAGE_FROM_OTHER_INFO) {
            moduleId = "306"
        } else if (fromPage == PAGE_FROM_CHAT) {
            moduleId = "506"
        }
        DialogHelper.showNoBalanceDialog(
            requireActivity(), "", moduleId
        )
    }

    private fun userGuardOrder(toUserId: String, bean: GuardMsgBean?) {
        if (bean == null) {
            return
        }
        val balance = AppUtils.getBalance()
        val diamond = bean.diamond
        // The check is strictly less-than, so a balance equal to the price goes on to the order
        // request.
        if (balance < diamond.toInt()) {
            showNoBalanceDialog()
            return
        }
        launchAndCollect(lifecycleScope, {
            viewModel.userGuardOrder(toUserId, bean.guardId)
        }) {
            onSuccess {
                dismissAllowingStateLoss()
                ToastKit.show("已守护成功")
                // Runs 500 ms after dismissal, posting the update event first and then asking
                // MsgService to delete the invitation message.
                MainThreadHelper.postDelayed(500L) {
                    EventBusHelper.get(UpdateGuardIMMessageEvent::class.java)
                        .post(UpdateGuardIMMessageEvent(imMessage))
                    //删除守护邀请消息记录
                    NIMClient.getService(MsgService::class.java)
                        .deleteChattingHistory(imMessage)
                }
            }
            // A null error message is ignored without a toast; an error whose text mentions
            // insufficient balance opens the recharge dialog instead.
            onError { _, errorMsg ->
                if (errorMsg == null) {
                    return@onError
                }
                if (errorMsg.contains("余额不足")) {
                    showNoBalanceDialog()
                } else {
                    ToastKit.show(errorMsg)
                }
            }
        }
    }

    private fun userGuardRefuse(toUserId: String, guardId: String) {
        launchAndCollect(lifecycleScope, {
            viewModel.userGuardRefuse(toUserId, guardId)
        }) {
            onSuccess {
                dismissAllowingStateLoss()
                // The refusal toast appears only when the dialog was opened from an audio or video
                // call.
                if (fromPage == PAGE_FROM_AVCHAT) {
                    ToastKit.show("已拒绝邀请守护")
                }
            }
            // The server error text goes straight to the toast, without the null check the order
            // path makes.
            onError { _, errorMsg ->
                ToastKit.show(errorMsg)
            }
        }
    }
}
