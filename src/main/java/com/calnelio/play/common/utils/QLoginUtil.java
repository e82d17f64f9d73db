/*
 * Keeps at most one progress dialog for the whole app in a static field; showing a new one first
 * dismisses the old one, and dismissDialog closes it and drops the reference.
 */
package com.calnelio.play.common.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

/**
 * QQ 登录过程中的进度框与提示
 */
public class QLoginUtil {

    /**
     * Static, so it keeps its Activity's dialog alive until dismissed.
     */
    private static ProgressDialog mProgressDialog;

    public static void showProgressDialog(Activity activity, String title, String message) {
        // A finishing activity cannot show a dialog window, so the call is ignored.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismissDialog();
        mProgressDialog = ProgressDialog.show(activity, title, message);
    }

    public static void dismissDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            mProgressDialog = null;
        }
    }

    public static void toastMessage(Activity activity, String message) {
        if (activity == null) {
            return;
        }
        // Posted to the UI thread, so this may be called from any thread.
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }
}
