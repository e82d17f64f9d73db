/*
 * Confirm action for the permission tip dialog: it dismisses the dialog, sets the activity's
 * isOnClick flag, and then calls requestPhoneState.
 */
package com.calnelio.play.ui.login

import com.calnelio.play.common.dialog.UIDialog

private class PermissionTipConfirmAction(
    private val tipDialog: UIDialog,
    private val loginActivity: LoginTelCodeActivity,
) : () -> Unit {
    override fun invoke() {
        tipDialog.dismiss()
        loginActivity.isOnClick = true
        loginActivity.requestPhoneState()
    }
}
