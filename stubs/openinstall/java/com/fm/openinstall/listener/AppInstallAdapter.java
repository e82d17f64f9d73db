// Stand-in for OpenInstall's install-data adapter, subclassed by OpenInstallListener and SplashActivity.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
