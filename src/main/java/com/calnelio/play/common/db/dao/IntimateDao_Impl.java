/*
 * Room-style implementation of IntimateDao. Writes go through one INSERT OR REPLACE adapter and
 * one shared DELETE statement, each inside a transaction. The four reads bind their arguments into
 * a pooled RoomSQLiteQuery, map cursor columns by name onto new IntimateEntity objects, and close
 * the cursor and release the query in finally. A null String argument is bound as SQL NULL;
 * because NULL == x is never true in SQLite, a null id matches no rows, not even rows whose column
 * is NULL.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnelio.play.common.db.entity.IntimateEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class IntimateDao_Impl implements IntimateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntimateEntity> __insertionAdapterOfIntimateEntity;

  /**
   * Compiled once and shared. acquire hands out the statement, and release must follow each use,
   * which deleteEntityById does in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityById;

  public IntimateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntimateEntity = new EntityInsertionAdapter<IntimateEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the bind positions below: userId 1, fromUserId 2, intimate 3. OR
        // REPLACE replaces a row that conflicts with an existing key instead of failing; which
        // columns form that key is set by the entity's table definition.
        return "INSERT OR REPLACE INTO `IntimateEntity` (`userId`,`fromUserId`,`intimate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, IntimateEntity value) {
        if (value.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.userId);
        }
        if (value.fromUserId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.fromUserId);
        }
        if (value.intimate == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.intimate);
        }
      }
    };
    this.__preparedStmtOfDeleteEntityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IntimateEntity WHERE userId ==? AND fromUserId ==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<IntimateEntity> intimateEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntimateEntity.insert(intimateEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(IntimateEntity intimateEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIntimateEntity.insert(intimateEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntityById(String userId, String fromUserId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The statement is released after
    // endTransaction, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityById.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (fromUserId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, fromUserId);
    }
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded, so deleting a pair that does not exist is a silent
      // no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntityById.release(_stmt);
    }
  }

  @Override
  public List<IntimateEntity> getAllByUserId(String userId) {
    final String _sql = "SELECT * FROM IntimateEntity WHERE userId == ?";
    // The second argument is the number of placeholders in the query and must match the binds that
    // follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
      // Presized from the cursor's row count; an empty result gives an empty list, never null.
      final List<IntimateEntity> _result = new ArrayList<IntimateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntimateEntity _item;
        _item = new IntimateEntity();
        final String _tmpUserId;
        // getString returns null for a NULL column, so nulls written by insert come back as null
        // fields.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpFromUserId;
        _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _item.fromUserId = _tmpFromUserId;
        final String _tmpIntimate;
        _tmpIntimate = _cursor.getString(_cursorIndexOfIntimate);
        _item.intimate = _tmpIntimate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IntimateEntity> getAllByFromUserId(String fromUserId) {
    final String _sql = "SELECT * FROM IntimateEntity WHERE fromUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fromUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
      final List<IntimateEntity> _result = new ArrayList<IntimateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntimateEntity _item;
        _item = new IntimateEntity();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpFromUserId;
        _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _item.fromUserId = _tmpFromUserId;
        final String _tmpIntimate;
        _tmpIntimate = _cursor.getString(_cursorIndexOfIntimate);
        _item.intimate = _tmpIntimate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IntimateEntity getEntityById(String userId, String fromUserId) {
    // limit 1 makes the method read at most one row even if several share the pair; with no ORDER
    // BY, which row comes back is not fixed.
    final String _sql = "SELECT * FROM IntimateEntity WHERE userId ==? AND fromUserId ==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (fromUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
      final IntimateEntity _result;
      // moveToFirst is false only on an empty result, which is the only way this method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new IntimateEntity();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final String _tmpFromUserId;
        _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _result.fromUserId = _tmpFromUserId;
        final String _tmpIntimate;
        _tmpIntimate = _cursor.getString(_cursorIndexOfIntimate);
        _result.intimate = _tmpIntimate;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<IntimateEntity> getAllByUserId(String userId, String fromUserId) {
    // Same filter as getEntityById but with no limit, so every matching row is returned, and an
    // empty list when none match.
    final String _sql = "SELECT * FROM IntimateEntity WHERE userId ==? AND fromUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (fromUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
      final List<IntimateEntity> _result = new ArrayList<IntimateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IntimateEntity _item;
        _item = new IntimateEntity();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpFromUserId;
        _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _item.fromUserId = _tmpFromUserId;
        final String _tmpIntimate;
        _tmpIntimate = _cursor.getString(_cursorIndexOfIntimate);
        _item.intimate = _tmpIntimate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
