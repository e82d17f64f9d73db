package com.calnelio.play.common.db;

import androidx.room.m_2;
import androidx.room.q0_2;
import androidx.room.u_2;

import com.calnelio.play.common.db.dao.BeautyConfigDao;
import com.calnelio.play.common.db.dao.BeautyConfigDao_Impl;
import com.calnelio.play.common.db.dao.IntimateDao;
import com.calnelio.play.common.db.dao.IntimateDao_Impl;
import com.calnelio.play.common.db.dao.IntimateFriendDao;
import com.calnelio.play.common.db.dao.IntimateFriendDao_Impl;
import com.calnelio.play.common.db.dao.MyLikeUserDao;
import com.calnelio.play.common.db.dao.MyLikeUserDao_Impl;
import com.calnelio.play.common.db.dao.OnlinePeopleDao;
import com.calnelio.play.common.db.dao.OnlinePeopleDao_Impl;
import com.calnelio.play.common.db.dao.UserInfoDayFirstDao;
import com.calnelio.play.common.db.dao.UserInfoDayFirstDao_Impl;
import com.calnelio.play.common.db.dao.UserRecentContactDao;
import com.calnelio.play.common.db.dao.UserRecentContactDao_Impl;

import h1.g_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database with seven tables. Each table name appears in five places that must agree:
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDaoProvider_Impl extends RoomDaoProvider {
  // Each DAO field is volatile so that a thread reading it outside the lock sees a fully
  // constructed instance. The getters below create each DAO at most once per database object.
  private volatile OnlinePeopleDao _onlinePeopleDao;

  private volatile BeautyConfigDao _beautyConfigDao;

  private volatile UserInfoDayFirstDao _userInfoDayFirstDao;

  private volatile IntimateFriendDao _intimateFriendDao;

  private volatile MyLikeUserDao _myLikeUserDao;

  private volatile IntimateDao _intimateDao;

  private volatile UserRecentContactDao _userRecentContactDao;

  @Override
  protected i1.c_2 createOpenHelper(m_2 configuration) {
    final q0_2 _openCallback = new q0_2(configuration, new q0_2.a_2(7) {
      @Override
      public void createAllTables(i1.b_2 _db) {
        // Every table uses IF NOT EXISTS, so running this on a file that already has the table
        // does not fail.
        _db.i("CREATE TABLE IF NOT EXISTS `OnlinePeopleEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `read` INTEGER NOT NULL, `requestTime` INTEGER, `content` TEXT)");
        _db.i("CREATE TABLE IF NOT EXISTS `BeautyConfigEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        // The unique index allows at most one BeautyConfigEntity row per type. A second row with
        // the same type violates the index.
        _db.i("CREATE UNIQUE INDEX IF NOT EXISTS `index_BeautyConfigEntity_type` ON `BeautyConfigEntity` (`type`)");
        _db.i("CREATE TABLE IF NOT EXISTS `UserInfoDayFirstEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `selfUserId` TEXT, `time` TEXT)");
        _db.i("CREATE TABLE IF NOT EXISTS `IntimateFriendEntity` (`userId` TEXT NOT NULL, `intimate` TEXT, `headImg` TEXT, `nickname` TEXT, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        _db.i("CREATE TABLE IF NOT EXISTS `MyLikeUserEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        _db.i("CREATE TABLE IF NOT EXISTS `IntimateEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, `intimate` TEXT, PRIMARY KEY(`userId`))");
        // The column names `in` and `out` are backtick-quoted because IN is an SQL keyword. This
        // table has 11 columns, matching the map capacity in onValidateSchema.
        _db.i("CREATE TABLE IF NOT EXISTS `user_recent_contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `otherUserId` TEXT, `userId` TEXT, `out` INTEGER NOT NULL, `in` INTEGER NOT NULL, `interactive` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `userName` TEXT, `userHead` TEXT, `updateTime` TEXT, `intimate` TEXT)");
        _db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string stored here must equal the first string passed after the callback at
        // the end of this constructor call. INSERT OR REPLACE keeps a single row under id 42.
        _db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd149ceedefa3496b6a7bf9a525ed767a')");
      }

      @Override
      public void dropAllTables(i1.b_2 _db) {
        // Only the seven entity tables are dropped. room_master_table stays, and createAllTables
        // overwrites its row.
        _db.i("DROP TABLE IF EXISTS `OnlinePeopleEntity`");
        _db.i("DROP TABLE IF EXISTS `BeautyConfigEntity`");
        _db.i("DROP TABLE IF EXISTS `UserInfoDayFirstEntity`");
        _db.i("DROP TABLE IF EXISTS `IntimateFriendEntity`");
        _db.i("DROP TABLE IF EXISTS `MyLikeUserEntity`");
        _db.i("DROP TABLE IF EXISTS `IntimateEntity`");
        _db.i("DROP TABLE IF EXISTS `user_recent_contact`");
        // mCallbacks may be null when no callbacks were registered. Each hook checks for null
        // before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void onCreate(i1.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onOpen(i1.b_2 _db) {
        // mDatabase is set before the invalidation tracker and callbacks run, so they see the
        // opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(i1.b_2 _db) {
        h1.c_2.a(_db);
      }

      @Override
      public void onPostMigrate(i1.b_2 _db) {
      }

      @Override
      protected q0_2.b_2 onValidateSchema(i1.b_2 _db) {
        // For each column, the third argument is true exactly where the CREATE statement says NOT
        // NULL. The fourth argument is 1 on the primary key column and 0 elsewhere. A column
        // changed in createAllTables but not here makes validation fail.
        final HashMap<String, g_2.a_2> _columnsOnlinePeopleEntity = new HashMap<String, g_2.a_2>(5);
        _columnsOnlinePeopleEntity.put("_id", new g_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsOnlinePeopleEntity.put("userId", new g_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsOnlinePeopleEntity.put("read", new g_2.a_2("read", "INTEGER", true, 0, null, 1));
        _columnsOnlinePeopleEntity.put("requestTime", new g_2.a_2("requestTime", "INTEGER", false, 0, null, 1));
        _columnsOnlinePeopleEntity.put("content", new g_2.a_2("content", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysOnlinePeopleEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesOnlinePeopleEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoOnlinePeopleEntity = new g_2("OnlinePeopleEntity", _columnsOnlinePeopleEntity, _foreignKeysOnlinePeopleEntity, _indicesOnlinePeopleEntity);
        // The expected shape is compared with the table as it exists in the file. The first table
        // that differs ends validation with false, and the message carries both shapes.
        final g_2 _existingOnlinePeopleEntity = g_2.a(_db, "OnlinePeopleEntity");
        if (!_infoOnlinePeopleEntity.equals(_existingOnlinePeopleEntity)) {
          return new q0_2.b_2(false, "OnlinePeopleEntity(com.calnelio.play.common.db.entity.OnlinePeopleEntity).\n"
                  + " Expected:\n" + _infoOnlinePeopleEntity + "\n"
                  + " Found:\n" + _existingOnlinePeopleEntity);
        }
        final HashMap<String, g_2.a_2> _columnsBeautyConfigEntity = new HashMap<String, g_2.a_2>(3);
        _columnsBeautyConfigEntity.put("_id", new g_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsBeautyConfigEntity.put("type", new g_2.a_2("type", "INTEGER", true, 0, null, 1));
        _columnsBeautyConfigEntity.put("value", new g_2.a_2("value", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysBeautyConfigEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesBeautyConfigEntity = new HashSet<g_2.d_2>(1);
        // The index name, its uniqueness and its column list must match the CREATE UNIQUE INDEX
        // statement exactly, or this table fails validation.
        _indicesBeautyConfigEntity.add(new g_2.d_2("index_BeautyConfigEntity_type", true, Arrays.asList("type")));
        final g_2 _infoBeautyConfigEntity = new g_2("BeautyConfigEntity", _columnsBeautyConfigEntity, _foreignKeysBeautyConfigEntity, _indicesBeautyConfigEntity);
        final g_2 _existingBeautyConfigEntity = g_2.a(_db, "BeautyConfigEntity");
        if (!_infoBeautyConfigEntity.equals(_existingBeautyConfigEntity)) {
          return new q0_2.b_2(false, "BeautyConfigEntity(com.calnelio.play.common.db.entity.BeautyConfigEntity).\n"
                  + " Expected:\n" + _infoBeautyConfigEntity + "\n"
                  + " Found:\n" + _existingBeautyConfigEntity);
        }
        final HashMap<String, g_2.a_2> _columnsUserInfoDayFirstEntity = new HashMap<String, g_2.a_2>(4);
        _columnsUserInfoDayFirstEntity.put("_id", new g_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsUserInfoDayFirstEntity.put("userId", new g_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsUserInfoDayFirstEntity.put("selfUserId", new g_2.a_2("selfUserId", "TEXT", false, 0, null, 1));
        _columnsUserInfoDayFirstEntity.put("time", new g_2.a_2("time", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUserInfoDayFirstEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUserInfoDayFirstEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoUserInfoDayFirstEntity = new g_2("UserInfoDayFirstEntity", _columnsUserInfoDayFirstEntity, _foreignKeysUserInfoDayFirstEntity, _indicesUserInfoDayFirstEntity);
        final g_2 _existingUserInfoDayFirstEntity = g_2.a(_db, "UserInfoDayFirstEntity");
        if (!_infoUserInfoDayFirstEntity.equals(_existingUserInfoDayFirstEntity)) {
          return new q0_2.b_2(false, "UserInfoDayFirstEntity(com.calnelio.play.common.db.entity.UserInfoDayFirstEntity).\n"
                  + " Expected:\n" + _infoUserInfoDayFirstEntity + "\n"
                  + " Found:\n" + _existingUserInfoDayFirstEntity);
        }
        final HashMap<String, g_2.a_2> _columnsIntimateFriendEntity = new HashMap<String, g_2.a_2>(5);
        _columnsIntimateFriendEntity.put("userId", new g_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsIntimateFriendEntity.put("intimate", new g_2.a_2("intimate", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("headImg", new g_2.a_2("headImg", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("nickname", new g_2.a_2("nickname", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("fromUserId", new g_2.a_2("fromUserId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysIntimateFriendEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesIntimateFriendEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoIntimateFriendEntity = new g_2("IntimateFriendEntity", _columnsIntimateFriendEntity, _foreignKeysIntimateFriendEntity, _indicesIntimateFriendEntity);
        final g_2 _existingIntimateFriendEntity = g_2.a(_db, "IntimateFriendEntity");
        if (!_infoIntimateFriendEntity.equals(_existingIntimateFriendEntity)) {
          return new q0_2.b_2(false, "IntimateFriendEntity(com.calnelio.play.common.db.entity.IntimateFriendEntity).\n"
                  + " Expected:\n" + _infoIntimateFriendEntity + "\n"
                  + " Found:\n" + _existingIntimateFriendEntity);
        }
        final HashMap<String, g_2.a_2> _columnsMyLikeUserEntity = new HashMap<String, g_2.a_2>(2);
        _columnsMyLikeUserEntity.put("userId", new g_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsMyLikeUserEntity.put("fromUserId", new g_2.a_2("fromUserId", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMyLikeUserEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMyLikeUserEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoMyLikeUserEntity = new g_2("MyLikeUserEntity", _columnsMyLikeUserEntity, _foreignKeysMyLikeUserEntity, _indicesMyLikeUserEntity);
        final g_2 _existingMyLikeUserEntity = g_2.a(_db, "MyLikeUserEntity");
        if (!_infoMyLikeUserEntity.equals(_existingMyLikeUserEntity)) {
          return new q0_2.b_2(false, "MyLikeUserEntity(com.calnelio.play.common.db.entity.MyLikeUserEntity).\n"
                  + " Expected:\n" + _infoMyLikeUserEntity + "\n"
                  + " Found:\n" + _existingMyLikeUserEntity);
        }
        final HashMap<String, g_2.a_2> _columnsIntimateEntity = new HashMap<String, g_2.a_2>(3);
        _columnsIntimateEntity.put("userId", new g_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsIntimateEntity.put("fromUserId", new g_2.a_2("fromUserId", "TEXT", false, 0, null, 1));
        _columnsIntimateEntity.put("intimate", new g_2.a_2("intimate", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysIntimateEntity = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesIntimateEntity = new HashSet<g_2.d_2>(0);
        final g_2 _infoIntimateEntity = new g_2("IntimateEntity", _columnsIntimateEntity, _foreignKeysIntimateEntity, _indicesIntimateEntity);
        final g_2 _existingIntimateEntity = g_2.a(_db, "IntimateEntity");
        if (!_infoIntimateEntity.equals(_existingIntimateEntity)) {
          return new q0_2.b_2(false, "IntimateEntity(com.calnelio.play.common.db.entity.IntimateEntity).\n"
                  + " Expected:\n" + _infoIntimateEntity + "\n"
                  + " Found:\n" + _existingIntimateEntity);
        }
        // The capacity of 11 equals the column count of user_recent_contact. Capacities in the
        // other tables follow the same rule, for example 5 for OnlinePeopleEntity.
        final HashMap<String, g_2.a_2> _columnsUserRecentContact = new HashMap<String, g_2.a_2>(11);
        _columnsUserRecentContact.put("_id", new g_2.a_2("_id", "INTEGER", false, 1, null, 1));
        _columnsUserRecentContact.put("otherUserId", new g_2.a_2("otherUserId", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("userId", new g_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("out", new g_2.a_2("out", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("in", new g_2.a_2("in", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("interactive", new g_2.a_2("interactive", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("tag", new g_2.a_2("tag", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("userHead", new g_2.a_2("userHead", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("updateTime", new g_2.a_2("updateTime", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("intimate", new g_2.a_2("intimate", "TEXT", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysUserRecentContact = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesUserRecentContact = new HashSet<g_2.d_2>(0);
        final g_2 _infoUserRecentContact = new g_2("user_recent_contact", _columnsUserRecentContact, _foreignKeysUserRecentContact, _indicesUserRecentContact);
        final g_2 _existingUserRecentContact = g_2.a(_db, "user_recent_contact");
        if (!_infoUserRecentContact.equals(_existingUserRecentContact)) {
          return new q0_2.b_2(false, "user_recent_contact(com.calnelio.play.common.db.entity.UserRecentContactEntity).\n"
                  + " Expected:\n" + _infoUserRecentContact + "\n"
                  + " Found:\n" + _existingUserRecentContact);
        }
        // This point is reached only when all seven tables match.
        return new q0_2.b_2(true, null);
      }
    }, "d149ceedefa3496b6a7bf9a525ed767a", "26b21b53f02934f44f00a0d7e780eaec");
    final i1.c_2.b_2 _sqliteConfig = i1.c_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final i1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected u_2 createInvalidationTracker() {
    // The empty maps mean no table here has shadow tables and no views are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here get change notifications. A table added to createAllTables must also
    // be added here.
    return new u_2(this, _shadowTablesMap, _viewTables, "OnlinePeopleEntity","BeautyConfigEntity","UserInfoDayFirstEntity","IntimateFriendEntity","MyLikeUserEntity","IntimateEntity","user_recent_contact");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work and is refused on the main thread.
    super.assertNotMainThread();
    final i1.b_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven DELETEs share one transaction, so either every table is emptied or none is.
      // room_master_table is not touched.
      super.beginTransaction();
      _db.i("DELETE FROM `OnlinePeopleEntity`");
      _db.i("DELETE FROM `BeautyConfigEntity`");
      _db.i("DELETE FROM `UserInfoDayFirstEntity`");
      _db.i("DELETE FROM `IntimateFriendEntity`");
      _db.i("DELETE FROM `MyLikeUserEntity`");
      _db.i("DELETE FROM `IntimateEntity`");
      _db.i("DELETE FROM `user_recent_contact`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.e0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.q0()) {
        // SQLite rejects VACUUM inside an open transaction, which is why it runs only after
        // endTransaction.
        _db.i("VACUUM");
      }
    }
  }

  @Override
  OnlinePeopleDao getOnlinePeopleDao() {
    // The unlocked read handles the common case where the DAO already exists. The second null
    // check inside the lock stops two threads that both saw null from each creating an instance.
    // getBeautyConfigDao, getUserInfoDayFirstDao, getIntimateFriendDao, getMyLikeUserDao,
    // getIntimateDao and getUserRecentContactDao follow the same pattern.
    if (_onlinePeopleDao != null) {
      return _onlinePeopleDao;
    } else {
      synchronized(this) {
        if(_onlinePeopleDao == null) {
          _onlinePeopleDao = new OnlinePeopleDao_Impl(this);
        }
        return _onlinePeopleDao;
      }
    }
  }

  @Override
  BeautyConfigDao getBeautyConfigDao() {
    if (_beautyConfigDao != null) {
      return _beautyConfigDao;
    } else {
      synchronized(this) {
        if(_beautyConfigDao == null) {
          _beautyConfigDao = new BeautyConfigDao_Impl(this);
        }
        return _beautyConfigDao;
      }
    }
  }

  @Override
  UserInfoDayFirstDao getUserInfoDayFirstDao() {
    if (_userInfoDayFirstDao != null) {
      return _userInfoDayFirstDao;
    } else {
      synchronized(this) {
        if(_userInfoDayFirstDao == null) {
          _userInfoDayFirstDao = new UserInfoDayFirstDao_Impl(this);
        }
        return _userInfoDayFirstDao;
      }
    }
  }

  @Override
  IntimateFriendDao getIntimateFriendDao() {
    if (_intimateFriendDao != null) {
      return _intimateFriendDao;
    } else {
      synchronized(this) {
        if(_intimateFriendDao == null) {
          _intimateFriendDao = new IntimateFriendDao_Impl(this);
        }
        return _intimateFriendDao;
      }
    }
  }

  @Override
  MyLikeUserDao getMyLikeUserDao() {
    if (_myLikeUserDao != null) {
      return _myLikeUserDao;
    } else {
      synchronized(this) {
        if(_myLikeUserDao == null) {
          _myLikeUserDao = new MyLikeUserDao_Impl(this);
        }
        return _myLikeUserDao;
      }
    }
  }

  @Override
  IntimateDao getIntimateDao() {
    if (_intimateDao != null) {
      return _intimateDao;
    } else {
      synchronized(this) {
        if(_intimateDao == null) {
          _intimateDao = new IntimateDao_Impl(this);
        }
        return _intimateDao;
      }
    }
  }

  @Override
  UserRecentContactDao getUserRecentContactDao() {
    if (_userRecentContactDao != null) {
      return _userRecentContactDao;
    } else {
      synchronized(this) {
        if(_userRecentContactDao == null) {
          _userRecentContactDao = new UserRecentContactDao_Impl(this);
        }
        return _userRecentContactDao;
      }
    }
  }
}
