/*
 * Declares storage for like-user rows: single and list inserts, deletion by user pair, and lookups
 * by owner alone or by exact pair.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.MyLikeUserEntity;

import java.util.List;

public interface MyLikeUserDao {

    void insert(MyLikeUserEntity item);


    void deleteEntityById(String userId, String fromUserId);

    void insert(List<MyLikeUserEntity> item);

    List<MyLikeUserEntity> getEntityByUserIdAll(String fromUserId);

    List<MyLikeUserEntity> getEntityByUserIdAll(String userId, String fromUserId);

}
