/*
 * Gives a center popup its own lifecycle: the ON_CREATE handler builds a registry, ON_RESUME moves
 * it to RESUMED, and onDestroy sets DESTROYED after the parent's cleanup.
 */
package com.calnelio.play.common.widget.pop

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView : CenterPopupView {
    /**
     * This is lateinit, so onRealOnCreate must run before lifecycle, onResume or onDestroy is
     * used, or the access throws.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    constructor(context: Context):super(context)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onRealOnCreate() {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        requestFocus()
    }
}
