// Stand-in for OpenInstall's wake-up adapter, subclassed by WakeUpListener and SplashActivity.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
