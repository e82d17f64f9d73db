package com.calnelio.component.base

import androidx.lifecycle.LifecycleOwner

/**
 * A screen that can show a loading state while a request runs (see launchWithLoadingAndCollect).
 */
interface LoadingView : LifecycleOwner {
    fun showLoading()
    fun dismissLoading()
}
