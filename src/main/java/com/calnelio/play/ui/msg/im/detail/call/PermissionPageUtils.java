package com.calnelio.play.ui.msg.im.detail.call;

import android.content.Context;

import com.calnelio.play.common.utils.AppUtils;

/**
 * Opens the app's permission page in the system settings, for a device that has no page for the
 * floating-window permission alone (RoomVp when minimising a call).
 */
public class PermissionPageUtils {
    private final Context context;

    public PermissionPageUtils(Context context) {
        this.context = context;
    }

    public void jumpPermissionPage() {
        AppUtils.toSetting(context);
    }
}
