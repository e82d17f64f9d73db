/*
 * Fragment base that loads a FragmentService from ServiceRegistry when constructed and forwards
 * lifecycle events to it. Setup always runs in onViewCreated, because isLazy returns false.
 */
package com.calnelio.arch.app.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import service.FragmentService
import service.ServiceRegistry

abstract class BaseFragment<V: ViewDataBinding>(@LayoutRes contentLayoutId: Int = 0): ArchFragment<V>(contentLayoutId) {

    private val fragmentService: FragmentService =
        ServiceRegistry.loadService(FragmentService::class.java)

    override fun beforeInflate() {
        super.beforeInflate()
        // init(this) runs before the service's beforeInflate, and both run before ArchFragment
        // binds the view.
        fragmentService.init(this)
        fragmentService.beforeInflate()
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentService.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        fragmentService.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentService.onResume()
    }

    override fun isLazy(): Boolean {
        return false
    }
}
