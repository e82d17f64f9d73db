/*
 * Function object that returns the activity's ViewModelStore on every call; it has the same body
 * as the A variant.
 */
package com.calnelio.play.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProviderB(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
