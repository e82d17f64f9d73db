/*
 * Shows a diamond recharge panel, styled as a dialog or as a page, and lets the user pick a
 * package and pay with Alipay or WeChat. The package list and balance come from an activity-scoped
 * RechargeViewModel; each success rebuilds mRechargeListDTOS and the adapter. The recharge button
 * builds a RechargeAliReq and asks the view model for an order. An Alipay order is paid on a
 * worker thread, and the result reaches mHandler, which sets aliState to false so the list
 * reloads. isStartRecharge and viewModel.tempDiamond hold the balance from before a payment, so a
 * later reload can tell whether it rose and then report tracking.
 */
package com.calnelio.play.ui.mine.recharge.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.launchAndCollect
import com.calnelio.play.R
import com.calnelio.play.Constants
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.bean.RechargeAliReq
import com.calnelio.play.common.bean.RechargeListBean
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.utils.MMKVUtils
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.databinding.FragmentRechargeBinding
import com.calnelio.play.http.NetInfoProvider
import com.calnelio.play.http.request.Tracker
import com.calnelio.play.pop.OnPayListener
import com.calnelio.play.ui.mine.recharge.PayResult
import com.calnelio.play.ui.mine.recharge.RechargeAdapterNew
import com.calnelio.play.ui.mine.web.WeChatPayWebActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import com.google.gson.Gson
import ext.setOnThrottledClick
import toast.ToastKit
import org.json.JSONException
import org.json.JSONObject

/**
 * 充值Fragment
 */
class RechargeFragment :
    AbsBaseFragment<FragmentRechargeBinding>(R.layout.fragment_recharge) {
    /**
     * Set from the "is_dialog" argument in initData. When true, the layout uses the dialog style,
     * and both the balance-rise tracking and the operation point on the recharge click are
     * skipped.
     */
    var isDialog: Boolean = false
    lateinit var mRechargeAdapter: RechargeAdapterNew
    /**
     * Scoped to the activity, so tempDiamond, isAliPayStart and aliState are shared with anything
     * else in the same activity that uses this view model.
     */
    private val viewModel by activityViewModels<RechargeViewModel>()
    private var remainTime: String? = ""
    /**
     * Set to true once an Alipay or WeChat order is created. The next successful rechargeInfo load
     * compares balances and then clears it.
     */
    private var isStartRecharge = false
    /**
     * Only one listener is held. It is called after each Alipay result is handled.
     */
    private var onPayListener: OnPayListener? = null
    private var oaid: String? = ""
    private var from: String? = ""
    private var toUserId: String? = ""


    companion object {

        //充值类型来源
        const val FROM_MAIN_HOME = "1"
        const val FROM_USER_INFO_JUMP_VOICE = "3"
        const val FROM_MAIN_PAGE = "4"
        const val FROM_USER_INFO_JUMP_VIDEO = "5"
        const val FROM_MAIN_VIDEO = "6"
        const val FROM_OTHER_JUMP_VOICE = "7"
        const val FROM_CHAT_PAGE_MALE = "8"
        const val FROM_OTHER_JUMP_VIDEO = "9"

        //支付方式
        const val RECHARGE_TYPE_ALI = "aliDirectDiamond"
        /**
         * Together with RECHARGE_TYPE_ALI, this is the value written to RechargeAliReq.driverId,
         * chosen by whether the Alipay radio button is checked.
         */
        const val RECHARGE_TYPE_WECHAT = "weixinDiamond"
        const val RECHARGE_TYPE_WEB_ACTIVITY = "999"

        const val PAGE_FROM_ONE_KEY = "19" //一键视频
        const val PAGE_FROM_GIFT_WALL = "17" //礼物墙
        const val PAGE_FROM_MINE_RECHARGE_ACTION = "14"
        const val PAGE_FROM_CHAT_SEND_ADD_FRIEND_GIFT = "12" //私信: 加好友
        const val PAGE_FROM_SEND_NORMAL_GIFT = "11"  //送礼
        const val PAGE_FROM_RENEW_VIDEO = "20"  //续费视频

        const val RECHARGE_TYPE_MINE_DIAMOND = "200"
        const val RECHARGE_TYPE_CALL_RECORD = "201" //通话记录

        const val RECHARGE_TYPE_RECOMMEND_VIDEO = "103" //推荐视频
        const val RECHARGE_TYPE_ZAIXU_QIANYUAN = "104"

        //一键视频
        const val RECHARGE_TYPE_ONEKEY_VIDEO = "101"
        const val RECHARGE_TYPE_ONEKEY_AUTO = "102"


        //私信页面
        const val RECHARGE_TYPE_MSG_SEND_MESSAGE = "501" //发消息
        const val RECHARGE_TYPE_MSG_REQUIRE_AUTO = "502" //请求语音
        const val RECHARGE_TYPE_MSG_REQUIRE_VIDEO = "503" //请求视频
        const val RECHARGE_TYPE_MSG_SEND_GIFT = "504" //送礼物
        const val RECHARGE_TYPE_MSG_ADD_FRIEND = "505" //加为好友
        const val RECHARGE_TYPE_CHAT_GUARD = "506"  //聊天守护


        const val RECHARGE_TYPE_ROOMVP_VIDEO = "401"
        const val RECHARGE_TYPE_ROOMVP_VIDEO_GIFT = "402"
        const val RECHARGE_TYPE_ROOMVP_VIDEO_FIRST_CHARGE = "403"
        const val RECHARGE_TYPE_ROOMVP_AUTO = "404"
        const val RECHARGE_TYPE_ROOMVP_AUTO_GIFT = "405"
        const val RECHARGE_TYPE_ROOMVP_VIDEO_ACCEPT = "406"
        const val RECHARGE_TYPE_ROOMVP_AUTO_ACCEPT = "407"

        //主页
        const val RECHARGE_TYPE_UNLOCK_MAIN_VIDEO = "301"  //解锁主页视频
        const val RECHARGE_TYPE_MAIN_REQUEST_VIDEO = "302"  //请求视频
        const val RECHARGE_TYPE_ADD_FRIENDS = "303"  //加好友
        const val RECHARGE_TYPE_GIFT_WALL = "304" //礼物墙
        const val RECHARGE_TYPE_UNLOCK_WX = "305"  //解锁微信
        const val RECHARGE_TYPE_OTHER_GUARD = "306"  //守护


        /**
         * The bundle keys here must match the ones initData reads back. A renamed key silently
         * leaves that field at its default.
         */
        @JvmStatic
        fun newInstance(
            isDialog: Boolean,
            remainTime: String,
            oaid: String,
            from: String,
            toUserId: String
        ): RechargeFragment {
            val rechargeFragment = RechargeFragment()
            val bundle = Bundle()
            bundle.putBoolean("is_dialog", isDialog)
            bundle.putString("remain_time", remainTime)
            bundle.putString("oaid", oaid)
            bundle.putString("from", from)
            bundle.putString("to_userid", toUserId)
            rechargeFragment.arguments = bundle
            return rechargeFragment
        }
    }

    /**
     * Replaces any listener set before. Pass null to stop notifications.
     */
    fun addPayListener(onPayListener: OnPayListener?) {
        this.onPayListener = onPayListener
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {

        // Needs mRechargeAdapter, which is only assigned in initData, so initData must run before
        // this or the lateinit access throws. On a load with a discount, a discount entry is added
        // at index 0 and selection defaults to index 1, the first real package. Without a
        // discount, selection defaults to index 0.
        viewModel.rechargeInfoState.observeState(this) {
            setOnSuccess {
                viewModel.rechargeInfo.value = it;
                binding.tvDiamond.text = it.diamond.toString()
                if (it.discount != null) {
                    it.rechargeList.add(0, RechargeListBean.RechargeListDTO(it.discount))
                    mRechargeAdapter.select = 1
                } else {
                    mRechargeAdapter.select = 0
                }
                if (isDialog == false) {
                    val chargeStatus: Int = MMKVUtils.getInt("CHARGE_STATUS", 0)
                    LogKit.i("chargeStatus:$chargeStatus")
                    // The baseline balance is only recorded while no payment is pending. For
                    // example, with 100 diamonds before paying and 160 after, the next load
                    // compares 100 < 160 and reports tracking when CHARGE_STATUS is 1 or 2.
                    if (isStartRecharge == false){
                        viewModel.tempDiamond = it.diamond
                        LogKit.i("viewModel.tempDiamond:${viewModel.tempDiamond}")
                    }
                    LogKit.i("viewModel.isStartRecharge:$isStartRecharge")
                    if (isStartRecharge) {
                        if (viewModel.tempDiamond < it.diamond) {//只有金额上升之后才上报埋点
                            if (chargeStatus == 1 || chargeStatus == 2) {
                                trackerData()
                            }
                        }
                        // Cleared whether or not the balance rose, so at most one comparison
                        // follows each order.
                        isStartRecharge = false
                    }
                }

                // The recharge button indexes this list with mRechargeAdapter.select, so it must
                // hold the same entries, in the same order, as the adapter.
                mRechargeListDTOS.clear()
                mRechargeListDTOS.addAll(it.rechargeList)
                mRechargeAdapter.setList(mRechargeListDTOS)
                binding.tvBalance.text = it.diamond.toString()
                AppUtils.refreshBalance(it.diamond, "充值页面")
            }
        }

        // aliState becomes false when mHandler finishes an Alipay result, and that triggers a
        // reload of balance and packages. isAliPayStart mirrors the value so that onResume skips
        // reloading while Alipay is in progress.
        viewModel.aliState.observe(this) {
            viewModel.isAliPayStart = it;
            if (!it) {
                viewModel.rechargeInfo()
            }
        }

        viewModel.doRechargeAliState.observeState(this) {
            setOnSuccess {
                isStartRecharge = true;
                viewModel.isAliPayStart = true;
                val payStr = it.data.payStr
                val aliPayRunnable =
                    Runnable {
                        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on its
                        // own thread. Its result is posted with what = 1 to mHandler on the main
                        // looper.
                        val alipay = PayTask(requireActivity())
                        val result = alipay.payV2(payStr, true)
                        val msg = Message()
                        msg.what = 1
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                val payThread = Thread(aliPayRunnable)
                payThread.start()
            }
        }

        // The order id and the debug flag go into the payment page URL. This path does not touch
        // isAliPayStart, so the balance reloads in onResume when the user comes back, as long as
        // that flag is false.
        viewModel.doRechargeWxState.observeState(this) {
            setOnSuccess {
                isStartRecharge = true
                val url = Constants.WEB_URL + "st/calnelio/wxRecharge.html?orderId=" + it.orderId + "&evType=" + AppUtils.isDebug() + "&type=calnelio"
                WeChatPayWebActivity.start(requireContext(), url, "test", it)
            }
        }
        // Position 0 is special. If its item has discountData, it is the discount entry, and
        // tapping it opens the discount web page instead of selecting it. urlType "1" passes the
        // discount JSON, "2" also passes the whole item, and any other urlType does nothing.
        mRechargeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mRechargeAdapter.getItem(position)
            if (position == 0) {
                AppUtils.umengEventObject(requireContext(), "even_recharge_page")
                item.discountData?.let { discountData ->
                    if (TextUtils.equals("1", discountData.urlType)) {
                        WebViewActivity.start(
                            requireContext(),
                            "${Constants.WEB_URL}st/page/app/payDiscount/index.html",
                            "",
                            true,
                            Gson().toJson(item.discountData)
                        )
                    } else if (TextUtils.equals("2", item.discountData.urlType)) {
                        WebViewActivity.start(
                            requireContext(),
                            "${Constants.WEB_URL}st/page/app/payDiscount/index.html",
                            "",
                            true,
                            Gson().toJson(item.discountData),
                            Gson().toJson(item)
                        )
                    }
                } ?: let {
                    // Exactly one item ends up checked, and select follows the tapped position.
                    // notifyDataSetChanged redraws the whole grid to show this.
                    mRechargeAdapter.data.forEachIndexed { index, rechargeListBean ->
                        rechargeListBean.isCheck = index == position
                    }
                    mRechargeAdapter.select = position
                    mRechargeAdapter.notifyDataSetChanged()
                }
            } else {
                mRechargeAdapter.data.forEachIndexed { index, rechargeListBean ->
                    rechargeListBean.isCheck = index == position
                }
                mRechargeAdapter.select = position
                mRechargeAdapter.notifyDataSetChanged()
            }
        }

        // Taps within 300 ms of each other are throttled. Nothing is sent until the agreement
        // checkbox is ticked and the package list has loaded.
        binding.btnRecharge.setOnThrottledClick(300) {
            if (!binding.cbRechargeRule.isChecked) {
                ToastKit.showResHint(R.string.recharge_rule_msg)
                return@setOnThrottledClick
            }
            if (mRechargeListDTOS.size == 0) return@setOnThrottledClick
            // Takes the package at the adapter's current selection from the fragment's own copy of
            // the list.
            val select = mRechargeListDTOS.get(mRechargeAdapter.select) ?: return@setOnThrottledClick
            LogKit.i("click confirm recharge action position = ${mRechargeAdapter.select},dada = ${GsonUtils.toJson(select)}")
            if (!isDialog) {
                Tracker.getInstance().operationPoint("", "充值页面", "无", "充值")
            }
            val rechargeAliReq = RechargeAliReq()
            rechargeAliReq.currencyType = "CNY"
            rechargeAliReq.ownMoney = select.ownMoney.toString()
            rechargeAliReq.rechargeId = select.id
            rechargeAliReq.rechargeMoney = select.rechargeMoney.toString()
            // Sent as an empty string when the selected package has no discount.
            val discountId = select.discountData?.discountId ?: ""
            rechargeAliReq.discountId = discountId
            rechargeAliReq.extendParams = from
            toUserId = toUserId
            // The IMEI field falls back to AppUtils.getUniqueDeviceId when getDeviceId returns
            // null. oaid is read from MMKV, not from the fragment argument.
            rechargeAliReq.androidId = NetInfoProvider.getU()
            val deviceId = AppUtils.getDeviceId(requireContext())
            rechargeAliReq.imei = deviceId ?: AppUtils.getUniqueDeviceId(requireContext())
            rechargeAliReq.oaid = MMKVUtils.getString(Constants.LOCAL_OAID) ?: ""
            rechargeAliReq.driverId =
                if (binding.radioBtnAli.isChecked) RECHARGE_TYPE_ALI else RECHARGE_TYPE_WECHAT
            LogKit.i("rechargeAliReq =  ${GsonUtils.toJson(rechargeAliReq)}")

            // The same request goes to either endpoint; only driverId and the view model call
            // differ.
            if (binding.radioBtnAli.isChecked) {
                viewModel.doDiamondRechargeAli(rechargeAliReq)
            } else {
                viewModel.doDiamondRechargeWx(rechargeAliReq)
            }
            AppUtils.umengEventObject(requireContext(), "even_confirm_recharge")
        }
    }

    /**
     * Copies the arguments into fields, flags the global balance as changed, and builds the
     * adapter that initBinding depends on.
     */
    override fun initData() {
        arguments?.let {
            isDialog = it.getBoolean("is_dialog")
            remainTime = it.getString("remain_time")
            oaid = it.getString("oaid")
            from = it.getString("from")
            toUserId = it.getString("to_userid")
        }
        Constants.RECHARGE_BALANCE_CHANGE = true
        AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_ENTRANCE_RECHARGE_PAGE)
        mRechargeAdapter = RechargeAdapterNew(requireContext())
        binding.recyclerRecharge.let {
            it.setHasFixedSize(true)
            // Packages are laid out three per row.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = mRechargeAdapter
            it.isNestedScrollingEnabled = false
            // With no item animator, the full-grid refresh on selection redraws immediately,
            // without change animations.
            it.itemAnimator = null
        }

        // The dialog style shows the balance line and a bold title. The page style hides the
        // balance line and shows the diamond title row instead.
        if (isDialog) {
            binding.clRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.tvBalance.visibility = View.VISIBLE
            binding.tvChargeDiamond.run {
                text = "钻石充值"
                textSize = 14f
                setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            binding.llDiamondTitle.visibility = View.GONE
        } else {
            binding.clRoot.setBackgroundResource(R.drawable.shape_popup_end_bg)
            binding.tvBalance.visibility = View.GONE
            binding.tvChargeDiamond.run {
                text = "充值"
                textSize = 16f
                setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
            binding.llDiamondTitle.visibility = View.VISIBLE
        }

        // Only 《用户充值协议》 is clickable and opens the agreement page. updateDrawState does not call
        // super, so the link keeps its red color and gets no underline.
        SpanUtils.with(binding.cbRechargeRule)
            .append("已阅读并同意")
            .setForegroundColor(Color.parseColor("#B5B1B0"))
            .setFontSize(13, true)
            .append("《用户充值协议》")
            .setForegroundColor(Color.parseColor("#F95865"))
            .setFontSize(13, true)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.start(
                        requireContext(),
                        Constants.H5Url.Recharge.url(),
                        "用户充值协议"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#F95865")
                }
            }).create()


        // Swaps the selected and normal backgrounds between the two payment buttons and logs which
        // method was picked.
        binding.radioGroupPay.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_btn_ali) {
                AppUtils.umengEventObject(requireContext(), "even_alipay_payment")
                binding.radioBtnWechat.setBackgroundResource(R.drawable.shape_pay_way_normal)
                binding.radioBtnAli.setBackgroundResource(R.drawable.shape_pay_way_selected)
            } else if (checkedId == R.id.radio_btn_wechat) {
                AppUtils.umengEventObject(requireContext(), "even_wechat_payment")
                binding.radioBtnWechat.setBackgroundResource(R.drawable.shape_pay_way_selected)
                binding.radioBtnAli.setBackgroundResource(R.drawable.shape_pay_way_normal)
            }
        }

    }

    /**
     * Filled from each rechargeInfo success, including the discount entry at index 0 when there is
     * one.
     */
    val mRechargeListDTOS = ArrayList<RechargeListBean.RechargeListDTO>()

    /**
     * Runs on the main looper, so the Alipay result can update views and LiveData. Only what == 1
     * is handled.
     */
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val gsonnew = Gson()
                    // Turns the result from payV2 into JSON and back, to read it as a PayResult.
                    val bodyChildNew = gsonnew.toJson(msg.obj)
                    val result = gsonnew.fromJson(
                        bodyChildNew,
                        PayResult::class.java
                    )

                    LogKit.i("支付宝支付结果：" + msg.obj?.toString())
                    val resultInfo = result.getResult()
                    val resultStatus = result.getResultStatus()
                    LogKit.i(resultInfo)

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastKit.showRes(R.string.pay_already)
                    } else {
                        ToastKit.showText(result.getMemo())
                    }
                    // Triggers the aliState observer, which clears isAliPayStart and reloads the
                    // balance whether or not the payment succeeded.
                    viewModel.aliState.value = false
                    // The listener receives "1" as the code and the raw result text.
                    onPayListener?.pay(msg.what.toString(), msg.obj.toString())
                }

                else -> {}
            }
        }
    }

    /**
     * Drops any Alipay result still queued for mHandler, so none is handled after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Reloads the balance each time the fragment returns, except while an Alipay payment is still
     * in progress.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.isAliPayStart) {
            viewModel.rechargeInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    fun seTimeRemain(remainTime: String) {
        if (remainTime == "") {
            return
        }
        binding.tvTimeRemain.text = "剩下" + remainTime + "秒"
    }


    /**
     * Only runs for users who are not female. It reads the JSON stored under the current account's
     * TRACKER_BURIED_POINT key, takes its "json" field and sends it as a batch. A missing key
     * stops early, but a parse failure or a missing field still sends an empty string.
     */
    fun trackerData() {

        if (AppUtils.isFemale()) {
            return
        } else {
            val s = MMKVUtils.getString(MMKVUtils.getUserAccount() + "TRACKER_BURIED_POINT")
            if (s == null || s.isEmpty()) return
            val jsonObject: JSONObject? = try { JSONObject(s) } catch (e: JSONException) { e.printStackTrace(); null }
            var json: String? = null
            try { json = jsonObject?.getString("json") } catch (e: JSONException) { e.printStackTrace() }

            launchAndCollect({ viewModel.operationPointBatch(json ?: "") }) {
                onSuccess { LogKit.i("充值成功埋点数据上报成功") }
            }
        }
    }



}
