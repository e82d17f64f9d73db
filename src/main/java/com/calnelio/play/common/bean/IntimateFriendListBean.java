/*
 * Carries a list of intimate-friend entities and a query date string, and stamps the current
 * user's id onto each entity as the list is read.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.db.entity.IntimateFriendEntity;

import java.util.List;

public class IntimateFriendListBean {
    private List<IntimateFriendEntity> intimateFriendList;

    private String queryDate;

    // Tags every entry with the current user's id before handing the list out.
    public List<IntimateFriendEntity> getIntimateFriendList() {
        // The list must be set first, since iterating a null list throws NullPointerException;
        // entities change in place, so the stamp reaches every holder of them.
        for (IntimateFriendEntity item : intimateFriendList) {
            item.fromUserId = AppContext.getInstance().getCurrentUserId();
        }
        return intimateFriendList;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setIntimateFriendList(List<IntimateFriendEntity> intimateFriendList) {
        this.intimateFriendList = intimateFriendList;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }
}
