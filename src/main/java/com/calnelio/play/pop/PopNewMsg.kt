/*
 * Shows a popup at the top of the screen announcing an incoming IM message. show builds a
 * PopNewMsg, stores its callbacks and hands it to XPopup; onCreate binds the layout and calls
 * initData. initData fills the preview text, wires taps that dismiss and then report the message,
 * and fetches the sender's profile to fill in the avatar and name. onDismiss runs onClose, and
 * binding stays null until onCreate has set it.
 */
package com.calnelio.play.pop

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.calnelio.play.common.utils.ContextChecker
import com.calnelio.play.common.utils.StringUtils
import com.calnelio.play.databinding.PopNewMsgBinding
import com.lxj.xpopup.core.PositionPopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import screen.ScreenKit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class PopNewMsg(val activity: Activity, var message: IMMessage) : PositionPopupView(activity) {

    private var optionListener: OptionListener? = null
    private var binding: PopNewMsgBinding? = null
    /**
     * Runs after the dismiss animation ends, for a tap on tvReply or clRoot, and before
     * optionListener, so both can fire for one tap.
     */
    var doOption: ((IMMessage) -> Unit)? = null
    /**
     * Called from onDismiss, so it fires on every dismissal, including the one started by a reply
     * tap.
     */
    var onClose: (() -> Unit)? = null

    companion object {
        /**
         * 新消息
         * @param message 传过来的IMMessage
         */
        @JvmStatic
        fun show(activity: Activity, message: IMMessage, doOption: ((IMMessage) -> Unit)? = null, onClose: (() -> Unit)? = null) {
            // When ContextChecker rejects the activity, no popup is built and neither callback is
            // ever invoked.
            if (!ContextChecker.check(activity)) {
                return
            }
            val pop = PopNewMsg(activity, message)
            pop.doOption = doOption
            pop.onClose = onClose
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .h(true)
                .f(true)
                .animationDuration(100)
                .asCustom(pop)
                .show()
        }

        /**
         * Shows a popup the caller has already built, without a context check; touching outside
         * dismisses it, but the back key does not.
         */
        @JvmStatic
        fun showPop(activity: Activity, pop: PopNewMsg) {
            // 弹窗最大宽度为屏幕宽度的 96%
            val mMaxWidth = (ScreenKit.getScreenWidth(activity) * 0.96).toInt()
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .h(true)
                .f(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .e(false)
                .maxWidth(mMaxWidth)
                .g(true)
                .animationDuration(100)
                .i(true)
                .asCustom(pop)
                .show()
        }

    }


    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Text messages show their content, while audio and image messages show a fixed label; any
        // other type gives an empty string, which blanks tvMsg.
        val txMsg = when (message.msgType) {
            MsgTypeEnum.audio -> {
                "新消息：发来[语音]"
            }
            MsgTypeEnum.text -> {
                "新消息：" + message.content
            }
            MsgTypeEnum.image -> {
                "新消息：发来[图片]"
            }
            else -> ""
        }
        // If binding failed, no text or tap handlers are set, but the sender lookup below still
        // runs.
        binding?.let { viewBinding ->
            viewBinding.tvMsg.text = txMsg
            viewBinding.tvReply.setOnClickListener {
                // dismissWith runs the block after the popup has closed, so handlers never see it
                // on screen; tvReply and clRoot behave the same.
                dismissWith {
                    doOption?.invoke(message)
                    optionListener?.doOption(message)
                }
            }
            viewBinding.clRoot.setOnClickListener {
                dismissWith {
                    doOption?.invoke(message)
                    optionListener?.doOption(message)
                }
            }
        }

        // The lookup runs asynchronously for the sender's account only, so the name and avatar may
        // appear after the popup is shown.
        NIMClient.getService(UserService::class.java)
            .fetchUserInfo(listOf(message.fromAccount)).setCallback(object :
                RequestCallback<List<NimUserInfo>> {
                override fun onSuccess(param: List<NimUserInfo>) {
                    // The result list is searched for the entry whose account equals fromAccount.
                    val userInfo = param.first {
                        it.account == message.fromAccount
                    }
                    // The avatar is passed to getAliImageUrl with a suffix that asks for a 200x200
                    // image.
                    val url = StringUtils.getAliImageUrl(
                        userInfo.avatar,
                        "?x-oss-process=image/resize,w_200,h_200/bright,15/format,webp"
                    )
                    GlideImageLoader.loadAdapterCircle(activity, url, binding?.ivUserIcon)
                    binding?.tvUsername?.text = userInfo.name
                }

                // On failure or an exception, the avatar and name keep whatever the layout shows
                // by default.
                override fun onFailed(code: Int) {

                }

                override fun onException(param: Throwable?) {

                }

            })
    }

    /**
     * Returns this for chaining; the listener runs inside the same dismissWith block, after
     * doOption.
     */
    fun addOptionListener(optionListener: OptionListener?): PopNewMsg {
        this.optionListener = optionListener
        return this
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout from getImplLayoutId, and binding must be set here before
        // initData uses it.
        binding = DataBindingUtil.bind(popupImplView) as PopNewMsgBinding?
        initData()
    }

    override fun onDismiss() {
        super.onDismiss()
        onClose?.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_msg
    }

    interface OptionListener {
        fun doOption(message: IMMessage)
    }
}
