package com.calnelio.play.ui.home;

/**
 * HomeFragment's holder for the male unread-message tips; HomeFragment releases it in onDestroy.
 * The tips themselves are shown by MaleUnreadMsgFragment, so there is nothing further to release.
 */
public class MaleUnreadMsgTips {

    public void onDestroy() {
    }
}
