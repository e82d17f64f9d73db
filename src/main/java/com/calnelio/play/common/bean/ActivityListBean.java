/*
 * Plain record of one activity entry with nine public string fields and no accessors, read and
 * written directly.
 */
package com.calnelio.play.common.bean;

public class ActivityListBean {
    public String activityName;
    public String activityId;
    public String activityIcon;
    public String screen;
    public String homeView;
    public String chatView;
    public String callView;
    public String isClose;
    public String activityUrl;

    @Override
    public String toString() {
        // Joins every field as name='value'; a null field prints as 'null' because string
        // concatenation turns null into that text.
        return "GiftActivityListBean{" +
                "activityName='" + activityName + '\'' +
                ", activityId='" + activityId + '\'' +
                ", activityIcon='" + activityIcon + '\'' +
                ", screen='" + screen + '\'' +
                ", homeView='" + homeView + '\'' +
                ", chatView='" + chatView + '\'' +
                ", callView='" + callView + '\'' +
                ", isClose='" + isClose + '\'' +
                ", activityUrl='" + activityUrl + '\'' +
                '}';
    }
}
