/*
 * Plain record with a userId, content, Long requestTime and int read field.
 */
package com.calnelio.play.common.db.entity;

public class OnlinePeopleEntity {
    public Long _id;
    public String userId;
    public String content;
    public Long requestTime;
    public int read;

}
