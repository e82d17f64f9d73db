/*
 * Holds the account and visibility flag of a minimized one-to-one call as a lazily built
 * process-wide singleton; buildFloatCall sets both and destroyMinFloat resets them to null and
 * false.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

/**
 * 一对一后台音视频
 */
public class MinFloatCallManager {
    private String account;
    private boolean isShow;
    private AVChatSurfaceViewRenderer avChatSurfaceViewRenderer;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance
     * across threads.
     */
    private static volatile MinFloatCallManager mSingleInstance = null;

    private MinFloatCallManager() {

    }


    public static MinFloatCallManager getInstance() {
        if (mSingleInstance == null) {
            synchronized (MinFloatCallManager.class) {
                // Rechecked under the lock so two racing threads build only one instance.
                if (mSingleInstance == null) {
                    mSingleInstance = new MinFloatCallManager();
                }
            }
        }
        return mSingleInstance;
    }


    public void buildFloatCall(String account, boolean isShow) {
        this.isShow = isShow;
        this.account = account;
    }

    public void destroyMinFloat() {
        isShow = false;
        account = null;
    }

    public String getAccount() {
        return account;
    }

    public boolean isShow() {
        return isShow;
    }

}
