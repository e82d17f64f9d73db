/*
 * Runs the earnings screen. Each resume asks the view model for earnings info. When that request
 * succeeds, the observer fills the balance texts, decides whether withdrawing is allowed and
 * rebuilds the row list. The withdraw button asks for bank card status only if withdrawing is
 * allowed, and the result picks which web page opens. Rows either open web pages or start list
 * activities, chosen by their type. Every web page opens only after a token request succeeds, and
 * the token is passed on to it.
 */
package com.calnelio.play.ui.mine.income

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.calnelio.component.base.launchAndCollect
import com.calnelio.component.base.parseHexColor
import com.calnelio.play.Constants
import com.calnelio.play.R
import com.calnelio.play.common.StatusBarCompat
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.common.utils.LogKit
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.play.databinding.ActivityIncomeBinding
import com.calnelio.play.pop.PopConfirm
import com.calnelio.play.ui.mine.IncomeBean
import com.calnelio.play.ui.mine.income.list.IncomeListActivity
import com.calnelio.play.ui.mine.income.withdraw.WithdrawListActivity
import com.calnelio.play.ui.mine.web.WebViewActivity
import ext.throttleClick

class IncomeActivity :
    AbsBaseActivity<ActivityIncomeBinding>(R.layout.activity_income) {
    /**
     * initBinding attaches a click listener to this adapter, so initData must have assigned it
     * first or the lateinit access throws.
     */
    private lateinit var incomeAdapter: IncomeAdapter
    private val viewModel: IncomeViewModel by viewModels()
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place on every earnings
     * success.
     */
    private var incomeDatas = mutableListOf<IncomeBean>()
    /**
     * Stays false until the first earnings success, so an early tap on the button only shows the
     * prompt dialog.
     */
    private var isEnableWithdraw = false

    companion object {
        const val NO_BIND_RC = 0

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IncomeActivity::class.java))
        }
    }

    override fun initData() {
        AppUtils.umengEventObject(this, "even_profit")
        StatusBarCompat.compat(this, 0)
        binding.tvTitle.setText(R.string.mine_income_title)
        binding.toolbar.setNavigationIcon(R.mipmap.ic_back_white)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.recyclerList.setHasFixedSize(true)
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        incomeAdapter = IncomeAdapter()
        binding.recyclerList.adapter = incomeAdapter
        // The list is still empty here, so no rows show until earnings info arrives.
        incomeAdapter.setList(incomeDatas)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including on return from pages started from this screen.
        viewModel.userEarningsInfoCase()
    }

    /**
     * Opens the web page only when the token request succeeds; on failure nothing happens. A null
     * token is passed on as an empty string.
     */
    private fun getWebToken(
        url: String,
        isHide: Boolean,
        title: String
    ) {
        launchAndCollect(
            requestBlock = { viewModel.getWebToken() },
            listenerBuilder = {
                onSuccess {
                    WebViewActivity.start(
                        this@IncomeActivity,
                        url,
                        title,
                        it.tk ?: "",
                        isHide
                    )
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initBinding() {
        viewModel.incomeInfoState.observeState(this) {
            // Withdrawing is allowed when the price is at least the minimum, compared as doubles.
            // For example, 10.0 against a minimum of 10 gives true, and 9.99 gives false.
            onSuccess { incomeInfo ->
                isEnableWithdraw =
                    incomeInfo.userEarningsInfo.price.toDouble() >= incomeInfo.minIncome.toDouble()
                LogKit.i("incomeInfoLiveData:%s", GsonUtils.toJson(incomeInfo))
                binding.tvWithdrawMoney.text = "" + incomeInfo.userEarningsInfo.price
                binding.tvCurrentWithdrawBalance.text =
                    getString(
                        R.string.income_current_balance,
                        "" + incomeInfo.userEarningsInfo.diamondIncome
                    )
                // Each SpanUtils style applies to the piece appended just before it. Only the
                // amount gets size 14 and the dark color; the label and line break keep the view's
                // default style.
                SpanUtils.with(binding.tvHistorySettlement)
                    .append(getString(R.string.history_settlement))
                    .append("(水晶)")
                    .append("\n")
                    .append(incomeInfo.userEarningsInfo.totalIncome)
                    .setFontSize(14, true)
                    .setForegroundColor("#333333".parseHexColor())
                    .create()
                SpanUtils.with(binding.tvWaitSettlement)
                    .append(getString(R.string.pending_settlement))
                    .append("(水晶)")
                    .append("\n")
                    .append(incomeInfo.userEarningsInfo.dayEarning)
                    .setFontSize(14, true)
                    .setForegroundColor("#333333".parseHexColor())
                    .create()
                SpanUtils.with(binding.tvSettlement)
                    .append("结算中(水晶)")
                    .append("\n")
                    .append(incomeInfo.userEarningsInfo.inSettlementEarning)
                    .setFontSize(14, true)
                    .setForegroundColor("#333333".parseHexColor())
                    .create()
                binding.tvWithdrawMin.text =
                    getString(
                        R.string.income_num_yuan,
                        "" + incomeInfo.minIncome
                    )
                binding.tvWithdrawRate.text =
                    getString(
                        R.string.income_scale_amount,
                        incomeInfo.diamondPercentage
                    )
                // The list is cleared first so that repeated resumes do not stack duplicate rows.
                incomeDatas.clear()
                // The type 2 row is added only for female users whose hideWeekSubsidy is exactly
                // "2". The list therefore holds either two rows or three.
                if (AppUtils.isFemale() && "2" == incomeInfo.hideWeekSubsidy) {
                    incomeDatas.add(IncomeBean(2, "本周任务补贴（${incomeInfo.weekDay}日）"))
                }
                incomeDatas.add(IncomeBean(3, "收益明细"))
                incomeDatas.add(IncomeBean(4, "兑换明细"))
                incomeAdapter.setList(incomeDatas)
            }
        }
        // This emits after userBankCardStatusCase, which only the withdraw button calls.
        viewModel.userBankCardStatus.observeState(this) {
            onSuccess { bankCardStatus ->
                LogKit.i("onSuccess:  %s", GsonUtils.toJson(bankCardStatus))
                // A card count of zero opens the NO_Bind_RC page, and any other count opens
                // Bind_RC. Both pages open with isHide true.
                if (bankCardStatus.userBankCardCount == 0) {
                    getWebToken(
                        Constants.H5Url.NO_Bind_RC.url(),
                        isHide = true,
                        Constants.H5Url.NO_Bind_RC.title()
                    )
                } else {
                    getWebToken(
                        Constants.H5Url.Bind_RC.url(),
                        isHide = true,
                        Constants.H5Url.Bind_RC.title()
                    )
                }
            }
        }
        binding.btnWithdraw.throttleClick(
            300
        ) {
            // Below the minimum, or before any earnings data has arrived, this shows a dialog and
            // returns without requesting the bank card status.
            if (!isEnableWithdraw) {
                PopConfirm.show(this,
                    "兑换提示",
                    "当前水晶未达到最低兑换要求，还不能发起兑换",
                    "",
                    "确定")
                return@throttleClick
            }
            AppUtils.umengEventObject(this, "even_profit_withdrawal")
            viewModel.userBankCardStatusCase()
        }
        incomeAdapter.setOnItemClickListener { _, _, position ->
            if (position < 0) return@setOnItemClickListener
            // Types 1 and 2 open web pages with isHide false. Types 3 and 4 start the income and
            // withdraw list activities. Any other type does nothing.
            when (incomeAdapter.getItem(position).type) {
                1 -> {
                    getWebToken(
                        Constants.H5Url.FenCheng.url(),
                        isHide = false,
                        Constants.H5Url.FenCheng.title()
                    )
                }
                2 -> {
                    getWebToken(
                        Constants.H5Url.WEEK_BuTie.url(),
                        isHide = false,
                        Constants.H5Url.WEEK_BuTie.title()
                    )
                }
                3 -> {
                    IncomeListActivity.start(this)
                }
                4 -> {
                    WithdrawListActivity.start(this)
                }
            }
        }
    }

}
