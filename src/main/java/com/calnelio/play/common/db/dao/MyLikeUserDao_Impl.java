/*
 * Implements MyLikeUserDao on a RoomDatabase for rows that pair a userId with the fromUserId that
 * owns them. Inserts go through a prepared INSERT OR REPLACE adapter and deletes through one
 * shared compiled DELETE, each wrapped in its own transaction. Reads bind their keys, map every
 * cursor row to a new MyLikeUserEntity, and close the cursor and release the pooled query in
 * finally.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnelio.play.common.db.entity.MyLikeUserEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MyLikeUserDao_Impl implements MyLikeUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyLikeUserEntity> __insertionAdapterOfMyLikeUserEntity;

  /**
   * Compiled once and shared across calls; each delete acquires it, binds both keys, and must
   * release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntityById;

  public MyLikeUserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyLikeUserEntity = new EntityInsertionAdapter<MyLikeUserEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with an existing unique or primary key replaces it rather than
        // failing the insert.
        return "INSERT OR REPLACE INTO `MyLikeUserEntity` (`userId`,`fromUserId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyLikeUserEntity value) {
        // Null fields bind SQL NULL; position 1 is userId and 2 is fromUserId, matching the column
        // list.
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
      }
    };
    this.__preparedStmtOfDeleteEntityById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows matching both keys; a null key binds NULL, which == never matches, so
        // nothing is deleted.
        final String _query = "DELETE FROM MyLikeUserEntity WHERE userId ==? AND fromUserId ==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MyLikeUserEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyLikeUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntityById(final String userId, final String fromUserId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; the finally block ends the transaction
    // first and then hands the statement back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityById.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fromUserId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but the count is discarded; deleting a pair that is
      // not stored is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntityById.release(_stmt);
    }
  }

  @Override
  public void insert(final List<MyLikeUserEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so a failure on any element keeps none of
      // them.
      __insertionAdapterOfMyLikeUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyLikeUserEntity> getEntityByUserIdAll(final String fromUserId) {
    // Every liked user stored under this owner, unordered and uncapped; an empty list if there are
    // none.
    final String _sql = "SELECT * FROM MyLikeUserEntity WHERE fromUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final List<MyLikeUserEntity> _result = new ArrayList<MyLikeUserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyLikeUserEntity _item;
        _item = new MyLikeUserEntity();
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MyLikeUserEntity> getEntityByUserIdAll(final String userId, final String fromUserId) {
    // Placeholders take userId then fromUserId, the same order as the parameters; the result holds
    // only rows for that exact pair, so an empty list means the pair is not stored.
    final String _sql = "SELECT * FROM MyLikeUserEntity WHERE userId ==? AND fromUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final List<MyLikeUserEntity> _result = new ArrayList<MyLikeUserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MyLikeUserEntity _item;
        _item = new MyLikeUserEntity();
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.fromUserId = _cursor.getString(_cursorIndexOfFromUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
