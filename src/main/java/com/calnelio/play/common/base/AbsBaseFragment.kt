/*
 * Base fragment with no-op loading hooks and lazy loading switched on; hide and show changes
 * arriving through onHiddenChanged are routed to doPause and doResume, which by default only log
 * the concrete class name.
 */
package com.calnelio.play.common.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnelio.arch.app.base.BaseFragment
import com.calnelio.component.base.LoadingView
import com.calnelio.play.common.utils.LogKit
import com.calnelio.play.common.widget.tips.DefaultTipsHelper
import com.calnelio.play.common.widget.tips.TipsHelper

abstract class AbsBaseFragment<V : ViewDataBinding>(layoutId: Int = 0) :
    BaseFragment<V>(layoutId),
    LoadingView {

    companion object {
        const val CLICK_INTERVALS = 300 //设定两次点击间隔为300毫秒
        const val REFRESH_DATA = 0
    }

    /**
     * Nothing here assigns it; createTipsHelper builds one with requireContext(), so call it only
     * while the fragment is attached.
     */
    protected lateinit var mTipsHelper: TipsHelper

    protected open fun createTipsHelper(view: View?): TipsHelper =
        DefaultTipsHelper(requireContext(), view)

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun isLazy(): Boolean = true

    open fun <T> isShowNoMoreText(list: List<T>): Boolean {
        // Reuses the activity's threshold so fragments and activities agree on when the no-more
        // text shows.
        return list.size < AbsBaseActivity.MIN_LIST_SIZE_SHOW_NO_MORE_TEXT
    }

    /**
     * Fragment显示或隐藏
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            doPause()
        } else {
            doResume()
        }
    }

    protected open fun doPause() {
        LogKit.Forest.i("---------" + this.javaClass.name + " >> doPause--------")
    }

    protected open fun doResume() {
        LogKit.Forest.i("---------" + this.javaClass.name + " >> doResume--------")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
