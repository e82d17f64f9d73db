/*
 * Plain record of one of the current user's recent contacts: the other user's id, head image and
 * name, their relationship, counters and last-contact time as a string.
 */
package com.calnelio.play.common.db.entity;

public class UserRecentContactEntity {
    public Long _id;
    //当前用户
    public String userId;
    //当前用户和聊天人的关系
    public String intimate;
    public int tag;
    //当前用户互动数
    public int interactive;

    public int in;
    public int out;
    //对方用户id
    public String otherUserId;
    //对方用户头像
    public String userHead;
    //对方用户昵称
    public String userName;
    //最后联系时间
    public String updateTime;

    public String getOtherUserId() {
        return otherUserId;
    }
}
