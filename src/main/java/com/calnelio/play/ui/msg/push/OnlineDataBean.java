/*
 * Plain data holder for one group of online users: an id, a time label and a list of user entries,
 * plus a nested name and id pair type. Its string getters return "" in place of null.
 */
package com.calnelio.play.ui.msg.push;

import com.calnelio.play.common.bean.OnLineUserListBean;

import java.util.List;

public class OnlineDataBean {
    private String  time;
    private long id;
    /**
     * Holds OnLineUserListBean.UserList elements, not the nested UserInfoBean. It stays null until
     * setUserInfoBeans is called, and getUserInfoBeans returns it without a null check.
     */
    private List<OnLineUserListBean.UserList> mUserInfoBeans;

    public long getId() {
        return id;
    }

    public String getTime() {
        if (time==null){
            return "";
        }
        return time;
    }

    public List<OnLineUserListBean.UserList> getUserInfoBeans() {
        return mUserInfoBeans;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserInfoBeans(List<OnLineUserListBean.UserList> userInfoBeans) {
        mUserInfoBeans = userInfoBeans;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing OnlineDataBean
     * instance.
     */
    public class UserInfoBean {
        private String nickname;
        private String userId;

        public String getNickname() {
            if (nickname==null){
                return "";
            }
            return nickname;
        }

        public String getUserId() {
            if (userId==null){
                return "";
            }
            return userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
