/*
 * Base fragment that binds the inflated view and runs the setup hooks at one of two points. If
 * isLazy returns false, they run right after the view is created; if it returns true, they run on
 * the first onResume.
 */
package com.calnelio.arch.app.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class ArchFragment<V: ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0): Fragment(contentLayoutId) {

    var isInit = false
        private set
    lateinit var binding: V

    open fun setListener(){}
    open fun initView(){}
    open fun initData(){}
    open fun initViewData(){}
    open fun initBinding(){}
    open fun beforeInflate(){
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        beforeInflate()
        // The view comes from the layout id given to the constructor, and the !! throws if that
        // layout has no data binding.
        binding = DataBindingUtil.bind(view)!!
        if (!isLazy()){
            initData()
            initView()
            initBinding()
            initViewData()
            setListener()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLazy()){
            if (!isInit) {
                initData()
                initView()
                initBinding()
                initViewData()
                setListener()
            }
            // isInit only changes in lazy mode, so it stays false for fragments that set up in
            // onViewCreated.
            isInit=true
        }
    }


    abstract fun isLazy():Boolean

}
