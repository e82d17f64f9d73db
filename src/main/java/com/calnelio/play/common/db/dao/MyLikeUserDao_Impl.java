package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.o0_2;
import androidx.room.p_2;
import androidx.room.r0_2;
import androidx.room.u0_2;

import com.calnelio.play.common.db.entity.MyLikeUserEntity;

import h1.b_2;
import h1.c_2;

import i1.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores (userId, fromUserId) pairs. Every query and the delete match on exact equality, so a null
 * argument matches no row.
 */
public final class MyLikeUserDao_Impl implements MyLikeUserDao {
  private final o0_2 __db;

  private final p_2<MyLikeUserEntity> __insertionAdapterOfMyLikeUserEntity;

  private final u0_2 __preparedStmtOfDeleteEntityById;

  public MyLikeUserDao_Impl(final o0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyLikeUserEntity = new p_2<MyLikeUserEntity>(__db) {
      // INSERT OR REPLACE: writing a pair again replaces the stored row instead of failing on a
      // key clash.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MyLikeUserEntity` (`userId`,`fromUserId`) VALUES (?,?)";
      }

      @Override
      public void bind(f_2 statement, MyLikeUserEntity value) {
        if (value.userId == null) {
          statement.n0(1);
        } else {
          statement.N(1, value.userId);
        }
        if (value.fromUserId == null) {
          statement.n0(2);
        } else {
          statement.N(2, value.fromUserId);
        }
      }
    };
    this.__preparedStmtOfDeleteEntityById = new u0_2(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so only the one pair is removed. Other rows for the same
        // fromUserId stay.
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
    final f_2 _stmt = __preparedStmtOfDeleteEntityById.acquire();
    // Arguments are bound in the SQL's placeholder order, userId then fromUserId. This is also the
    // method's parameter order.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.n0(_argIndex);
    } else {
      _stmt.N(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _stmt.n0(_argIndex);
    } else {
      _stmt.N(_argIndex, fromUserId);
    }
    __db.beginTransaction();
    // The delete runs in its own transaction. finally ends the transaction first and then passes
    // the statement to release, whether or not the delete succeeded.
    try {
      _stmt.k();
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
      // The whole list shares one transaction: all rows are written or none are.
      __insertionAdapterOfMyLikeUserEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MyLikeUserEntity> getEntityByUserIdAll(final String fromUserId) {
    final String _sql = "SELECT * FROM MyLikeUserEntity WHERE fromUserId == ?";
    final r0_2 _statement = r0_2.d(_sql, 1);
    int _argIndex = 1;
    if (fromUserId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.N(_argIndex, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
      final int _cursorIndexOfFromUserId = b_2.e(_cursor, "fromUserId");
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
      _statement.v();
    }
  }

  @Override
  public List<MyLikeUserEntity> getEntityByUserIdAll(final String userId, final String fromUserId) {
    // userId goes to the first placeholder, fromUserId to the second. Swapping the arguments at a
    // call site silently matches other rows.
    final String _sql = "SELECT * FROM MyLikeUserEntity WHERE userId ==? AND fromUserId == ?";
    final r0_2 _statement = r0_2.d(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.N(_argIndex, userId);
    }
    _argIndex = 2;
    if (fromUserId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.N(_argIndex, fromUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
      final int _cursorIndexOfFromUserId = b_2.e(_cursor, "fromUserId");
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
      _statement.v();
    }
  }
}
