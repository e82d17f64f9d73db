/*
 * Declares inserts and lookups for friend rows by userId. One getEntityByUserIdAll overload also
 * filters on an int friend value, while getEntityByUserId filters on a String friend.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.IntimateFriendEntity;

import java.util.List;

/**
 * 好友
 */
public interface IntimateFriendDao {
    void insert(List<IntimateFriendEntity> intimateFriendEntityList);

    void insert(IntimateFriendEntity intimateFriendEntity);

    List<IntimateFriendEntity> getEntityByUserId(String userId, String friend);

    List<IntimateFriendEntity> getEntityByUserIdAll(String userId);


    List<IntimateFriendEntity> getEntityByUserIdAll(String userId, int friend);
}
