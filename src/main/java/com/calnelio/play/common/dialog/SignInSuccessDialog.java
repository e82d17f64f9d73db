package com.calnelio.play.common.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * Tells the user the day's sign-in succeeded and what it brought (the server's words), with one
 * button; the listener given with setClick runs before it closes.
 */
public class SignInSuccessDialog extends EnterCloseDialogV2 {

    public static SignInSuccessDialog newInstance(String extra) {
        SignInSuccessDialog dialog = new SignInSuccessDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "签到成功");
        bundle.putString("content", extra);
        bundle.putString("close", "");
        bundle.putString("enter", "我知道了");
        dialog.setArguments(bundle);
        dialog.setClose(true);
        return dialog;
    }

    public void setClick(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }
}
