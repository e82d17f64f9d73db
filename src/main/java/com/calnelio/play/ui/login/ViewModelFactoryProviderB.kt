/*
 * Function object that returns the activity's default ViewModelProvider.Factory on every call; it
 * has the same body as the A variant.
 */
package com.calnelio.play.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProviderB(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
