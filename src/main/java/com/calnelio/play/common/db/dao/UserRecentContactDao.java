/*
 * Declares read, write and delete operations on recent-chat records, where a record is found
 * either by the userId and otherUserId pair or by the entity objects passed in.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.UserRecentContactEntity;

import java.util.List;

/**
 * 用户的最近聊天表的dao
 *
 */
public interface UserRecentContactDao {

    List<UserRecentContactEntity> queryAll(String userId);

    UserRecentContactEntity getEntityByUserId(String userId, String otherUserId);

    long insert(UserRecentContactEntity elements);

    void insert(List<UserRecentContactEntity> elements);

    int update(UserRecentContactEntity elements);


    void delete(List<UserRecentContactEntity> elements);

    void delete(String userId,String otherUserId);
}
