/*
 * Plain record of userId, selfUserId and a time string, with a Long _id.
 */
package com.calnelio.play.common.db.entity;

public class UserInfoDayFirstEntity {
    public Long _id;
    public String userId;
    public String time;
    public String selfUserId;
}
