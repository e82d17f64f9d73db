package com.calnelio.play.common.widget;

/**
 * In-memory marks shared by the chat screens and the heartbeat: when the last heartbeat, message
 * and call room happened, whether the message-count hint or gift hint was shown, and whether the
 * current chat partner (toUserId) was already reported.
 */
public class SavePulseTimeUtils {

    private static final SavePulseTimeUtils INSTANCE = new SavePulseTimeUtils();

    private long pulseTime;
    private long msg_time;
    private long roomVp_time;
    private boolean msgCountShow;
    private boolean haveGift;
    private boolean haveReport;
    private String toUserId;

    public static SavePulseTimeUtils getInstance() {
        return INSTANCE;
    }

    public long getPulseTime() {
        return pulseTime;
    }

    public void setPulseTime(long pulseTime) {
        this.pulseTime = pulseTime;
    }

    public long getMsg_time() {
        return msg_time;
    }

    public void setMsg_time(long msg_time) {
        this.msg_time = msg_time;
    }

    public long getRoomVp_time() {
        return roomVp_time;
    }

    public void setRoomVp_time(long roomVp_time) {
        this.roomVp_time = roomVp_time;
    }

    public boolean isMsgCountShow() {
        return msgCountShow;
    }

    public void setMsgCountShow(boolean msgCountShow) {
        this.msgCountShow = msgCountShow;
    }

    public boolean isHaveGift() {
        return haveGift;
    }

    public void setHaveGift(boolean haveGift) {
        this.haveGift = haveGift;
    }

    public boolean isHaveReport() {
        return haveReport;
    }

    public void setHaveReport(boolean haveReport) {
        this.haveReport = haveReport;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
