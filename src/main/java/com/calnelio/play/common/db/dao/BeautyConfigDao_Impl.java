package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.o0_2;
import androidx.room.p_2;
import androidx.room.r0_2;

import com.calnelio.play.common.db.entity.BeautyConfigEntity;

import h1.b_2;
import h1.c_2;

import i1.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO; each write runs in its own transaction.
 */
public final class BeautyConfigDao_Impl implements BeautyConfigDao {
  private final o0_2 __db;

  private final p_2<BeautyConfigEntity> __insertionAdapterOfBeautyConfigEntity;

  public BeautyConfigDao_Impl(o0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeautyConfigEntity = new p_2<BeautyConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `BeautyConfigEntity` (`_id`,`type`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(f_2 statement, BeautyConfigEntity value) {
        // _id may be null, so it needs its own branch; type and value are ints and are always
        // bound.
        if (value._id == null) {
          statement.n0(1);
        } else {
          statement.b0(1, value._id);
        }
        statement.b0(2, value.type);
        statement.b0(3, value.value);
      }
    };
  }

  @Override
  public void insert(List<BeautyConfigEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    // If an insert throws, setTransactionSuccessful is skipped and endTransaction in finally ends
    // the transaction without committing, so a list goes in whole or not at all.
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
    final r0_2 _statement = r0_2.d(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "_id");
      final int _cursorIndexOfType = b_2.e(_cursor, "type");
      final int _cursorIndexOfValue = b_2.e(_cursor, "value");
      // The list is pre-sized to the row count; an empty table gives an empty list, never null.
      final List<BeautyConfigEntity> _result = new ArrayList<BeautyConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BeautyConfigEntity _item;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        // type and value go through the constructor, and _id is set afterwards.
        _item = new BeautyConfigEntity(_tmpType,_tmpValue);
        final Long _tmp_id;
        // A NULL _id column stays null instead of becoming 0, which getLong would return.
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
      // The cursor is closed in finally, even when reading a row throws.
      _cursor.close();
      _statement.v();
    }
  }
}
