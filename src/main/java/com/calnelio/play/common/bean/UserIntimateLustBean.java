/*
 * Wraps IntimateEntity rows and can stamp each one with the current user's id.
 */
package com.calnelio.play.common.bean;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.db.entity.IntimateEntity;

import java.util.ArrayList;
import java.util.List;

public class UserIntimateLustBean {

    public static class Intimate {
        public String userId;
        public double intimate;
    }

    public List<IntimateEntity> list;

    /**
     * Sets fromUserId on the entities in list in place and returns those same objects in a new
     * list. list must be non-null, since iterating over null throws.
     */
    public List<IntimateEntity> transformer(){
        List<IntimateEntity> tempList = new ArrayList<>();
        for (IntimateEntity entity : list) {
            entity.fromUserId = AppContext.getInstance().getCurrentUserId();
            tempList.add(entity);
        }
        return tempList;
    }
}
