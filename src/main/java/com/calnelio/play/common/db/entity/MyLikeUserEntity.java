/*
 * Plain record of a userId and fromUserId pair, both strings.
 */
package com.calnelio.play.common.db.entity;

public class MyLikeUserEntity {
    public String userId;
    public String fromUserId;
}
