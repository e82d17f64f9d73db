/*
 * Groups a list of GiftBean gift entries with an intimate value and a user-friend id, both of
 * which are strings. Every getter returns a null unchanged.
 */
package com.calnelio.play.common.bean;

import java.util.List;

public class GiftBoxBean {

    private String intimate;
    /**
     * Typed as List rather than ArrayList, so it cannot be passed directly to
     * GiftBean.setGiftList.
     */
    private List<GiftBean.GiftListBean> randomGiftResults;
    private String userFriendId;

    public String getIntimate() {
        return intimate;
    }

    public List<GiftBean.GiftListBean> getRandomGiftResults() {
        return randomGiftResults;
    }

    public String getUserFriendId() {
        return userFriendId;
    }

    public void setIntimate(String intimate) {
        this.intimate = intimate;
    }

    public void setRandomGiftResults(List<GiftBean.GiftListBean> randomGiftResults) {
        this.randomGiftResults = randomGiftResults;
    }

    public void setUserFriendId(String userFriendId) {
        this.userFriendId = userFriendId;
    }
}
