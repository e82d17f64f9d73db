/*
 * Function object that returns the activity's ViewModelStore, reading the property on every call.
 */
package com.calnelio.play.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProviderA(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
