package com.calnelio.component.base.widget.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment whose dismiss does not throw once the host has saved its state.
 */
public class DialogFragmentFix extends DialogFragment {

    @Override
    public void dismiss() {
        if (isStateSaved()) {
            dismissAllowingStateLoss();
        } else {
            super.dismiss();
        }
    }
}
