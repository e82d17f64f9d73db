/*
 * Base activity that inflates its layout into a data-binding root and then runs a fixed chain of
 * setup hooks. onCreate adds the activity to ActivityStackManager and onDestroy removes it, so the
 * stack holds each activity between those two callbacks. Subclasses override the empty hooks
 * instead of onCreate.
 */
package com.calnelio.arch.app.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ArchActivity<VB: ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0): AppCompatActivity(contentLayoutId) {

    lateinit var rootView: View
    lateinit var binding: VB

    protected open fun initBinding(){}
    protected open fun beforeSetContentView(){}
    protected open fun setListener(){}
    protected open fun initViewData(){}
    protected open fun initView(){}
    protected open fun initData(){}


    override fun onCreate(savedInstanceState: Bundle?) {
        // A nonzero layout id passed to the constructor makes super.onCreate call the overridden
        // setContentView, so binding is set before init reads it.
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().push(this)
        init()
    }
    open fun init(){
        // The hooks run in this fixed order. An exception from any hook is logged and the
        // remaining hooks are skipped, leaving the activity open but only partly set up.
        try {
            initData()
            initView()
            initBinding()
            initViewData()
            setListener()
        }catch (ext: Exception){
            Log.e("Arch", "Initializing failure")
            ext.printStackTrace()
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun finishTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition()
        } else {
            super.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getInstance().removeActivity(this)
    }


    @SuppressLint("ResourceType")
    override fun setContentView(layoutResId: Int) {
        if (layoutResId<=0){
            throw IllegalStateException("布局文件不能为空:${this.javaClass.name}")
        }
        // The layout is inflated without a parent and then bound. bind returns null for a layout
        // that has no data binding, and the !! turns that into a crash.
        rootView = layoutInflater.inflate(layoutResId, null)
        setContentView(rootView)
        binding = DataBindingUtil.bind(rootView)!!
        beforeSetContentView()
    }
}
