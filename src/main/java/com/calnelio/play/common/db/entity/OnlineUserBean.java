package com.calnelio.play.common.db.entity;

import com.calnelio.play.common.bean.OnLineUserListBean;

import java.util.List;

/**
 * Reply of onlineUserList/init: the users who came online. The heart-beat job stores userList as
 * JSON in OnlinePeopleEntity.content, which the push list reads back as OnLineUserListBean.UserList.
 */
public class OnlineUserBean {
    private List<OnLineUserListBean.UserList> userList;

    public List<OnLineUserListBean.UserList> getUserList() {
        return userList;
    }

    public void setUserList(List<OnLineUserListBean.UserList> userList) {
        this.userList = userList;
    }
}
