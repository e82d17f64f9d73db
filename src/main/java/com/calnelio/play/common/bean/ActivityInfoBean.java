/*
 * Holds activity data: a list of ActivityListBean entries plus URL and view strings, filled either
 * through the list constructor or through the no-arg constructor and setters.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class ActivityInfoBean {

    /**
     * Static Chinese-language activity type labels, shared by all instances and independent of the
     * fields below.
     */
    public static final String ACTIVITY_TYPE_GOLD_EGG = "欢乐砸金蛋";
    public static final String ACTIVITY_TYPE_GOOD_NIGHT = "晚安";
    public static final String ACTIVITY_TYPE_GOOD_MORNING = "早安";
    public static final String ACTIVITY_TYPE_MAKE_FRIEND = "交友攻略";
    /**
     * Public with no accessor, and only the list constructor assigns it, so after the no-arg
     * constructor it stays null until written directly.
     */
    public List<ActivityListBean> activityList;
    private String activityUrl;
    private String chatView;
    private String homeView;
    private String picUrl;


    public ActivityInfoBean(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }


    public String getActivityUrl() {
        return activityUrl;
    }

    public String getChatView() {
        return chatView;
    }

    public String getHomeView() {
        return homeView;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setChatView(String chatView) {
        this.chatView = chatView;
    }

    public void setHomeView(String homeView) {
        this.homeView = homeView;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public ActivityInfoBean() {

    }
}
