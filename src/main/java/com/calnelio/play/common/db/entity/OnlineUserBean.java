package com.calnelio.play.common.db.entity;

import com.calnelio.play.common.bean.OnLineUserListBean;

import java.util.List;

/**
 * The men online now (onlineUserList/init and initNew); the heart services store the list as one
 * OnlinePeopleEntity row.
 */
public class OnlineUserBean {

    private List<OnLineUserListBean.UserList> userList;

    public List<OnLineUserListBean.UserList> getUserList() {
        return userList;
    }
}
