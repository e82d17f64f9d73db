/*
 * Declares the Room database schema: seven entity tables at schema version 7, with one abstract
 * DAO accessor per table that Room implements in generated code. DaoProvider builds the single
 * instance and passes these accessors on to callers.
 */
package com.calnelio.play.common.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.calnelio.play.common.db.dao.BeautyConfigDao;
import com.calnelio.play.common.db.dao.IntimateDao;
import com.calnelio.play.common.db.dao.IntimateFriendDao;
import com.calnelio.play.common.db.dao.MyLikeUserDao;
import com.calnelio.play.common.db.dao.OnlinePeopleDao;
import com.calnelio.play.common.db.dao.UserInfoDayFirstDao;
import com.calnelio.play.common.db.dao.UserRecentContactDao;
import com.calnelio.play.common.db.entity.BeautyConfigEntity;
import com.calnelio.play.common.db.entity.IntimateEntity;
import com.calnelio.play.common.db.entity.IntimateFriendEntity;
import com.calnelio.play.common.db.entity.MyLikeUserEntity;
import com.calnelio.play.common.db.entity.OnlinePeopleEntity;
import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;
import com.calnelio.play.common.db.entity.UserRecentContactEntity;

/**
 * Raising the version means adding a matching Migration in DaoProvider for devices that hold the
 * previous version. With exportSchema off, no schema JSON is written at build time.
 */
@Database(entities = {OnlinePeopleEntity.class, MyLikeUserEntity.class, UserInfoDayFirstEntity.class, IntimateFriendEntity.class, IntimateEntity.class, BeautyConfigEntity.class, UserRecentContactEntity.class}, version = 7, exportSchema = false)
public abstract class RoomDaoProvider extends RoomDatabase {

    // The accessors are package-private, so code outside this package reaches them only through
    // DaoProvider's public static getters.
    abstract OnlinePeopleDao getOnlinePeopleDao();
    abstract MyLikeUserDao getMyLikeUserDao();
    abstract UserInfoDayFirstDao getUserInfoDayFirstDao();
    abstract IntimateFriendDao getIntimateFriendDao();
    abstract IntimateDao getIntimateDao();
    abstract BeautyConfigDao getBeautyConfigDao();
    abstract UserRecentContactDao getUserRecentContactDao();
}
