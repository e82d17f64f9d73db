package com.calnelio.play.common.dialog;

import android.os.Bundle;

/**
 * Tells the user the server's message about a diamond reward, with one button to close it.
 */
public class GiftDiamondDialog extends EnterCloseDialogFragment {

    public static GiftDiamondDialog newInstance(String content) {
        GiftDiamondDialog dialog = new GiftDiamondDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("close", "");
        bundle.putString("enter", "我知道了");
        dialog.setArguments(bundle);
        return dialog;
    }
}
