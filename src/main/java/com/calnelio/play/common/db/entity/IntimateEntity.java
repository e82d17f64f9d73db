/*
 * Plain record linking userId and fromUserId with a string intimate field.
 */
package com.calnelio.play.common.db.entity;

public class IntimateEntity {
    public String userId;
    public String fromUserId;
    public String intimate;

    public String getUserId() {
        return userId;
    }
}
