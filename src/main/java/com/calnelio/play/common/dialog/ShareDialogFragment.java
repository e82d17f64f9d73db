package com.calnelio.play.common.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The share chooser; its listener hears which share target was picked.
 */
public class ShareDialogFragment extends DialogFragment {

    public interface OnShareTypeListener {
        void callBackShareType(int shareType);
    }
}
