package com.calnelio.play.common.dialog;

import android.os.Bundle;
import android.view.View;

/**
 * Offers a new version with its release notes. The update button runs the listener given with
 * setClick; a forced update has no way to decline and cannot be closed with back or outside taps.
 */
public class UpdateVersionDialog extends EnterCloseDialogV2 {

    public static UpdateVersionDialog newInstance(String versionsDetails, boolean forced) {
        UpdateVersionDialog dialog = new UpdateVersionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "发现新版本");
        bundle.putString("content", versionsDetails);
        bundle.putString("close", "以后再说");
        bundle.putString("enter", "立即更新");
        bundle.putBoolean("forced", forced);
        dialog.setArguments(bundle);
        dialog.setClose(forced);
        dialog.setCancelable(!forced);
        return dialog;
    }

    public void setClick(View.OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
    }
}
