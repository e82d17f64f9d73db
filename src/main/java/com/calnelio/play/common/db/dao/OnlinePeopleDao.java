/*
 * Declares storage for OnlinePeopleEntity rows keyed by userId: inserts, newest-first lookups, an
 * unread count, and updates that flag rows as read or replace one row's content.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.OnlinePeopleEntity;

import java.util.List;

public interface OnlinePeopleDao {

    void insert(OnlinePeopleEntity item);


    void insert(List<OnlinePeopleEntity> item);

    List<OnlinePeopleEntity> getEntityByUserId(String userId);

    List<OnlinePeopleEntity> getEntityByUserIdAll(String userId);


    //查询未读消息条数
    int getNotReadCount(String userId);

    void updateAllToRead();


    void updateToRead(Long[] ids);

    void updateContentByUserId(String userId,String content,Long id);

    List<OnlinePeopleEntity> getLast(String userId);
}
