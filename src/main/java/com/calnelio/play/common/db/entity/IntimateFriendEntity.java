/*
 * Plain record of userId, fromUserId and intimate, plus a nickname and headImg.
 */
package com.calnelio.play.common.db.entity;

public class IntimateFriendEntity {
    public String userId;
    public String fromUserId;
    public String intimate;
    public String nickname;
    public String headImg;
}
