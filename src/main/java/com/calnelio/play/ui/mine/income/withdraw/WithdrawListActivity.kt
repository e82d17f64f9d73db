/*
 * Shows the user's withdrawal applications in a pull-to-refresh, paged list that can be filtered
 * from a toolbar menu. initView creates the adapter and the filter entries. initBinding uses that
 * lateinit adapter, so it needs initView to have run first; it then observes the view model state
 * and wires refresh and load-more. initData starts the first refresh. Each request sends
 * mBankZfbType and applyStatus, and the view model's isRefresh, start and rows decide whether a
 * result replaces or extends the list.
 */
package com.calnelio.play.ui.mine.income.withdraw

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.calnelio.play.AppContext
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseActivity
import com.calnelio.play.common.bean.WithdrawListBean
import com.calnelio.play.common.popup.RespWindowItem
import com.calnelio.play.databinding.ActivityWithdrawListBinding

class WithdrawListActivity : AbsBaseActivity<ActivityWithdrawListBinding>(R.layout.activity_withdraw_list),
    Toolbar.OnMenuItemClickListener {

    companion object {
        /**
         * These are compared with the menu item type, which initView sets to each entry's index in
         * array_withdraw_menu.
         */
        const val ALL = 0//全部
        const val BANK = 1//银行卡
        const val ALIPAY = 2//支付宝
        const val WITHDRAW_SUCCESS = 3//到账成功
        const val WITHDRAW_FAILED = 4//到账失败
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context,WithdrawListActivity::class.java))
        }
    }
    private val viewModel:WithdrawViewModel by viewModels()
    private lateinit var mWithdrawAdapter: WithdrawAdapter

    private val mRespWindowItems = ArrayList<RespWindowItem>()
    /**
     * Sent unchanged with every request; onMenuItemClick writes "0", "1" or "2" here.
     */
    private var mBankZfbType = "0"//银行卡类型：0.全部，1.银行卡，2支付宝
    /**
     * A null value means no status filter; the menu sets "3" for success or "2" for failure.
     */
    private var applyStatus:String? = "0"//提现申请状态：2.失败,全部不传
    override fun initBinding() {
        // Success feeds the list. Failure and error both go to setEmptyView, which stops the
        // refresh spinner and rolls back a failed page.
        viewModel.userIncomeApplyListState.observeState(this) {
            onSuccess {
                setUserIncomeApplyListData(it)
            }
            onFailed { code, msg ->
                setEmptyView()
            }
            onError {
                setEmptyView()
            }
        }

        mWithdrawAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }

    private fun loadMore() {
        // isRefresh false tells setEmptyView that a failure belongs to a load-more.
        viewModel.isRefresh = false
        viewModel.start
        viewModel.userIncomeApplyListCase(mBankZfbType,applyStatus)
    }

    private fun refreshing() {
        viewModel.isRefresh = true
        viewModel.userIncomeApplyListCase(mBankZfbType,applyStatus)
    }
    fun setEmptyView(){
        binding.refreshLayout.finishRefresh()
        // Empty tips are only updated on refresh, so a failed load-more leaves the current list
        // and tips as they are; its page is asked for again, as the next load-more advances start
        // by rows.
        if (!viewModel.isRefresh){
            // For example, with rows 20, a failed load at start 40 sets start back to 20.
            viewModel.start -= viewModel.rows
            mWithdrawAdapter.loadMoreModule.loadMoreFail()
            return
        }
        // After a refresh, the empty tip follows whatever data the adapter now holds.
        if (mWithdrawAdapter.data.isEmpty()){
            mTipsHelper.showEmptyType(getString(R.string.msg_no_deposit_detail))
        }else{
            mTipsHelper.hideEmptyType()
        }
    }
    fun setUserIncomeApplyListData(bean: WithdrawListBean){
        val list = bean.userIncomeApplyList.toMutableList()
        // A start of 0 means the first page, so the list is replaced and the tips are updated. Any
        // other start appends.
        if (viewModel.start == 0){
            mWithdrawAdapter.setList(list)
            setEmptyView()
        }else{
            mWithdrawAdapter.addData(list)
        }
        // A short page ends paging. With rows 20, a page of 12 items ends it, while a full page of
        // 20 allows another load-more.
        viewModel.isLoadMoreEnd = list.isEmpty() || list.size < viewModel.rows
        if (viewModel.isLoadMoreEnd) {
            mWithdrawAdapter.loadMoreModule.loadMoreEnd(isShowNoMoreText(mWithdrawAdapter.data))
        } else {
            mWithdrawAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    override fun initData() {
        refreshing()
    }


    override fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        // setEmptyView uses this helper to show or hide the empty tip over the refresh layout.
        mTipsHelper = createTipsHelper(binding.refreshLayout)
        mWithdrawAdapter = WithdrawAdapter(this)
        binding.rvWithdraw.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WithdrawListActivity)
            adapter = mWithdrawAdapter
        }
        // Each menu title becomes an item whose type is its index. That index is the value the
        // popup callback later matches against the companion constants.
        resources.getStringArray(R.array.array_withdraw_menu).toList().run {
            forEachIndexed { index, title ->
                val item = RespWindowItem()
                item.name = title
                item.type = index
                mRespWindowItems.add(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_filter, menu)
        return true
    }

    /**
     * Every menu item opens the same filter popup anchored at the toolbar. A chosen type sets both
     * filter fields and then refreshes. A type outside 0 to 4 changes no filter but still
     * refreshes.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item == null) return false
        AppContext.getInstance().showMenuScreen(this, mRespWindowItems,
            { type ->
                when (type) {
                    ALL -> {
                        // This gives "0", the value used for all account types.
                        mBankZfbType = "" + 0
                        applyStatus = null
                    }
                    BANK, ALIPAY -> {
                        mBankZfbType = "" + type
                        applyStatus = null
                    }
                    WITHDRAW_SUCCESS -> {
                        mBankZfbType = "" + 0
                        applyStatus = "3"
                    }
                    WITHDRAW_FAILED -> {
                        mBankZfbType = "" + 0
                        applyStatus = "2"
                    }
                }
                refreshing()
            },
            binding.toolbar
        )
        return true
    }
}
