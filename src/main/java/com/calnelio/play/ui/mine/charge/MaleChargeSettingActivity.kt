/*
 * Lets the user view and change the prices charged for text, voice and video, but only once they
 * are authenticated. On every resume the activity asks the view model for authentication status
 * and for charge data. The authentication result either marks the three rows with a prompt or
 * starts observing charge data. Charge data fills the current bean and three price option lists.
 * Tapping a row opens a wheel popup over the matching list; confirming writes the chosen price
 * into the shared bean, sends it through the view model, and on success redraws the rows and saves
 * the prices in MMKV.
 */
package com.calnelio.play.ui.mine.charge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.AppContext
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.UserChargeBean
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.DensityUtil
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.calnelio.play.common.widget.wheelview.StringArrayWheelAdapter
import com.calnelio.play.common.widget.wheelview.WheelView
import com.calnelio.play.databinding.ActivityMaleChargeSettingBinding
import com.calnelio.play.ui.mine.certification.MineCertificationActivity
import com.calnelio.play.ui.msg.im.detail.min.MinFloatServer
import ext.singleClick
import ext.visible
import toast.ToastKit

class MaleChargeSettingActivity :
    AbsBaseActivity<ActivityMaleChargeSettingBinding>(R.layout.activity_male_charge_setting) {
    private val viewModel: MaleChargeSettingViewModel by viewModels()
    /**
     * True only when all three approvals report checkStatus "1". The row click handlers read it to
     * choose between opening the price popup and opening the certification screen.
     */
    var isAuth = false
    /**
     * Authentication success can arrive on every resume, so this flag makes sure the charge
     * observer is registered only once.
     */
    private var isChargeObserved = false

    /**
     * Holds the latest charge data. Popup confirmation changes it in place before sending it.
     * While it is null, confirm does nothing.
     */
    var mChargeSettingBean: UserChargeBean? = null

    /**
     * The indexes of these lists line up with the wheel labels built by getItems, so a wheel
     * position maps straight back to a price.
     */
    var priceTextList: List<Int> = mutableListOf()
    var priceVoiceList: List<Int> = mutableListOf()
    var priceVideoList: List<Int> = mutableListOf()

    /**
     * Labels for the wheel that is currently open. popSelector replaces them each time it runs.
     */
    private var mStrings: MutableList<String> = mutableListOf()

    /**
     * Builds one label per price so that indexes stay aligned, and shows 0 as the free label. For
     * example, [0, 10, 20] becomes ["免费", "10", "20"]. A null or empty list gives an empty result,
     * so popSelector shows nothing.
     */
    private fun getItems(list: List<Int>?): MutableList<String> {
        if (list == null || list.isEmpty()) {
            return mutableListOf()
        }

        val fro = list
        val items = ArrayList<String>()
        for (aFro in fro) {
            if (aFro == 0) {
                items.add("免费")
            } else {
                items.add(aFro.toString())
            }
        }
        return items
    }


    /**
     * The type codes are 1 = text, 2 = voice and 3 = video, and the same code picks the list here
     * and the bean field on confirm. Any other code leaves mStrings empty and returns.
     */
    private fun popSelector(type: Int) {
        mStrings.clear()
        when (type) {
            1 -> {
                mStrings = getItems(priceTextList)
            }
            2 -> {
                mStrings = getItems(priceVoiceList)
            }
            3 -> {
                mStrings = getItems(priceVideoList)
            }
        }
        // There are no options to offer, for example before charge data has loaded, so no popup is
        // shown.
        if (mStrings.size == 0) {
            return
        }
        val view =
            LayoutInflater.from(this).inflate(R.layout.pop_window_comment, null)
        var popupWindow = PopupWindow(view)
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val id_province = popupWindow.contentView.findViewById<WheelView>(R.id.id_province)!!
        val tv_ok_money = popupWindow.contentView.findViewById<TextView>(R.id.tv_ok_money)!!
        val tv_cancel_chose = popupWindow.contentView.findViewById<TextView>(R.id.tv_cancel_chose)!!
        val tv_pop_title = popupWindow.contentView.findViewById<TextView>(R.id.tv_pop_title)!!
        tv_pop_title.visibility = View.VISIBLE
        tv_cancel_chose.setOnClickListener {
            popupWindow.dismiss()
        }
        val adapter = StringArrayWheelAdapter()
        // Indexes the same list the labels came from. For example, with priceVoiceList [0, 30, 60]
        // and the wheel at position 2, priceVoice becomes 60.
        tv_ok_money.setOnClickListener {
            val currentItem = id_province.currentItem
            // With no bean loaded yet, confirm returns early and the popup stays open.
            val bean = mChargeSettingBean ?: return@setOnClickListener
            when (type) {
                1 -> {
                    bean.priceText = priceTextList[currentItem]
                }
                2 -> {
                    bean.priceVoice = priceVoiceList[currentItem]
                }
                3 -> {
                    bean.priceVideo = priceVideoList[currentItem]
                }
            }
            // The bean has already been changed locally, but the rows are redrawn only when the
            // request succeeds.
            setUserChargeData(bean)
            popupWindow.dismiss()
        }
        adapter.setList(mStrings)
        id_province.TEXT_SIZE = DensityUtil.dp2px(16f)
        id_province.adapter = adapter
        id_province.setVisibleItems(5)
        id_province.showShadow(true)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.take_photo_anim
        // Anchors the popup to the bottom of the window through the app bar. A failure to show it
        // is printed, and the code after it still runs.
        try {
            popupWindow.showAtLocation(binding.appbarLayout, Gravity.BOTTOM, 0, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Dims the window to half opacity while the popup is open. The dismiss listener restores
        // full opacity however the popup closes: cancel, confirm or a touch outside it.
        AppContext.getInstance().backgroundAlpha(this, 0.5f)
        popupWindow.setOnDismissListener {
            AppContext.getInstance().backgroundAlpha(this, 1.0f)
        }
    }

    /**
     * Replaces all three prices with the prompt text in red.
     */
    fun setAuthenticationStatus() {
        binding.settingBarTextCharge.setRightText("请先认证")
        binding.settingBarTextCharge.setRightTextColor(ContextCompat.getColor(this, R.color.color_F95865))
        binding.settingBarVoiceCharge.setRightText("请先认证")
        binding.settingBarVoiceCharge.setRightTextColor(ContextCompat.getColor(this, R.color.color_F95865))
        binding.settingBarVideoCharge.setRightText("请先认证")
        binding.settingBarVideoCharge.setRightTextColor(ContextCompat.getColor(this, R.color.color_F95865))
    }

    /**
     * Text uses its own string resources, while voice and video share the avchat ones; a price of
     * 0 uses the free string. The three prices are then saved as strings under their constant
     * keys.
     */
    fun setChargeData(bean: UserChargeBean) {
        binding.settingBarTextCharge.setRightText(
            if (bean.priceText == 0) getString(R.string.text_charge_free) else getString(
                R.string.text_charge_format,
                bean.priceText
            )
        )
        binding.settingBarTextCharge.setRightTextColor(Color.parseColor("#8F8F8F"))
        binding.settingBarVoiceCharge.setRightText(
            if (bean.priceVoice == 0) getString(R.string.avc_charge_free) else getString(
                R.string.avchat_charge_format,
                bean.priceVoice
            )
        )
        binding.settingBarVoiceCharge.setRightTextColor(Color.parseColor("#8F8F8F"))
        binding.settingBarVideoCharge.setRightText(
            if (bean.priceVideo == 0) getString(R.string.avc_charge_free) else getString(
                R.string.avchat_charge_format,
                bean.priceVideo
            )
        )
        binding.settingBarVideoCharge.setRightTextColor(Color.parseColor("#8F8F8F"))

        MMKVUtils.saveString(Constants.TEXT_CHARGE, "${bean.priceText}")
        MMKVUtils.saveString(Constants.VOICE_CHARGE, "${bean.priceVoice}")
        MMKVUtils.saveString(Constants.VIDEO_CHARGE, "${bean.priceVideo}")
    }

    /**
     * On success it logs the bean as JSON and redraws the rows. No failure branch is handled here,
     * so on failure the rows keep their old values.
     */
    private fun setUserChargeData(bean: UserChargeBean) {
        launchAndCollect({
            viewModel.setUserChargeData(bean)
        }) {
            onSuccess {
                LogKit.i("setUserChargeData :${GsonUtils.toJson(bean)}")
                setChargeData(bean)
            }
        }
    }


    /**
     * Each successful emission replaces the bean and all three option lists and then redraws the
     * rows. Charge data is observed only after authentication succeeds.
     */
    fun userChargeCase() {
        if (isChargeObserved) return
        isChargeObserved = true
        viewModel.chargeDataState.observeState(this) {
            onSuccess { bean ->
                mChargeSettingBean = bean.userCharge
                this@MaleChargeSettingActivity.priceTextList = bean.priceTextList
                this@MaleChargeSettingActivity.priceVideoList = bean.priceVideoList
                this@MaleChargeSettingActivity.priceVoiceList = bean.priceVoiceList
                setChargeData(bean.userCharge)
            }
        }
    }

    /**
     * If any of the three approval objects is null, the user is treated as unauthenticated.
     */
    override fun initBinding() {
        viewModel.authenticationState.observeState(this) {
            onSuccess { mineVerBean ->
                if (mineVerBean.phoneApprove == null || mineVerBean.realApproveNew == null || mineVerBean.idCardApproveNew == null) {
                    isAuth = false
                    binding.tvTip.visible()
                    setAuthenticationStatus()
                    return@onSuccess
                }
                // All three checks must report "1". Any other value, on any of them, falls into
                // the unauthenticated branch.
                if (TextUtils.equals(mineVerBean.phoneApprove.checkStatus, "1")
                    && TextUtils.equals(
                        mineVerBean.realApproveNew.checkStatus, "1"
                    )
                    && TextUtils.equals(
                        mineVerBean.idCardApproveNew.checkStatus, "1"
                    )
                ) {
                    isAuth = true
                    if (binding.tvTip.isVisible) {
                    }
                    userChargeCase()
                } else {
                    isAuth = false
                    binding.tvTip.visible()
                    setAuthenticationStatus()
                }
            }
        }
    }

    /**
     * Each row opens the popup with its own type code if the user is authenticated and
     * MinFloatServer is not running. If the service is running, a toast says prices cannot change
     * during a call. If the user is not authenticated, the row opens the certification screen
     * instead.
     */
    override fun initData() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.settingBarTextCharge.singleClick {
            if (isAuth) {
                if (!MinFloatServer.isServiceRunning()) {
                    popSelector(1)
                } else {
                    ToastKit.show("通话过程中不支持修改价格")
                }
            } else {
                MineCertificationActivity.start(this)
            }
        }
        binding.settingBarVideoCharge.singleClick {
            if (isAuth) {
                if (!MinFloatServer.isServiceRunning()) {
                    popSelector(3)
                } else {
                    ToastKit.show("通话过程中不支持修改价格")
                }
            } else {
                MineCertificationActivity.start(this)
            }
        }
        binding.settingBarVoiceCharge.singleClick {
            if (isAuth) {
                if (!MinFloatServer.isServiceRunning()) {
                    popSelector(2)
                } else {
                    ToastKit.show("通话过程中不支持修改价格")
                }
            } else {
                MineCertificationActivity.start(this)
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            AppUtils.umengEventObject(AppContext.context(), UmengEvent.EVEN_CHARGING_SET)
            val intent = Intent(context, MaleChargeSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both requests run on every resume, so coming back from the certification screen checks the
     * status again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAuthenticationStatus()
        viewModel.userChargeDataCase()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
