/*
 * Implements OnlinePeopleDao on a RoomDatabase for timestamped rows per userId that carry a read
 * flag and text content. Writes go through a prepared INSERT OR REPLACE adapter, two shared
 * compiled UPDATEs, or a per-call UPDATE whose IN list is sized to its id array, each inside its
 * own transaction. Reads select by userId newest first by requestTime, capped at 100 rows or at
 * one, and turn NULL _id and requestTime into null Longs. The read flag links the methods: a row
 * counts as unread while read is 0, getEntityByUserId and getNotReadCount see only those rows, and
 * updateToRead or updateAllToRead set it to 1.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnelio.play.common.db.entity.OnlinePeopleEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class OnlinePeopleDao_Impl implements OnlinePeopleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OnlinePeopleEntity> __insertionAdapterOfOnlinePeopleEntity;

  /**
   * Shared compiled statements: each method acquires one, binds, executes, and releases it in
   * finally so later calls reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllToRead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateContentByUserId;

  public OnlinePeopleDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOnlinePeopleEntity = new EntityInsertionAdapter<OnlinePeopleEntity>(__db) {
      @Override
      public String createQuery() {
        // All five columns including _id are written; a row that conflicts with an existing unique
        // or primary key replaces it.
        return "INSERT OR REPLACE INTO `OnlinePeopleEntity` (`_id`,`userId`,`read`,`requestTime`,`content`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OnlinePeopleEntity value) {
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        if (value.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.userId);
        }
        // read is a primitive int, so it is always bound as a number and has no NULL branch; the
        // queries below treat 0 as unread and 1 as read.
        statement.bindLong(3, value.read);
        if (value.requestTime == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.requestTime);
        }
        if (value.content == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.content);
        }
      }
    };
    this.__preparedStmtOfUpdateAllToRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of every userId is marked read, not just one user's.
        final String _query = "UPDATE OnlinePeopleEntity SET read = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContentByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run content, userId, _id, unlike the method's parameter order of userId,
        // content, id, and the binding below follows the SQL. Both userId and _id must match, so a
        // mismatched pair changes nothing.
        final String _query = "UPDATE OnlinePeopleEntity SET content = ? WHERE userId == ? AND _id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OnlinePeopleEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnlinePeopleEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<OnlinePeopleEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOnlinePeopleEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OnlinePeopleEntity> getEntityByUserId(final String userId) {
    // Only unread rows, newest requestTime first, at most 100; rows with a NULL requestTime sort
    // last under DESC in SQLite.
    final String _sql = "SELECT * FROM OnlinePeopleEntity WHERE userId == ? AND read = 0 ORDER BY requestTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Reads run outside an explicit transaction; the finally block closes the cursor and returns
    // the pooled query for reuse.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<OnlinePeopleEntity> _result = new ArrayList<OnlinePeopleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OnlinePeopleEntity _item;
        _item = new OnlinePeopleEntity();
        // isNull is checked first so a NULL column yields a null Long rather than a number from
        // getLong.
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.read = _cursor.getInt(_cursorIndexOfRead);
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _item.requestTime = null;
        } else {
          _item.requestTime = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNotReadCount(final String userId) {
    // COUNT(*) without GROUP BY yields a single row, so the ORDER BY and LIMIT 100 do not cap the
    // count: 250 unread rows for the user return 250.
    final String _sql = "SELECT COUNT(*) FROM OnlinePeopleEntity WHERE userId == ? AND read = 0 ORDER BY requestTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The aggregate always yields one row, but an empty cursor still falls back to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateAllToRead() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllToRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllToRead.release(_stmt);
    }
  }

  @Override
  public void updateContentByUserId(final String userId, final String content, final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContentByUserId.acquire();
    int _argIndex = 1;
    if (content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    // A null id binds NULL, and _id = NULL is never true, so the update then touches no row.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContentByUserId.release(_stmt);
    }
  }

  @Override
  public void updateToRead(final Long[] ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is built on each call because the IN list needs one placeholder per id: three ids
    // give _id IN (?,?,?). A null array throws at ids.length before any SQL runs.
    StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE OnlinePeopleEntity SET read = 1 WHERE _id IN (");
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly on the database rather than shared, since the text changes with the array
    // length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids bind in array order from index 1; a null element binds NULL, which matches no _id, while
    // the other ids are still updated.
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All listed rows flip to read in one transaction, so a failure leaves every flag unchanged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OnlinePeopleEntity> getEntityByUserIdAll(final String userId) {
    // Same ordering and 100-row cap as getEntityByUserId, but rows already read are included.
    final String _sql = "SELECT * FROM OnlinePeopleEntity WHERE userId == ? ORDER BY requestTime DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<OnlinePeopleEntity> _result = new ArrayList<OnlinePeopleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OnlinePeopleEntity _item;
        _item = new OnlinePeopleEntity();
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.read = _cursor.getInt(_cursorIndexOfRead);
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _item.requestTime = null;
        } else {
          _item.requestTime = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OnlinePeopleEntity> getLast(final String userId) {
    // LIMIT 1 returns the single newest row as a list of at most one element; an unknown userId
    // gives an empty list, not null.
    final String _sql = "SELECT * FROM OnlinePeopleEntity WHERE userId == ? ORDER BY requestTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final List<OnlinePeopleEntity> _result = new ArrayList<OnlinePeopleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OnlinePeopleEntity _item;
        _item = new OnlinePeopleEntity();
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _item._id = null;
        } else {
          _item._id = _cursor.getLong(_cursorIndexOf_id);
        }
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.read = _cursor.getInt(_cursorIndexOfRead);
        if (_cursor.isNull(_cursorIndexOfRequestTime)) {
          _item.requestTime = null;
        } else {
          _item.requestTime = _cursor.getLong(_cursorIndexOfRequestTime);
        }
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
