/*
 * Shows one page of backpack items in a three-column grid. It shares the host activity's
 * BackpackViewModel and requests the list on every resume using the "id" argument. It observes the
 * list state to fill the adapter or show an empty tip.
 */
package com.calnelio.play.ui.mine.backpack

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.calnelio.play.R
import com.calnelio.play.common.base.AbsBaseFragment
import com.calnelio.play.common.bean.BackpackListBean
import com.calnelio.play.databinding.FragmentBackPackBinding

class BackPackFragment : AbsBaseFragment<FragmentBackPackBinding>(R.layout.fragment_back_pack) {
    /**
     * Scoped to the activity, so every page in the same activity reads one backpackListState.
     */
    private val viewModel: BackpackViewModel by activityViewModels()
    private lateinit var mBackpackAdapter: BackpackAdapter

    override fun initView() {
        mTipsHelper = createTipsHelper(binding.rvBackpack)
        mBackpackAdapter = BackpackAdapter(requireContext())
        binding.rvBackpack.run {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            adapter = mBackpackAdapter
        }
    }

    override fun isLazy(): Boolean = true
    override fun initBinding() {
        viewModel.backpackListState.observeResponse(this) {
            setOnSuccess { response ->
                setBackpackListData(response)
            }
            setOnFailed { _, _ ->
                setEmptyView()
            }
            setOnError {
                setEmptyView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The all-items tab passes a Bundle without "id", and arguments may be null, so both cases
        // request with an empty id.
        arguments?.let {
            viewModel.backpackList(it.getString("id") ?: "")
        } ?: let {
            viewModel.backpackList("")
        }

    }
    fun setBackpackListData(data: BackpackListBean?) {
        // toList copies the items before they go to the adapter.
        mBackpackAdapter.setList(data?.backpackList?.toList())
        setEmptyView()
    }
    fun setEmptyView() {
        // Checks the adapter's data, not the response, so a failure after an earlier success keeps
        // the old items and hides the tip.
        if (mBackpackAdapter.data.isEmpty()) {
            mTipsHelper.showEmptyType("暂无数据")
        } else {
            mTipsHelper.hideEmptyType()
        }

    }
}
