/*
 * Stores and reads records that tie a userId and a selfUserId to a time string, each row carrying
 * an _id. Each write runs inside its own database transaction, which commits only when the
 * statement finishes without throwing. The lookup runs outside any explicit transaction. The
 * insertion adapter, the two reusable statements and the lookup all work on the single
 * RoomDatabase given to the constructor. Statements and queries are borrowed per call and handed
 * back in finally blocks, so a failing call does not keep them checked out.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnelio.play.common.db.entity.UserInfoDayFirstEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInfoDayFirstDao_Impl implements UserInfoDayFirstDao {
    private final RoomDatabase __db;

    /**
     * Writes a whole entity in one statement; with OR REPLACE, a row that clashes on a unique or
     * primary key column is removed and the new row is written in its place instead of the insert
     * failing.
     */
    private final EntityInsertionAdapter<UserInfoDayFirstEntity> __insertionAdapterOfUserInfoDayFirstEntity;

    /**
     * Compiled on first use and reused across calls, so each acquire must be matched by a release
     * before the next caller can have it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEntityByTime;

    private final SharedSQLiteStatement __preparedStmtOfUpdateTime;

    public UserInfoDayFirstDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfoDayFirstEntity = new EntityInsertionAdapter<UserInfoDayFirstEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `UserInfoDayFirstEntity` (`_id`,`userId`,`selfUserId`,`time`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserInfoDayFirstEntity value) {
                // An unset _id is bound as SQL NULL rather than 0, so no made-up id value is
                // written.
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
                if (value.selfUserId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.selfUserId);
                }
                if (value.time == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.time);
                }
            }
        };
        this.__preparedStmtOfDeleteEntityByTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps only rows whose time equals the argument; in SQL a comparison with NULL is
                // never true, so a null argument deletes nothing and rows whose time is NULL
                // survive every call.
                final String _query = "DELETE FROM UserInfoDayFirstEntity WHERE time !=?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE UserInfoDayFirstEntity SET time = ? WHERE _id =?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final UserInfoDayFirstEntity entity) {
        // Fails fast when called inside a suspending transaction, which this blocking path cannot
        // join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserInfoDayFirstEntity.insert(entity);
            // Reached only if the insert did not throw; otherwise endTransaction rolls the write
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEntityByTime(final String time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntityByTime.acquire();
        int _argIndex = 1;
        if (time == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, time);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction even when the delete throws, so the shared statement
            // never stays checked out.
            __preparedStmtOfDeleteEntityByTime.release(_stmt);
        }
    }

    @Override
    public void updateTime(final Long _id, final String time) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTime.acquire();
        // Parameter order follows the SQL text: the new time is position 1 and the row's _id is
        // position 2; a null _id matches no row, so nothing changes.
        int _argIndex = 1;
        if (time == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, time);
        }
        _argIndex = 2;
        if (_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTime.release(_stmt);
        }
    }

    @Override
    public UserInfoDayFirstEntity getEntityByUserId(final String selfUserId, final String userId) {
        final String _sql = "SELECT * FROM UserInfoDayFirstEntity WHERE selfUserId == ? AND userId= ?";
        // Borrows a pooled query object sized for two arguments; it goes back to the pool only
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (selfUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, selfUserId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the result set lacks that column, so a schema mismatch fails
            // here instead of yielding wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfSelfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "selfUserId");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final UserInfoDayFirstEntity _result;
            // Only the first matching row is mapped and any others are ignored; with no match, or
            // with a null argument, the result is null.
            if(_cursor.moveToFirst()) {
                _result = new UserInfoDayFirstEntity();
                // The id is checked for NULL so that a NULL id stays null instead of being read as
                // a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result._id = null;
                } else {
                    _result._id = _cursor.getLong(_cursorIndexOfId);
                }
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.selfUserId = _cursor.getString(_cursorIndexOfSelfUserId);
                _result.time = _cursor.getString(_cursorIndexOfTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
