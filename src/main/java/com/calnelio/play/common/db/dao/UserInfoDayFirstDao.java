package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;

public interface UserInfoDayFirstDao {

    void insert(UserInfoDayFirstEntity entity);


    UserInfoDayFirstEntity getEntityByUserId(String userId, String time);

    void deleteEntityByTime(String time);


    /**
     * The argument order is time first, then userId.
     */
    void updateTime(Long time,String userId);
}
