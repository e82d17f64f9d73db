/*
 * Wraps a list of PopupGiftBean.DataBean entries; the getter can return null.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class GiftBroadcastListBean {

   private List<PopupGiftBean.DataBean> list;

    public List<PopupGiftBean.DataBean> getList() {
        return list;
    }

    public void setList(List<PopupGiftBean.DataBean> list) {
        this.list = list;
    }
}
