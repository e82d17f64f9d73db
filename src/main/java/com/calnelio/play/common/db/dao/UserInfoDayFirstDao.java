package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;

public interface UserInfoDayFirstDao {

    void insert(UserInfoDayFirstEntity entity);


    UserInfoDayFirstEntity getEntityByUserId(String selfUserId, String userId);

    void deleteEntityByTime(String time);


    /**
     * The argument order is the row's _id first, then the time.
     */
    void updateTime(Long _id,String time);
}
