package com.calnelio.play.common.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * Asks a female user who has not been verified yet to verify; the enter button runs the listener
 * given with setOnClickListener (or setClick) and closes the dialog.
 */
public class WomanUserIFirstInfoDialog extends EnterCloseDialogV2 {

    public static WomanUserIFirstInfoDialog newInstance() {
        WomanUserIFirstInfoDialog dialog = new WomanUserIFirstInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "真人认证");
        bundle.putString("content", "完成真人认证后，才能收到更多的聊天和通话哦");
        bundle.putString("close", "以后再说");
        bundle.putString("enter", "去认证");
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setClick(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }
}
