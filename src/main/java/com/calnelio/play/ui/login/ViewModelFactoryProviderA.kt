/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading the
 * property again on every call.
 */
package com.calnelio.play.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelFactoryProviderA(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
