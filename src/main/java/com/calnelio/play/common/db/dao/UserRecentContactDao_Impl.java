package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.o0_2;
import androidx.room.o_2;
import androidx.room.p_2;
import androidx.room.r0_2;
import androidx.room.u0_2;

import com.calnelio.play.common.db.entity.UserRecentContactEntity;

import h1.b_2;
import h1.c_2;

import i1.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the user_recent_contact table. Each write runs in its own transaction, so a multi-row
 * call commits all of its rows or none.
 */
public final class UserRecentContactDao_Impl implements UserRecentContactDao {
    private final o0_2 __db;

    private final p_2<UserRecentContactEntity> __insertionAdapterOfUserRecentContactEntity;

    private final o_2<UserRecentContactEntity> __deletionAdapterOfUserRecentContactEntity;

    private final o_2<UserRecentContactEntity> __updateAdapterOfUserRecentContactEntity;

    private final u0_2 __preparedStmtOfDelete;

    public UserRecentContactDao_Impl(final o0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserRecentContactEntity = new p_2<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                // On a key conflict, such as an existing _id, the old row is replaced instead of
                // the insert failing. The 11 columns must stay in the same order as bind positions
                // 1 to 11.
                return "INSERT OR REPLACE INTO `user_recent_contact` (`_id`,`otherUserId`,`userId`,`out`,`in`,`interactive`,`tag`,`userName`,`userHead`,`updateTime`,`intimate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(f_2 statement, UserRecentContactEntity value) {
                if (value._id == null) {
                    statement.n0(1);
                } else {
                    statement.b0(1, value._id);
                }
                if (value.otherUserId == null) {
                    statement.n0(2);
                } else {
                    statement.N(2, value.otherUserId);
                }
                if (value.userId == null) {
                    statement.n0(3);
                } else {
                    statement.N(3, value.userId);
                }
                // out, in, interactive and tag have no null branch, unlike the text columns. They
                // are also read back with getInt.
                statement.b0(4, value.out);
                statement.b0(5, value.in);
                statement.b0(6, value.interactive);
                statement.b0(7, value.tag);
                if (value.userName == null) {
                    statement.n0(8);
                } else {
                    statement.N(8, value.userName);
                }
                if (value.userHead == null) {
                    statement.n0(9);
                } else {
                    statement.N(9, value.userHead);
                }
                if (value.updateTime == null) {
                    statement.n0(10);
                } else {
                    statement.N(10, value.updateTime);
                }
                if (value.intimate == null) {
                    statement.n0(11);
                } else {
                    statement.N(11, value.intimate);
                }
            }
        };
        this.__deletionAdapterOfUserRecentContactEntity = new o_2<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on _id alone. An entity whose _id is null matches no row and deletes
                // nothing.
                return "DELETE FROM `user_recent_contact` WHERE `_id` = ?";
            }

            @Override
            public void bind(f_2 statement, UserRecentContactEntity value) {
                if (value._id == null) {
                    statement.n0(1);
                } else {
                    statement.b0(1, value._id);
                }
            }
        };
        this.__updateAdapterOfUserRecentContactEntity = new o_2<UserRecentContactEntity>(__db) {
            @Override
            public String createQuery() {
                // _id is also rewritten to its own current value. A constraint conflict aborts the
                // statement, and the exception ends the transaction without marking it successful.
                return "UPDATE OR ABORT `user_recent_contact` SET `_id` = ?,`otherUserId` = ?,`userId` = ?,`out` = ?,`in` = ?,`interactive` = ?,`tag` = ?,`userName` = ?,`userHead` = ?,`updateTime` = ?,`intimate` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(f_2 statement, UserRecentContactEntity value) {
                if (value._id == null) {
                    statement.n0(1);
                } else {
                    statement.b0(1, value._id);
                }
                if (value.otherUserId == null) {
                    statement.n0(2);
                } else {
                    statement.N(2, value.otherUserId);
                }
                if (value.userId == null) {
                    statement.n0(3);
                } else {
                    statement.N(3, value.userId);
                }
                statement.b0(4, value.out);
                statement.b0(5, value.in);
                statement.b0(6, value.interactive);
                statement.b0(7, value.tag);
                if (value.userName == null) {
                    statement.n0(8);
                } else {
                    statement.N(8, value.userName);
                }
                if (value.userHead == null) {
                    statement.n0(9);
                } else {
                    statement.N(9, value.userHead);
                }
                if (value.updateTime == null) {
                    statement.n0(10);
                } else {
                    statement.N(10, value.updateTime);
                }
                if (value.intimate == null) {
                    statement.n0(11);
                } else {
                    statement.N(11, value.intimate);
                }
                // Position 12 is the WHERE _id placeholder, so _id is bound a second time from the
                // same field.
                if (value._id == null) {
                    statement.n0(12);
                } else {
                    statement.b0(12, value._id);
                }
            }
        };
        this.__preparedStmtOfDelete = new u0_2(__db) {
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
            // The id is captured inside the transaction but returned only after
            // setTransactionSuccessful, so a failed insert never reaches the return.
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
            // The whole list shares one transaction. If any element throws, none of the list is
            // kept.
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
            // All deletions share one transaction. An element whose _id is absent or null removes
            // nothing and does not stop the rest.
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
            // The count comes from the single handle call: 0 when no row has the entity's _id,
            // otherwise the rows changed.
            int _total = 0;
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
        // Both arguments are bound before the transaction opens. The shared statement is returned
        // in finally even if execution throws.
        final f_2 _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Binding follows the SQL placeholder order: userId goes to position 1 and otherUserId to
        // position 2.
        if (userId == null) {
            _stmt.n0(_argIndex);
        } else {
            _stmt.N(_argIndex, userId);
        }
        _argIndex = 2;
        if (otherUserId == null) {
            _stmt.n0(_argIndex);
        } else {
            _stmt.N(_argIndex, otherUserId);
        }
        __db.beginTransaction();
        try {
            _stmt.k();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public List<UserRecentContactEntity> queryAll(final String userId) {
        // No ORDER BY is used, so callers must not rely on row order. A user with no rows gets an
        // empty list, never null.
        final String _sql = "SELECT * FROM user_recent_contact WHERE userId == ?";
        final r0_2 _statement = r0_2.d(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.n0(_argIndex);
        } else {
            _statement.N(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.e(_cursor, "_id");
            final int _cursorIndexOfOtherUserId = b_2.e(_cursor, "otherUserId");
            final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
            final int _cursorIndexOfOut = b_2.e(_cursor, "out");
            final int _cursorIndexOfIn = b_2.e(_cursor, "in");
            final int _cursorIndexOfInteractive = b_2.e(_cursor, "interactive");
            final int _cursorIndexOfTag = b_2.e(_cursor, "tag");
            final int _cursorIndexOfUserName = b_2.e(_cursor, "userName");
            final int _cursorIndexOfUserHead = b_2.e(_cursor, "userHead");
            final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
            final int _cursorIndexOfIntimate = b_2.e(_cursor, "intimate");
            // The list is presized from the cursor's row count to avoid regrowing while rows are
            // added.
            final List<UserRecentContactEntity> _result = new ArrayList<UserRecentContactEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final UserRecentContactEntity _item;
                _item = new UserRecentContactEntity();
                // isNull is checked first so that a NULL _id stays null instead of being read as a
                // number.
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
            _statement.v();
        }
    }

    @Override
    public UserRecentContactEntity getEntityByUserId(final String userId, final String otherUserId) {
        // Rows with a NULL userId or otherUserId never match, since = against NULL is never true
        // in SQL.
        final String _sql = "SELECT * FROM user_recent_contact WHERE userId == ? AND otherUserId= ?";
        final r0_2 _statement = r0_2.d(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            _statement.n0(_argIndex);
        } else {
            _statement.N(_argIndex, userId);
        }
        _argIndex = 2;
        if (otherUserId == null) {
            _statement.n0(_argIndex);
        } else {
            _statement.N(_argIndex, otherUserId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = b_2.e(_cursor, "_id");
            final int _cursorIndexOfOtherUserId = b_2.e(_cursor, "otherUserId");
            final int _cursorIndexOfUserId = b_2.e(_cursor, "userId");
            final int _cursorIndexOfOut = b_2.e(_cursor, "out");
            final int _cursorIndexOfIn = b_2.e(_cursor, "in");
            final int _cursorIndexOfInteractive = b_2.e(_cursor, "interactive");
            final int _cursorIndexOfTag = b_2.e(_cursor, "tag");
            final int _cursorIndexOfUserName = b_2.e(_cursor, "userName");
            final int _cursorIndexOfUserHead = b_2.e(_cursor, "userHead");
            final int _cursorIndexOfUpdateTime = b_2.e(_cursor, "updateTime");
            final int _cursorIndexOfIntimate = b_2.e(_cursor, "intimate");
            final UserRecentContactEntity _result;
            // Only the first matching row is read, and without ORDER BY, which duplicate pair wins
            // is unspecified. The method returns null when nothing matches.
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
            // The cursor is closed on every path, including when reading a column throws.
            _cursor.close();
            _statement.v();
        }
    }
}
