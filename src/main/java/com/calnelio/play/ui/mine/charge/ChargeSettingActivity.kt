/*
 * Shows and edits the user's prices for text messages, voice calls and video calls, along with
 * several call-reception switches. Every resume asks the view model for the current prices and the
 * chat-freely state, and the observers set up in initBinding render the results. Tapping a price
 * row opens a wheel popup. Confirming writes the chosen price into the cached bean and sends it,
 * and the labels are redrawn only after a successful reply. Switch taps send the new state and
 * persist it through the view model on success. On failure the state is reverted, and the
 * chat-freely switch also shows or hides two dependent rows.
 */
package com.calnelio.play.ui.mine.charge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.bean.UserChargeDataBean
import com.calnelio.play.common.params.RequestParams
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppConfigKits
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.DensityUtil
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.SwitchHelper
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter
import com.calnelio.play.common.widget.wheelview.WheelView
import com.calnelio.play.databinding.ActivityChargeSettingBinding
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer
import ext.clickThrottled
import toast.ToastKit

/**
 * 语音通话视频通话收费设置
 */
class ChargeSettingActivity : AbsBaseActivity<ActivityChargeSettingBinding>(R.layout.activity_charge_setting) {
    companion object {
        /**
         * String flags sent by chatFreelySwitch; setSignUpChatFreely treats "" as "use the cached
         * state", this value as on, and any other value as off.
         */
        const val SIGN_UP = "1"
        const val UN_SIGN_UP = "0"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ChargeSettingActivity::class.java)
            // The analytics event is sent before startActivity, so it is counted on every call of
            // start.
            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CHARGING_SET)
            context.startActivity(intent)
        }
    }

    private val viewModel: ChargeSettingViewModel by viewModels()

    /**
     * The latest bean from userChargeListCase; the popup's confirm button edits its userCharge in
     * place and does nothing while this is still null.
     */
    private var mChargeSettingBean: UserChargeDataBean? = null
    /**
     * Price options as received; a wheel index picked in popSelector is used directly as an index
     * into these lists.
     */
    private var priceTextList: List<Int> = arrayListOf()
    private var priceVideoList: List<Int> = arrayListOf()
    private var priceVoiceList: List<Int> = arrayListOf()
    private var mStrings: MutableList<String> = mutableListOf()

    override fun initBinding() {
        // The three lists are replaced before the labels are redrawn, so a popup opened afterwards
        // offers the same data the labels show.
        viewModel.userChargeListCaseState.observeState(this) {
            onSuccess {
                this@ChargeSettingActivity.priceTextList = it.priceTextList
                this@ChargeSettingActivity.priceVideoList = it.priceVideoList
                this@ChargeSettingActivity.priceVoiceList = it.priceVoiceList
                mChargeSettingBean = it
                mChargeSettingBean?.let { bean -> setChargeData(bean.userCharge) }
            }
        }
        viewModel.chatFreelyQueryState.observeState(this) {
            onSuccess {
                // A null isSignUp becomes "", so the switch falls back to the locally cached
                // value; the raw value, possibly null, is still saved.
                setSignUpChatFreely(it.isSignUp ?: "")
                SwitchHelper.saveSignUpChatFreely(it.isSignUp)
            }
        }
        binding.settingBarTextCharge.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_word_price")
            // 判断服务是否存在
            if (!MinFloatServer.isServiceRunning()) {
                popSelector(1)
            } else {
                ToastKit.show("通话过程中不支持修改价格")
            }
        }
        binding.settingBarVoiceCharge.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_voice_price")
            // 判断服务是否存在
            if (!MinFloatServer.isServiceRunning()) {
                popSelector(2)
            } else {
                ToastKit.show("通话过程中不支持修改价格")
            }
        }
        // The switch's current isChecked is sent as the requested status; tag 3 is later used both
        // by saveUserSetting and by the revert fallback.
        binding.switchReceiveVoiceCall.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_chat_voice_reception_close")
            userAnonymitySetup(
                    RequestParams.UserAnonymitySetup.RECEIVE_VOICE.type(),
                    AppConfigKits.getSwitchStatus(binding.switchReceiveVoiceCall.isChecked),
                    3
            )
        }
        binding.settingBarVideoCharge.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_video_price")
            // 判断服务是否存在
            if (!MinFloatServer.isServiceRunning()) {
                popSelector(4)
            } else {
                ToastKit.show("通话过程中不支持修改价格")
            }
        }
        binding.switchReceiveVideoCall.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_chat_video_reception_close")
            userAnonymitySetup(
                    RequestParams.UserAnonymitySetup.RECEIVE_VIDEO.type(),
                    AppConfigKits.getSwitchStatus(binding.switchReceiveVideoCall.isChecked),
                    5
            )
        }
        binding.switchSignUpChatFreely.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_chat_freely")
            chatFreelySwitch(if (binding.switchSignUpChatFreely.isChecked) SIGN_UP else UN_SIGN_UP)
        }
        // Unlike tags 3 and 5, this switch is passed in itself, so saving and reverting act on it
        // directly.
        binding.switchReceiveOne.clickThrottled(300, false) {
            AppUtils.umengEventObject(this, "even_chat_rob_reception")
            userAnonymitySetup(
                    RequestParams.UserAnonymitySetup.RECEIVE_ONE_CLICK.type(),
                    AppConfigKits.getSwitchStatus(binding.switchReceiveOne.isChecked),
                    7,
                    binding.switchReceiveOne
            )
        }
        binding.switchVideoSnatchRingtone.clickThrottled(300, false) {
            userAnonymitySetup(
                RequestParams.UserAnonymitySetup.ONE_CLICK_CUE_TONE.type(),
                AppConfigKits.getSwitchStatus(binding.switchVideoSnatchRingtone.isChecked),
                8,
                binding.switchVideoSnatchRingtone
            )
        }
    }


    /**
     * Switches are first filled from SwitchHelper's cached values so the screen has a state before
     * the onResume queries return.
     */
    override fun initData() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.switchReceiveVoiceCall.isChecked = SwitchHelper.isReceiveVoice()
        binding.switchReceiveVideoCall.isChecked = SwitchHelper.isReceiveVideo()
        binding.switchReceiveOne.isChecked = SwitchHelper.isReceiveOneClick()
        binding.switchVideoSnatchRingtone.isChecked = SwitchHelper.isVideoSnatchRingtone()
        setSignUpChatFreely("")
    }


    /**
     * Both queries run on every resume, so returning from another screen refreshes prices and the
     * chat-freely state.
     */
    override fun onResume() {
        super.onResume()
        viewModel.chatFreelyQuery()
        viewModel.userChargeListCase()
    }

    /**
     * On success the new value is cached and reapplied, which also updates row visibility; on
     * failure the switch is forced off only when the message contains the chat_about_invitation
     * text, otherwise it keeps the clicked state.
     */
    private fun chatFreelySwitch(s: String) {
        launchAndCollect({
            viewModel.chatFreelySwitch(s)
        }) {
            onSuccess {
                SwitchHelper.saveSignUpChatFreely(s)
                setSignUpChatFreely(s)
            }
            onFailed { _, msg ->
                if (msg?.contains(getString(R.string.chat_about_invitation)) == true) {
                    binding.switchSignUpChatFreely.isChecked = false
                }
            }
        }
    }

    private fun setSignUpChatFreely(s: String) {
        // 空字符串时读取本地保存的状态
        val signUpChatFreely = when (s) {
            "" -> {
                SwitchHelper.isSignUpChatFreely()
            }
            SIGN_UP -> {
                true
            }
            else -> {
                false
            }
        }
        binding.switchSignUpChatFreely.isChecked = signUpChatFreely
        // The one-click reception and ringtone rows are shown only while the user is signed up for
        // chat freely.
        binding.settingBarReceiveOne.visibility = if (!signUpChatFreely) View.GONE else View.VISIBLE
        binding.settingBarVideoSnatchRingtone.visibility = if (!signUpChatFreely) View.GONE else View.VISIBLE
    }

    /**
     * Returns a new empty list for null or empty input; otherwise each price maps to one string in
     * the same order, with 0 shown as the free label. For example, [0, 10, 20] becomes ["免费",
     * "10", "20"], so wheel index i still matches list[i].
     */
    private fun getItems(list: List<Int>?): MutableList<String> {
        if (list.isNullOrEmpty()) {
            return arrayListOf()
        }
        val result = mutableListOf<String>()
        list.forEach {
            if (it != 0) {
                result.add(it.toString())
            } else {
                result.add("免费")
            }
        }
        return result
    }


    private fun popSelector(tag: Int) {
        //数据源
        mStrings.clear()
        mStrings = when (tag) {
            1 -> {
                AppUtils.umengEventObject(this, "even_word_price")
                getItems(priceTextList)
            }
            2 -> {
                AppUtils.umengEventObject(this, "even_voice_pric")
                getItems(priceVoiceList)
            }
            4 -> {
                AppUtils.umengEventObject(this, "even_video_price")
                getItems(priceVideoList)
            }
            else -> {
                mutableListOf()
            }
        }

        // No popup appears for an unknown tag or when the price lists have not loaded yet.
        if (mStrings.size == 0) {
            return
        }
        val window = PopupWindow(
            LayoutInflater.from(this).inflate(
                R.layout.pop_window_comment, null
            )
        )

        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The !! assertions throw if pop_window_comment lacks any of these ids.
        val wv: WheelView = window.contentView.findViewById<WheelView>(R.id.id_province)!!
        val sex = window.contentView.findViewById<TextView>(R.id.tv_ok_money)!!
        val cancel = window.contentView.findViewById<TextView>(R.id.tv_cancel_chose)!!
        val title: TextView = window.contentView.findViewById<TextView>(R.id.tv_pop_title)!!
        title.visibility = View.VISIBLE

        cancel.setOnClickListener {
            window.dismiss()
        }
        val adapter = StringArrayWheelAdapter()
        sex.setOnClickListener {
            // Confirm does nothing until both the bean and its userCharge are available.
            val chargeSetting = mChargeSettingBean ?: return@setOnClickListener
            val userCharge = chargeSetting.userCharge ?: return@setOnClickListener
            // The index refers to the string list built from the same price list, so it selects
            // the matching price.
            val currentItem = wv.currentItem
            when (tag) {
                1 -> {
                    userCharge.priceText = priceTextList[currentItem]
                    AppUtils.umengEventObject(this, "even_word_price_submit")
                }
                2 -> {
                    userCharge.priceVoice = priceVoiceList[currentItem]
                    AppUtils.umengEventObject(this, "even_voice_price_submit")
                }
                4 -> {
                    userCharge.priceVideo = priceVideoList[currentItem]
                    AppUtils.umengEventObject(this, "even_video_price_submit")
                }
            }
            // The whole userCharge, with the one changed field, is sent; tag tells
            // userSetChargeCase which field to cache.
            userSetChargeCase(userCharge, tag)
            window.dismiss()
        }

        adapter.setList(mStrings)
        wv.TEXT_SIZE = DensityUtil.dp2px(16f)
        wv.adapter = adapter
        wv.visibleItems = 5
        wv.showShadow(true)
        // Focusable plus outside-touchable lets the back key and taps outside close the popup,
        // which also runs the dismiss listener.
        window.isFocusable = true
        window.isOutsideTouchable = true

        window.animationStyle = R.style.take_photo_anim
        // A failure to show is printed and not rethrown; the method goes on to dim the background
        // and set the listener.
        try {
            window.showAtLocation(binding.toolbar, Gravity.BOTTOM, 0, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Dims the activity to half opacity; the dismiss listener restores full opacity however
        // the popup closes (cancel, confirm or outside tap).
        AppContext.getInstance().backgroundAlpha(this, 0.5f) //0.0-1.0
        window.setOnDismissListener {
            AppContext.getInstance().backgroundAlpha(this, 1f) //0.0-1.0
        }
    }

    /**
     * A price of 0 shows a free string; any other value is formatted into the row. Voice and video
     * share the avchat strings, while text uses its own.
     */
    private fun setChargeData(bean: UserChargeBean) {
        binding.settingBarTextCharge.setRightText(
                if (bean.priceText == 0) getString(R.string.text_charge_free)
                else getString(R.string.text_charge_format, bean.priceText)
        )
        binding.settingBarVoiceCharge.setRightText(
                if (bean.priceVoice == 0) getString(R.string.avc_charge_free)
                else getString(R.string.avchat_charge_format, bean.priceVoice)
        )
        binding.settingBarVideoCharge.setRightText(
                if (bean.priceVideo == 0) getString(R.string.avc_charge_free)
                else getString(R.string.avchat_charge_format, bean.priceVideo)
        )
    }

    fun showMessage(message: String) {
        ToastKit.show(message)
    }

    //匿名开关设置
    private fun userAnonymitySetup(
        type: String,
        openStatus: String,
        tag: Int,
        @SuppressLint("UseSwitchCompatOrMaterialCode") switchButton: CompoundButton? = null
    ) {
        launchAndCollect({
            viewModel.userAnonymitySetup(type, openStatus)
        }) {
            onSuccess {
                viewModel.saveUserSetting(tag, openStatus, switchButton)
            }
            // On failure or a network error the switch goes back to the state it had before the click.
            val revert = {
                val button = switchButton ?: when (tag) {
                    // Without an explicit switch, tags 3 and 5 map to the voice and video
                    // switches; any other tag reverts nothing.
                    3 -> binding.switchReceiveVoiceCall
                    5 -> binding.switchReceiveVideoCall
                    else -> null
                }
                button?.isChecked = openStatus != AppConfigKits.getSwitchStatus(true)
            }
            onFailed { _, _ -> revert() }
            onError { _ -> revert() }
        }
    }

    //收费项目设置
    private fun userSetChargeCase(bean: UserChargeBean, tag: Int) {
        launchAndCollect({
            viewModel.userSetChargeCase(bean)
        }) {
            onSuccess {
                LogKit.Forest.i("userSetChargeCase success : ${GsonUtils.toJson(bean)}")
                // The cached value is the field matching the tag, so tag 4 with priceVideo 30
                // saves "30"; an unknown tag saves "".
                val value = when (tag) {
                    1 -> {
                        bean.priceText.toString()
                    }
                    2 -> {
                        bean.priceVoice.toString()
                    }
                    4 -> {
                        bean.priceVideo.toString()
                    }
                    else -> {
                        ""
                    }
                }
                viewModel.saveUserSetting(tag, value)
                // Labels are redrawn only on success. There is no failure branch here, so after a
                // failed request the row keeps its old text even though the cached bean already
                // holds the new price.
                setChargeData(bean)
            }
        }
    }
}
