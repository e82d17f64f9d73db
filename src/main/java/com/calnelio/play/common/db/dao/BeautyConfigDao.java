/*
 * Contract for storing beauty setting rows and reading them back. getEntityByUserId takes no user
 * and returns every row.
 */
package com.calnelio.play.common.db.dao;

import com.calnelio.play.common.db.entity.BeautyConfigEntity;

import java.util.List;

public interface BeautyConfigDao {
    void insert(List<BeautyConfigEntity> entityList);

    void insert(BeautyConfigEntity entity);

    List<BeautyConfigEntity> getEntityByUserId();
}
