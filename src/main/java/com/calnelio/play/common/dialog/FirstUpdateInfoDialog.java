package com.calnelio.play.common.dialog;

import android.os.Bundle;

/**
 * The prompt the profile form shows on its first submit when the server asks for it (title,
 * content and button words come from the server); it behaves as EnterCloseDialogV2.
 */
public class FirstUpdateInfoDialog extends EnterCloseDialogV2 {

    public static FirstUpdateInfoDialog newInstance(String title, String content, String close, String enter) {
        FirstUpdateInfoDialog dialog = new FirstUpdateInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("close", close);
        bundle.putString("enter", enter);
        dialog.setArguments(bundle);
        return dialog;
    }
}
