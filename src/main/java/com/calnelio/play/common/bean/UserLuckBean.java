/*
 * Serializable holder for a list of user entries, each with a nickname, a user id, a headName and
 * content text.
 */
package com.calnelio.play.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  我的
 */
public class UserLuckBean  implements Serializable {
    /**
     * May be null if never set; the getter returns it with no fallback.
     */
    private List<UserBean> userLuck;

    public List<UserBean> getUserLuck() {
        return userLuck;
    }

    public void setUserLuck(List<UserBean> userLuck) {
        this.userLuck = userLuck;
    }

    /**
     * Also implements Serializable because Java serialization of the outer bean writes each list
     * element too, and a non-serializable element would make that throw NotSerializableException.
     */
    public static class UserBean  implements Serializable{
        private String nickname;
        private String userId;
        private String headName;
        private String content;

        public String getContent() {
            return content;
        }



        public String getHeadName() {
            return headName;
        }




        public String getNickname() {
            return nickname;
        }



        public String getUserId() {
            return userId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeadName(String headName) {
            this.headName = headName;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
