/*
 * Activity base that wraps each page layout in a container holding a toolbar. setContentView
 * inflates the container, runs beforeSetContentView, adds the toolbar from onCreateToolbar and
 * configures it, then inflates the page binding into the same container and calls init().
 * Navigation taps go to onBack, and menu taps that pass AppUtils.isFastClick go to
 * doMenuItemClick.
 */
package com.calnelio.play.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calnelio.play.R
import com.calnelio.play.common.utils.AppUtils
import com.google.android.material.appbar.MaterialToolbar

/**
 * 带toolbar的Activity
 */
abstract class ArchToolbarActivity<B : ViewDataBinding>(layoutId: Int = 0) :
    AbsBaseActivity<B>(
        layoutId
    ) {

    lateinit var mToolbar: MaterialToolbar

    override fun setContentView(layoutId: Int) {
        @SuppressLint("InflateParams") val coordinatorLayout: View =
            layoutInflater.inflate(R.layout.activity_arch_toolbar, null, false)
        // Runs before the container is set so the window setup in AbsBaseActivity applies first.
        beforeSetContentView()
        setContentView(coordinatorLayout)
        // Build Toolbar
        coordinatorLayout as ViewGroup
        val inflater = layoutInflater
        val toolbar = onCreateToolbar(inflater, coordinatorLayout)
        DataBindingUtil.bind<ViewDataBinding>(toolbar)
        coordinatorLayout.addView(toolbar)
        // init Toolbar
        initToolbar(toolbar.findViewById(R.id.toolbar))

        // Attached to the container after the toolbar, so the page view becomes its last child.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, coordinatorLayout, true)
        this.binding = binding
        rootView = binding.root
        init()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun onCreateToolbar(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.layout_arch_toolbar, container, false)
    }

    private fun initToolbar(toolbar: MaterialToolbar?) {
        toolbar?.run {
            title = pageTitle()
            setSupportActionBar(this)
            // Assigned only when a view with this id exists; otherwise mToolbar stays
            // uninitialized and reading it throws.
            mToolbar = this
            setNavigationIcon(ContextCompat.getDrawable(this@ArchToolbarActivity, R.mipmap.icon_back_black))
            setNavigationOnClickListener {
                onBack()
            }
            setOnMenuItemClickListener {
                if (AppUtils.isFastClick()) {
                    doMenuItemClick(it)
                }
                // Reports the click handled whenever the item is non-null, whether or not the
                // fast-click check passed.
                it != null
            }
        }
    }

    abstract fun pageTitle(): CharSequence?

    @Suppress("MemberVisibilityCanBePrivate")
    open fun doMenuItemClick(item: MenuItem?) {

    }

    @Suppress("MemberVisibilityCanBePrivate")
    open fun onBack() {
        finishTransition()
    }

}
