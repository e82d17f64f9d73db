/*
 * Persists recent-chat records, each row linking a userId to an otherUserId with four integer
 * columns (out, in, interactive, tag) and text fields for name, head, update time and intimate.
 * Entity-based writes go through three adapters: insert-or-replace, delete by _id, and a full-row
 * update by _id. A separate reusable statement deletes by the userId and otherUserId pair. Each
 * write method wraps its work in one transaction that commits only if no exception escapes, so a
 * failing list operation leaves the table as it was. Reads bind their arguments into a pooled
 * query and copy each cursor row field by field into a new entity. They close the cursor and
 * return the query in finally.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.calnelio.play.common.db.entity.UserRecentContactEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class UserRecentContactDao_Impl implements UserRecentContactDao {
    private final RoomDatabase __db;

    /**
     * Shared by both insert overloads; OR REPLACE means a clash on a unique or primary key column
     * swaps the old row for the new one instead of failing.
     */
    private final EntityInsertionAdapter<UserRecentContactEntity> __insertionAdapterOfUserRecentContactEntity;

    /**
     * Matches rows only by _id, so an entity whose _id is null deletes nothing, since NULL = NULL
     * is not true in SQL.
     */
    private final EntityDeletionOrUpdateAdapter<UserRecentContactEntity> __deletionAdapterOfUserRecentContactEntity;

    /**
     * Rewrites every column of the row found by _id; OR ABORT stops this statement and undoes its
     * own change when a constraint is violated.
     */
    private final EntityDeletionOrUpdateAdapter<UserRecentContactEntity> __updateAdapterOfUserRecentContactEntity;

    /**
     * Deletes by the owner and partner ids rather than by _id; callers must pair acquire with
     * release so the statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * All adapters and the shared statement are built here against the same __db. Their SQL is
     * compiled only when a statement is first acquired, so constructing this object issues no
     * queries.
     */
    public UserRecentContactDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRecentContactEntity = new EntityInsertionAdapter<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_recent_contact` (`_id`,`otherUserId`,`userId`,`out`,`in`,`interactive`,`tag`,`userName`,`userHead`,`updateTime`,`intimate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserRecentContactEntity value) {
                // Positions 1 to 11 follow the column order in the INSERT text. Reordering one
                // without the other would put values into the wrong columns.
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
                if (value.otherUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.otherUserId);
                }
                if (value.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.userId);
                }
                // These four integer fields are bound without a null check, unlike the text fields
                // around them.
                statement.bindLong(4, value.out);
                statement.bindLong(5, value.in);
                statement.bindLong(6, value.interactive);
                statement.bindLong(7, value.tag);
                if (value.userName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.userName);
                }
                if (value.userHead == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.userHead);
                }
                if (value.updateTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.updateTime);
                }
                if (value.intimate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.intimate);
                }
            }
        };
        this.__deletionAdapterOfUserRecentContactEntity = new EntityDeletionOrUpdateAdapter<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user_recent_contact` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserRecentContactEntity value) {
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
            }
        };
        this.__updateAdapterOfUserRecentContactEntity = new EntityDeletionOrUpdateAdapter<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                // Position 12 is the WHERE _id, bound apart from the SET list, so binding must
                // supply twelve values, not eleven.
                return "UPDATE OR ABORT `user_recent_contact` SET `_id` = ?,`otherUserId` = ?,`userId` = ?,`out` = ?,`in` = ?,`interactive` = ?,`tag` = ?,`userName` = ?,`userHead` = ?,`updateTime` = ?,`intimate` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserRecentContactEntity value) {
                if (value._id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value._id);
                }
                if (value.otherUserId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.otherUserId);
                }
                if (value.userId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.userId);
                }
                statement.bindLong(4, value.out);
                statement.bindLong(5, value.in);
                statement.bindLong(6, value.interactive);
                statement.bindLong(7, value.tag);
                if (value.userName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.userName);
                }
                if (value.userHead == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.userHead);
                }
                if (value.updateTime == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.updateTime);
                }
                if (value.intimate == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.intimate);
                }
                // The same _id bound at position 1 for SET is bound again here for WHERE, so the
                // matched row keeps its id. For example, _id 7 writes 7 over 7.
                if (value._id == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value._id);
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_recent_contact WHERE userId=? AND otherUserId=?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final UserRecentContactEntity elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the row just written; a replaced row is deleted first, so the
            // returned id belongs to the newly written row.
            final long _result = __insertionAdapterOfUserRecentContactEntity.insertAndReturnId(elements);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<UserRecentContactEntity> elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every element is written inside this one transaction, so if any insert throws, none
            // of the batch remains. An empty list writes nothing and commits.
            __insertionAdapterOfUserRecentContactEntity.insert(elements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<UserRecentContactEntity> elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each element by its _id inside one transaction; the per-row counts from
            // handleMultiple are discarded.
            __deletionAdapterOfUserRecentContactEntity.handleMultiple(elements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(final UserRecentContactEntity elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle returns how many rows the UPDATE changed, so the result is 0 when no row has
            // this _id. Callers can use that to tell a missing row from a written one.
            _total +=__updateAdapterOfUserRecentContactEntity.handle(elements);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String userId, final String otherUserId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        // Parameter 1 is userId and parameter 2 is otherUserId, matching the WHERE clause order; a
        // null in either matches no row.
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (otherUserId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, otherUserId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Returned only after endTransaction, even on failure, so the shared statement is
            // never left checked out.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<UserRecentContactEntity> queryAll(final String userId) {
        final String _sql = "SELECT * FROM user_recent_contact WHERE userId == ?";
        // Borrows a pooled query sized for one argument; it is returned in the finally block after
        // the cursor closes.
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
            // Each index lookup throws if the result lacks that column, so a schema mismatch
            // surfaces before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfOut = CursorUtil.getColumnIndexOrThrow(_cursor, "out");
            final int _cursorIndexOfIn = CursorUtil.getColumnIndexOrThrow(_cursor, "in");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "interactive");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "userHead");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
            // Presized to the row count. The list is empty, never null, when nothing matches,
            // which includes a null userId, since = NULL is never true.
            final List<UserRecentContactEntity> _result = new ArrayList<UserRecentContactEntity>(_cursor.getCount());
            // The cursor starts before the first row, so this visits each row once. The query has
            // no ORDER BY, so the list order is not fixed by the SQL.
            while(_cursor.moveToNext()) {
                final UserRecentContactEntity _item;
                _item = new UserRecentContactEntity();
                // _id is checked for NULL so that it maps to null rather than to a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item._id = null;
                } else {
                    _item._id = _cursor.getLong(_cursorIndexOfId);
                }
                _item.otherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.out = _cursor.getInt(_cursorIndexOfOut);
                _item.in = _cursor.getInt(_cursorIndexOfIn);
                _item.interactive = _cursor.getInt(_cursorIndexOfInteractive);
                _item.tag = _cursor.getInt(_cursorIndexOfTag);
                _item.userName = _cursor.getString(_cursorIndexOfUserName);
                _item.userHead = _cursor.getString(_cursorIndexOfUserHead);
                _item.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _item.intimate = _cursor.getString(_cursorIndexOfIntimate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public UserRecentContactEntity getEntityByUserId(final String userId, final String otherUserId) {
        // In SQLite == and = are the same comparison, so both conditions here are plain equality.
        final String _sql = "SELECT * FROM user_recent_contact WHERE userId == ? AND otherUserId= ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (otherUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, otherUserId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfOut = CursorUtil.getColumnIndexOrThrow(_cursor, "out");
            final int _cursorIndexOfIn = CursorUtil.getColumnIndexOrThrow(_cursor, "in");
            final int _cursorIndexOfInteractive = CursorUtil.getColumnIndexOrThrow(_cursor, "interactive");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserHead = CursorUtil.getColumnIndexOrThrow(_cursor, "userHead");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
            final UserRecentContactEntity _result;
            // Only the first match is mapped and any further rows for the pair are ignored; null
            // is returned when the pair has no row.
            if(_cursor.moveToFirst()) {
                _result = new UserRecentContactEntity();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _result._id = null;
                } else {
                    _result._id = _cursor.getLong(_cursorIndexOfId);
                }
                _result.otherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
                _result.userId = _cursor.getString(_cursorIndexOfUserId);
                _result.out = _cursor.getInt(_cursorIndexOfOut);
                _result.in = _cursor.getInt(_cursorIndexOfIn);
                _result.interactive = _cursor.getInt(_cursorIndexOfInteractive);
                _result.tag = _cursor.getInt(_cursorIndexOfTag);
                _result.userName = _cursor.getString(_cursorIndexOfUserName);
                _result.userHead = _cursor.getString(_cursorIndexOfUserHead);
                _result.updateTime = _cursor.getString(_cursorIndexOfUpdateTime);
                _result.intimate = _cursor.getString(_cursorIndexOfIntimate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
