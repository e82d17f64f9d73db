/*
 * Plain mutable record of one entry tied to a user: an id, a status string, a start time, an end
 * time, and two further long values, insdt and upddt.
 */
package com.calnelio.play.common.bean;

public class UserServiceMapBean {

    private String id;
    private String userId;
    /**
     * startTime and endTime are primitives, so they read 0 when absent, and nothing here checks
     * that endTime comes after startTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Free text with no default, so it may be null.
     */
    private String status;
    private long insdt;
    private long upddt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getInsdt() {
        return insdt;
    }

    public void setInsdt(long insdt) {
        this.insdt = insdt;
    }

    public long getUpddt() {
        return upddt;
    }

    public void setUpddt(long upddt) {
        this.upddt = upddt;
    }
}
