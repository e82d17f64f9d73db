/*
 * Shows a paged, pull-to-refresh list of guard users for the type given to newInstance, fetching
 * pages through MyGuardViewModel into GuardAdapter. Pull-down calls refreshing and the adapter's
 * load-more calls loadMore; the observer in initData then replaces or appends rows and marks
 * load-more ended or complete. The view model's isRefresh and start are shared state that decide
 * which path a result takes. Tapping a row opens that user's profile and logs a click event chosen
 * by type.
 */
package com.calnelio.play.ui.mine.myguard

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.calnelio.arch.app.base.ArchFragment
import com.calnelio.play.R
import com.calnelio.play.common.umeng_event.UmengEvent
import com.calnelio.play.common.utils.AppUtils
import com.calnelio.play.databinding.FragmentMyGuardBinding
import com.calnelio.play.ui.home.userinfo.UserInfoActivity
import com.calnelio.play.ui.mine.myguard.bean.MyGuardBean
import toast.ToastKit

/**
 * 我的守护、守护我 共用
 */
class MyGuardFragment : ArchFragment<FragmentMyGuardBinding>(R.layout.fragment_my_guard) {

    /**
     * Set from arguments in initView, sent to the view model as a string, and used to pick the
     * click event.
     */
    var type = 0
    private val viewModel by viewModels<MyGuardViewModel>()
   lateinit var myGuardAdapter: GuardAdapter

    companion object {
        @JvmStatic
        fun newInstance(context: Context, type: Int): MyGuardFragment {
            val args = Bundle()
            val fragment = MyGuardFragment()
            // initView reads this back, so the fragment must be created through newInstance.
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Clearing isRefresh makes getGuardList request the page after start; start moves on only
     * when that page arrives.
     */
    private fun loadMore() {
        viewModel.isRefresh = false
        viewModel.start
        viewModel.getGuardList(type.toString())
    }

    /**
     * Resetting start to 0 makes the observer take the replace path and lets setEmptyView show the
     * empty state.
     */
    private fun refreshing(){
        viewModel.isRefresh = true
        viewModel.start = 0
        viewModel.getGuardList(type.toString())
    }

    /**
     * Always stops the refresh spinner, but attaches the empty view only after a refresh that left
     * the adapter with no rows.
     */
    fun setEmptyView() {
        binding.refreshLayout.finishRefresh()
        //加载更多时不展示emptyView
        if (!viewModel.isRefresh) return
        @SuppressLint("InflateParams") val emptyView =
            LayoutInflater.from(requireContext()).inflate(R.layout.item_guard_empty_view,null,false)
        if (myGuardAdapter.data.isEmpty()) {
            emptyView.findViewById<TextView>(R.id.tv_tip)!!.text =
                SpanUtils.with(emptyView.findViewById(R.id.tv_tip)).append("暂无守护，双方")
                .setForegroundColor(Color.parseColor("#B3B3B3"))
                .setFontSize(14, true)
                .append("亲密度>100")
                .setForegroundColor(Color.parseColor("#F95865"))
                .setFontSize(14, true)
                .append("可成为\n双方的守护天使~~")
                .setForegroundColor(Color.parseColor("#B3B3B3"))
                .setFontSize(14, true)
                .create()
            myGuardAdapter.setEmptyView(emptyView)
        }else{
            emptyView.visibility = View.GONE
        }
    }

    override fun initView() {
        with(binding) {
            // Paging runs through the adapter's loadMoreModule, so the refresh layout only handles
            // pull-down.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setEnableRefresh(true)
            // getInt gives 0 if the key is missing, and the !! throws if no arguments were set.
            type = arguments?.getInt("type")!!
            refreshing()
        }
    }
    override fun initData() {
        myGuardAdapter = GuardAdapter()
        with(binding) {
            rvMyGuard.layoutManager = LinearLayoutManager(requireActivity())
            rvMyGuard.adapter = myGuardAdapter
        }

        viewModel.myGuardList.observeState(this) {
            onSuccess {
                // The view model has already moved start to this page's offset before publishing,
                // so 0 means a refresh result.
                if (viewModel.start == 0) {
                    myGuardAdapter.setList(this.list)
                    setEmptyView()
                } else {
                    myGuardAdapter.addData(this.list)
                }
                // A page shorter than rows ends paging, e.g. 13 of 20 rows; an exactly full page
                // of 20 keeps load-more open.
                viewModel.isLoadMoreEnd = this.list.isEmpty() || this.list.size < viewModel.rows
                if (viewModel.isLoadMoreEnd) {
                    myGuardAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    myGuardAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            onFailed { _, msg ->
                ToastKit.show(msg)
                binding.refreshLayout.finishRefresh()
                // A refresh failure only stops the spinner; a load-more failure also puts the
                // adapter's load-more into its failed state.
                if (!viewModel.isRefresh) myGuardAdapter.loadMoreModule.loadMoreFail()
            }
            onError {
                binding.refreshLayout.finishRefresh()
                if (!viewModel.isRefresh) myGuardAdapter.loadMoreModule.loadMoreFail()
            }
        }
        myGuardAdapter.setOnItemClickListener { _, _, position ->
            if (myGuardAdapter.data.size > position) {
                requireActivity().let {
                    UserInfoActivity.start(
                        it,
                        myGuardAdapter.data[position].userId
                    )
                }
            }
            // Type 2 logs the guard-me click event; any other type logs the my-guard event.
            if (type == 2) {
                AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_MY_GUARDIAN_GUARD_ME_CLICK)
            } else {
                AppUtils.umengEventObject(requireContext(), UmengEvent.EVEN_MY_GUARDIAN_MY_GUARD_CLICK)
            }
        }

    }

    override fun setListener() {
        myGuardAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        binding.refreshLayout.setOnRefreshListener {
            refreshing()
        }
    }


    override fun isLazy(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
