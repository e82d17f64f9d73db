/*
 * Holds a list of liked-user entities and, through transformer, produces a new list of the same
 * entities stamped with the current user's id.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;

import java.util.ArrayList;
import java.util.List;

public class LikeUserListBean {
    private List<MyLikeUserEntity> list;

    public List<MyLikeUserEntity> getList() {
        return list;
    }

    public void setList(List<MyLikeUserEntity> list) {
        this.list = list;
    }

    // Copies the entries into a new list, tagging each with the current user's id.
    public List<MyLikeUserEntity> transformer() {
        List<MyLikeUserEntity> result = new ArrayList<>();
        // Throws if the list was never set; the entities are shared with the stored list, so
        // getList then shows the stamped ids too.
        for (MyLikeUserEntity item : list) {
            item.fromUserId = AppContext.getInstance().getCurrentUserId();
            result.add(item);
        }
        return result;
    }
}
