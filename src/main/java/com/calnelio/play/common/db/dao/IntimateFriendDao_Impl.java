/*
 * Implements IntimateFriendDao on a RoomDatabase. A prepared INSERT OR REPLACE adapter writes
 * IntimateFriendEntity rows, and three SELECT methods read them back by owner fromUserId,
 * optionally narrowed to one userId or to a 100-row page. Each write runs inside its own
 * transaction, so a failing list insert leaves no partial rows. Each read acquires a pooled query,
 * binds its arguments in placeholder order, and maps every cursor row to a new entity with all
 * five string columns. It then closes the cursor and releases the query in finally. A null key
 * binds SQL NULL, which an equality test never matches, so such reads return an empty list.
 */
package com.calnelio.play.common.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.calnelio.play.common.db.entity.IntimateFriendEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class IntimateFriendDao_Impl implements IntimateFriendDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<IntimateFriendEntity> __insertionAdapterOfIntimateFriendEntity;

    public IntimateFriendDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter compiles its INSERT once and reuses it for every insert call, binding the
        // five columns in the order listed in createQuery.
        this.__insertionAdapterOfIntimateFriendEntity = new EntityInsertionAdapter<IntimateFriendEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing unique or primary key
                // replaces that row instead of failing the insert, so writing the same friend
                // again keeps one updated row.
                return "INSERT OR REPLACE INTO `IntimateFriendEntity` (`userId`,`intimate`,`headImg`,`nickname`,`fromUserId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IntimateFriendEntity value) {
                // Android's bindString rejects null, so each nullable field takes the bindNull
                // branch when empty; indexes 1 to 5 must stay in step with the column list in
                // createQuery.
                if (value.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.userId);
                }
                if (value.intimate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.intimate);
                }
                if (value.headImg == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.headImg);
                }
                if (value.nickname == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.nickname);
                }
                if (value.fromUserId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.fromUserId);
                }
            }
        };
    }

    @Override
    public void insert(final IntimateFriendEntity entity) {
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfIntimateFriendEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final List<IntimateFriendEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in one transaction, so if any row fails none of the list is kept; an
            // empty list commits without writing.
            __insertionAdapterOfIntimateFriendEntity.insert(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<IntimateFriendEntity> getEntityByUserId(final String fromUserId, final String userId) {
        // Placeholders take fromUserId then userId, the same order as the parameters; swapping
        // them at the call site silently returns the wrong rows or none.
        final String _sql = "SELECT * FROM IntimateFriendEntity WHERE fromUserId == ? AND userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fromUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromUserId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is read fully before returning, and the finally block closes it and hands the
        // pooled statement back, so neither may be used after this method ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name rather than position, and a missing column throws instead
            // of reading the wrong data.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
            final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
            // Sized to the cursor's row count; no matches give an empty list, never null.
            final List<IntimateFriendEntity> _result = new ArrayList<IntimateFriendEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IntimateFriendEntity _item;
                _item = new IntimateFriendEntity();
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.intimate = _cursor.getString(_cursorIndexOfIntimate);
                _item.headImg = _cursor.getString(_cursorIndexOfHeadImg);
                _item.nickname = _cursor.getString(_cursorIndexOfNickname);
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
    public List<IntimateFriendEntity> getEntityByUserIdAll(final String fromUserId) {
        // Returns every row stored for this owner in whatever order SQLite yields, with no cap.
        final String _sql = "SELECT * FROM IntimateFriendEntity WHERE fromUserId == ?";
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
            final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
            final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
            final List<IntimateFriendEntity> _result = new ArrayList<IntimateFriendEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IntimateFriendEntity _item;
                _item = new IntimateFriendEntity();
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.intimate = _cursor.getString(_cursorIndexOfIntimate);
                _item.headImg = _cursor.getString(_cursorIndexOfHeadImg);
                _item.nickname = _cursor.getString(_cursorIndexOfNickname);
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
    public List<IntimateFriendEntity> getEntityByUserIdAll(final String fromUserId, final int page) {
        // SQLite's LIMIT a, b form skips a rows and returns up to b, so page 0 gives rows 0 to 99
        // and page 3 skips 300 and gives rows 300 to 399; a page past the end returns an empty
        // list. With no ORDER BY, the slice follows SQLite's own row order.
        final String _sql = "SELECT * FROM IntimateFriendEntity WHERE fromUserId == ? LIMIT ?*100, 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fromUserId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fromUserId);
        }
        _argIndex = 2;
        // The page number is bound as an integer and multiplied by 100 inside the SQL, not in
        // Java.
        _statement.bindLong(_argIndex, page);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfIntimate = CursorUtil.getColumnIndexOrThrow(_cursor, "intimate");
            final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
            final List<IntimateFriendEntity> _result = new ArrayList<IntimateFriendEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final IntimateFriendEntity _item;
                _item = new IntimateFriendEntity();
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.intimate = _cursor.getString(_cursorIndexOfIntimate);
                _item.headImg = _cursor.getString(_cursorIndexOfHeadImg);
                _item.nickname = _cursor.getString(_cursorIndexOfNickname);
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
