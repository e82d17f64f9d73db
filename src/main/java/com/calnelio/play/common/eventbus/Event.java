/*
 * Groups small payload types as static nested classes: four have no fields at all, MsgRefreshEvent
 * holds one RecentContact behind a getter and setter, and NearbyShowCase takes four strings in its
 * constructor and exposes them as public mutable fields.
 */
package com.calnelio.play.common.eventbus;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class Event {

    public static class GotoMsgTopEvent {

    }

    public static class CountMsgEvent{}

    /**
     * 通知/刷新消息
     */
    public static class MsgRefreshEvent {
        /**
         * Package-private, and null until setRecentContact is called.
         */
        RecentContact recentContact;

        public RecentContact getRecentContact() {
            return recentContact;
        }

        public void setRecentContact(RecentContact recentContact) {
            this.recentContact = recentContact;
        }
    }

    public static class NearbyShowCase {
        public String isShowKeyVoice;
        public String homeTab;
        public String newTab;
        public String greetDetailVersion;

        public NearbyShowCase(String isShowKeyVoice, String homeTab, String newTab, String greetDetailVersion) {
            this.isShowKeyVoice = isShowKeyVoice;
            this.homeTab = homeTab;
            this.newTab = newTab;
            this.greetDetailVersion = greetDetailVersion;
        }
    }

    public static class RestartPulseEvent{}

    /**
     * http error
     */
    public static class HttpErrorEvent{}
}
