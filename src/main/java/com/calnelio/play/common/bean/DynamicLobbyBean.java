package com.calnelio.play.common.bean;

import java.util.List;

public class DynamicLobbyBean {

    private List<OtherDynamicListBean.DynamicListBean> dynamicLobby;

    public List<OtherDynamicListBean.DynamicListBean> getDynamicLobby() {
        return dynamicLobby;
    }

    public void setDynamicLobby(List<OtherDynamicListBean.DynamicListBean> dynamicLobby) {
        this.dynamicLobby = dynamicLobby;
    }
}
