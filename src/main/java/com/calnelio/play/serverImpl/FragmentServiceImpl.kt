/*
 * Implements FragmentService with no behaviour of its own. init ignores the fragment, and every
 * other hook only calls the interface default.
 */
package com.calnelio.play.serverImpl

import androidx.fragment.app.Fragment
import service.FragmentService

class FragmentServiceImpl : FragmentService {
    /**
     * The fragment is not stored, so later hooks have no reference to it.
     */
    override fun init(fragment: Fragment) {

    }

    override fun beforeInflate() {
        super.beforeInflate()
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
    }

    override fun initBinding() {
        super.initBinding()
    }

    override fun initViewData() {
        super.initViewData()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
