/*
 * Declares reads, writes and a pair delete for intimacy rows keyed by userId and fromUserId, with
 * intimate held as a string.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.IntimateEntity;

import java.util.List;

/**
 * 与对方的亲密度信息
 */
public interface IntimateDao {
    void insert(List<IntimateEntity> intimateEntityList);

    void insert(IntimateEntity intimateEntity);

    List<IntimateEntity> getAllByUserId(String userId);

    List<IntimateEntity> getAllByFromUserId(String fromUserId);

    /**
     * Returns the row for the pair, or null when none matches.
     */
    IntimateEntity getEntityById(String userId, String fromUserId);

    void deleteEntityById(String userId, String fromUserId);

    List<IntimateEntity> getAllByUserId(String userId, String fromUserId);

}
