/*
 * Defines the concrete Room database over seven tables. It supplies the SQLite open helper whose
 * delegate creates, drops and validates the schema at version 7, and an invalidation tracker that
 * watches the same tables. It also provides a method that empties every table and getters that
 * build each DAO lazily. Room calls createOpenHelper and createInvalidationTracker while the
 * database initialises; the delegate's onOpen then gives the opened database to the base class and
 * starts the tracker. Each table name is written out in the create, drop, validate, track and
 * clear code and must match in all of them. Each DAO is built at most once per instance and
 * receives this object to run its queries.
 */
package com.calnelio.play.common.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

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

import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Overrides the schema hooks and DAO getters of RoomDaoProvider for the seven tables below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDaoProvider_Impl extends RoomDaoProvider {
  // Cached DAO, null until first requested; volatile so a thread that reads a non-null value on
  // the unlocked fast path also sees a fully constructed object. The six fields below follow the
  // same rule.
  private volatile OnlinePeopleDao _onlinePeopleDao;

  private volatile BeautyConfigDao _beautyConfigDao;

  private volatile UserInfoDayFirstDao _userInfoDayFirstDao;

  private volatile IntimateFriendDao _intimateFriendDao;

  private volatile MyLikeUserDao _myLikeUserDao;

  private volatile IntimateDao _intimateDao;

  private volatile UserRecentContactDao _userRecentContactDao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 7 with the version stored in the file to choose between
    // creating, migrating or just opening. The first string passed after the delegate must equal
    // the value written into room_master_table in createAllTables, or the identity check on open
    // fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The table exists only on a fresh database, so IF NOT EXISTS only guards against a rerun.
        // `_id` is an INTEGER PRIMARY KEY without NOT NULL, which is why validation expects
        // notNull false and primary-key position 1 for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OnlinePeopleEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `read` INTEGER NOT NULL, `requestTime` INTEGER, `content` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BeautyConfigEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        // The unique index allows at most one row per type value. Validation expects the same
        // index name and uniqueness, so changing either here alone makes schema validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BeautyConfigEntity_type` ON `BeautyConfigEntity` (`type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoDayFirstEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `selfUserId` TEXT, `time` TEXT)");
        // userId is a TEXT NOT NULL primary key with no autoincrement, so each userId has at most
        // one row and callers must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntimateFriendEntity` (`userId` TEXT NOT NULL, `intimate` TEXT, `headImg` TEXT, `nickname` TEXT, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyLikeUserEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IntimateEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, `intimate` TEXT, PRIMARY KEY(`userId`))");
        // `in` and `out` are quoted because IN is an SQL keyword and would not parse as a bare
        // column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_recent_contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `otherUserId` TEXT, `userId` TEXT, `out` INTEGER NOT NULL, `in` INTEGER NOT NULL, `interactive` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `userName` TEXT, `userHead` TEXT, `updateTime` TEXT, `intimate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, so a rerun
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd149ceedefa3496b6a7bf9a525ed767a')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables; room_master_table is kept and rewritten when the
        // tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `OnlinePeopleEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BeautyConfigEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoDayFirstEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IntimateFriendEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `MyLikeUserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `IntimateEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `user_recent_contact`");
        // mCallbacks is null when no callbacks were registered. Each callback is told that data
        // was discarded by a destructive migration.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a brand-new file, so callbacks can seed data into tables
        // that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set first, so the tracker setup and the callbacks that follow can already
        // use the base class's database.
        mDatabase = _db;
        // Sets up change tracking before user callbacks run, so writes they make are still
        // reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes Room's FTS synchronisation triggers before any migration step alters tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // No extra work is done after migrations finish.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The map capacity equals the column count. The Column arguments are name, SQL type,
        // notNull, primary-key position (0 = not part of the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsOnlinePeopleEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsOnlinePeopleEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsOnlinePeopleEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        // read is NOT NULL in createAllTables, so notNull is true here. If a migration left it
        // nullable, equals fails and the message below shows both layouts.
        _columnsOnlinePeopleEntity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
        _columnsOnlinePeopleEntity.put("requestTime", new TableInfo.Column("requestTime", "INTEGER", false, 0, null, 1));
        _columnsOnlinePeopleEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlinePeopleEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlinePeopleEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlinePeopleEntity = new TableInfo("OnlinePeopleEntity", _columnsOnlinePeopleEntity, _foreignKeysOnlinePeopleEntity, _indicesOnlinePeopleEntity);
        // TableInfo.read describes the table as SQLite reports it, so any column, key or index
        // difference from the create statements makes the two objects unequal.
        final TableInfo _existingOnlinePeopleEntity = TableInfo.read(_db, "OnlinePeopleEntity");
        if (!_infoOnlinePeopleEntity.equals(_existingOnlinePeopleEntity)) {
          // The message names the table and its entity class, then the expected and found
          // descriptions, to show exactly which table drifted.
          return new RoomOpenHelper.ValidationResult(false, "OnlinePeopleEntity(com.calnelio.play.common.db.entity.OnlinePeopleEntity).\n"
                  + " Expected:\n" + _infoOnlinePeopleEntity + "\n"
                  + " Found:\n" + _existingOnlinePeopleEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBeautyConfigEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsBeautyConfigEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsBeautyConfigEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBeautyConfigEntity.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeautyConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeautyConfigEntity = new HashSet<TableInfo.Index>(1);
        // Expected unique index on type; it must match the one created in createAllTables by name,
        // uniqueness and column list.
        _indicesBeautyConfigEntity.add(new TableInfo.Index("index_BeautyConfigEntity_type", true, Arrays.asList("type")));
        final TableInfo _infoBeautyConfigEntity = new TableInfo("BeautyConfigEntity", _columnsBeautyConfigEntity, _foreignKeysBeautyConfigEntity, _indicesBeautyConfigEntity);
        final TableInfo _existingBeautyConfigEntity = TableInfo.read(_db, "BeautyConfigEntity");
        if (!_infoBeautyConfigEntity.equals(_existingBeautyConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "BeautyConfigEntity(com.calnelio.play.common.db.entity.BeautyConfigEntity).\n"
                  + " Expected:\n" + _infoBeautyConfigEntity + "\n"
                  + " Found:\n" + _existingBeautyConfigEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfoDayFirstEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsUserInfoDayFirstEntity.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsUserInfoDayFirstEntity.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsUserInfoDayFirstEntity.put("selfUserId", new TableInfo.Column("selfUserId", "TEXT", false, 0, null, 1));
        _columnsUserInfoDayFirstEntity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoDayFirstEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfoDayFirstEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfoDayFirstEntity = new TableInfo("UserInfoDayFirstEntity", _columnsUserInfoDayFirstEntity, _foreignKeysUserInfoDayFirstEntity, _indicesUserInfoDayFirstEntity);
        final TableInfo _existingUserInfoDayFirstEntity = TableInfo.read(_db, "UserInfoDayFirstEntity");
        if (!_infoUserInfoDayFirstEntity.equals(_existingUserInfoDayFirstEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserInfoDayFirstEntity(com.calnelio.play.common.db.entity.UserInfoDayFirstEntity).\n"
                  + " Expected:\n" + _infoUserInfoDayFirstEntity + "\n"
                  + " Found:\n" + _existingUserInfoDayFirstEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIntimateFriendEntity = new HashMap<String, TableInfo.Column>(5);
        // userId is NOT NULL and the sole primary-key column, so it has notNull true and position
        // 1, unlike the nullable autoincrement `_id` columns elsewhere.
        _columnsIntimateFriendEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsIntimateFriendEntity.put("intimate", new TableInfo.Column("intimate", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
        _columnsIntimateFriendEntity.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntimateFriendEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntimateFriendEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntimateFriendEntity = new TableInfo("IntimateFriendEntity", _columnsIntimateFriendEntity, _foreignKeysIntimateFriendEntity, _indicesIntimateFriendEntity);
        final TableInfo _existingIntimateFriendEntity = TableInfo.read(_db, "IntimateFriendEntity");
        if (!_infoIntimateFriendEntity.equals(_existingIntimateFriendEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IntimateFriendEntity(com.calnelio.play.common.db.entity.IntimateFriendEntity).\n"
                  + " Expected:\n" + _infoIntimateFriendEntity + "\n"
                  + " Found:\n" + _existingIntimateFriendEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsMyLikeUserEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsMyLikeUserEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsMyLikeUserEntity.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyLikeUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyLikeUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyLikeUserEntity = new TableInfo("MyLikeUserEntity", _columnsMyLikeUserEntity, _foreignKeysMyLikeUserEntity, _indicesMyLikeUserEntity);
        final TableInfo _existingMyLikeUserEntity = TableInfo.read(_db, "MyLikeUserEntity");
        if (!_infoMyLikeUserEntity.equals(_existingMyLikeUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "MyLikeUserEntity(com.calnelio.play.common.db.entity.MyLikeUserEntity).\n"
                  + " Expected:\n" + _infoMyLikeUserEntity + "\n"
                  + " Found:\n" + _existingMyLikeUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsIntimateEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsIntimateEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsIntimateEntity.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, 1));
        _columnsIntimateEntity.put("intimate", new TableInfo.Column("intimate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIntimateEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIntimateEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIntimateEntity = new TableInfo("IntimateEntity", _columnsIntimateEntity, _foreignKeysIntimateEntity, _indicesIntimateEntity);
        final TableInfo _existingIntimateEntity = TableInfo.read(_db, "IntimateEntity");
        if (!_infoIntimateEntity.equals(_existingIntimateEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "IntimateEntity(com.calnelio.play.common.db.entity.IntimateEntity).\n"
                  + " Expected:\n" + _infoIntimateEntity + "\n"
                  + " Found:\n" + _existingIntimateEntity);
        }
        // Eleven columns, matching the user_recent_contact create statement one for one.
        final HashMap<String, TableInfo.Column> _columnsUserRecentContact = new HashMap<String, TableInfo.Column>(11);
        _columnsUserRecentContact.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsUserRecentContact.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("out", new TableInfo.Column("out", "INTEGER", true, 0, null, 1));
        // The map key is the plain name in; quoting is only needed in the SQL text.
        _columnsUserRecentContact.put("in", new TableInfo.Column("in", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("interactive", new TableInfo.Column("interactive", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, 1));
        _columnsUserRecentContact.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("userHead", new TableInfo.Column("userHead", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, 1));
        _columnsUserRecentContact.put("intimate", new TableInfo.Column("intimate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRecentContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRecentContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRecentContact = new TableInfo("user_recent_contact", _columnsUserRecentContact, _foreignKeysUserRecentContact, _indicesUserRecentContact);
        final TableInfo _existingUserRecentContact = TableInfo.read(_db, "user_recent_contact");
        if (!_infoUserRecentContact.equals(_existingUserRecentContact)) {
          // The reported class name differs from the table name because this table was given an
          // explicit name.
          return new RoomOpenHelper.ValidationResult(false, "user_recent_contact(com.calnelio.play.common.db.entity.UserRecentContactEntity).\n"
                  + " Expected:\n" + _infoUserRecentContact + "\n"
                  + " Found:\n" + _existingUserRecentContact);
        }
        // Reached only when every table equalled its expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d149ceedefa3496b6a7bf9a525ed767a", "26b21b53f02934f44f00a0d7e780eaec");
    // Passes the context, database name and the delegate-backed callback, so the helper runs the
    // create, migrate, validate and open steps above.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory decides which SQLite implementation actually opens the file.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracked names must be the SQL table names, such as user_recent_contact rather than the
    // entity class name, or observers of that table are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OnlinePeopleEntity","BeautyConfigEntity","UserInfoDayFirstEntity","IntimateFriendEntity","MyLikeUserEntity","IntimateEntity","user_recent_contact");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check runs first, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so a failure part way rolls back and no table is
      // left half cleared.
      super.beginTransaction();
      // Deletes rows but keeps the tables, indices and room_master_table, so the schema still
      // validates on the next open.
      _db.execSQL("DELETE FROM `OnlinePeopleEntity`");
      _db.execSQL("DELETE FROM `BeautyConfigEntity`");
      _db.execSQL("DELETE FROM `UserInfoDayFirstEntity`");
      _db.execSQL("DELETE FROM `IntimateFriendEntity`");
      _db.execSQL("DELETE FROM `MyLikeUserEntity`");
      _db.execSQL("DELETE FROM `IntimateEntity`");
      _db.execSQL("DELETE FROM `user_recent_contact`");
      // Without this mark, endTransaction in the finally block rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete threw, so the transaction never stays open.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main database file before it is
      // compacted; the returned cursor is closed straight away.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so compaction is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  OnlinePeopleDao getOnlinePeopleDao() {
    // Fast path without locking once the DAO exists.
    if (_onlinePeopleDao != null) {
      return _onlinePeopleDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so when two threads race past the first check only one DAO
        // is built and both get it.
        if(_onlinePeopleDao == null) {
          _onlinePeopleDao = new OnlinePeopleDao_Impl(this);
        }
        return _onlinePeopleDao;
      }
    }
  }

  @Override
  BeautyConfigDao getBeautyConfigDao() {
    // Same lazy, locked creation as getOnlinePeopleDao, for the BeautyConfigEntity table's DAO.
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
    // Same lazy, locked creation, for the UserInfoDayFirstEntity DAO.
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
    // Same lazy, locked creation, for the IntimateFriendEntity DAO.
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
    // Same lazy, locked creation, for the MyLikeUserEntity DAO.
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
    // Same lazy, locked creation, for the IntimateEntity DAO.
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
    // Same lazy, locked creation, for the user_recent_contact DAO. Locking on this object means
    // all seven getters share one lock, which is held only while a DAO is first constructed.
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
