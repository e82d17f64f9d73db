/*
 * Room-style implementation of BeautyConfigDao over a RoomDatabase. Both inserts share one INSERT
 * OR REPLACE adapter and wrap it in a transaction. The read walks a cursor over the whole table
 * and builds one BeautyConfigEntity per row. Each method first asserts it is not inside a
 * suspending transaction, and the read closes its cursor and releases its pooled query in finally,
 * even when reading throws.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.calnelio.play.common.db.entity.BeautyConfigEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BeautyConfigDao_Impl implements BeautyConfigDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert; it holds the statement text and the
   * bind order.
   */
  private final EntityInsertionAdapter<BeautyConfigEntity> __insertionAdapterOfBeautyConfigEntity;

  public BeautyConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeautyConfigEntity = new EntityInsertionAdapter<BeautyConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key replace that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `BeautyConfigEntity` (`_id`,`type`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BeautyConfigEntity value) {
        // Bind positions are 1-based and follow the column list above: _id, type, value. A null
        // _id is bound as SQL NULL.
        if (value._id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value._id);
        }
        statement.bindLong(2, value.type);
        statement.bindLong(3, value.value);
      }
    };
  }

  @Override
  public void insert(List<BeautyConfigEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is never
    // reached, so endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeautyConfigEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(BeautyConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeautyConfigEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BeautyConfigEntity> getEntityByUserId() {
    final String _sql = "SELECT * FROM BeautyConfigEntity";
    // The query has zero arguments. acquire takes a statement from Room's pool, and release in
    // finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<BeautyConfigEntity> _result = new ArrayList<BeautyConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeautyConfigEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        // type and value go through the constructor, while _id is set afterwards, so a NULL column
        // stays a null Long instead of becoming 0.
        _item = new BeautyConfigEntity(_tmpType,_tmpValue);
        final Long _tmp_id;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getLong(_cursorIndexOfId);
        }
        _item._id = _tmp_id;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
