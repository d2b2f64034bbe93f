/*
 * Implements NotesInfoDao on top of a RoomDatabase. The constructor builds three statement
 * adapters, for insert, delete and update, once per DAO. Each write runs in its own transaction,
 * which commits only if setTransactionSuccessful is reached, so an exception from an adapter rolls
 * the write back. Each read acquires a pooled RoomSQLiteQuery and maps cursor columns by name into
 * new NotesDbInfo objects. It then closes the cursor and releases the query in finally.
 */
package com.ralterix.bc.bean;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class NotesInfoDao_Impl implements NotesInfoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<NotesDbInfo> __insertionAdapterOfNotesDbInfo;

    private final EntityDeletionOrUpdateAdapter<NotesDbInfo> __deletionAdapterOfNotesDbInfo;

    private final EntityDeletionOrUpdateAdapter<NotesDbInfo> __updateAdapterOfNotesDbInfo;

    public NotesInfoDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNotesDbInfo = new EntityInsertionAdapter<NotesDbInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a duplicate uid fail. For example, inserting uid 5 when row 5
                // already exists throws a constraint error, and the surrounding transaction rolls
                // back.
                return "INSERT OR ABORT INTO `notes_table` (`uid`,`notes_title`,`notes_content`) VALUES (?,?,?)";
            }

            // Parameters bind in column order: 1 is uid, 2 is the title, 3 is the content.
            @Override
            public void bind(SupportSQLiteStatement statement, NotesDbInfo value) {
                statement.bindLong(1, value.getUid());
                // The null branches bind SQL NULL, which the table's NOT NULL columns would
                // refuse; NotesDbInfo's own setters keep these values non-null.
                if (value.getNotesTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNotesTitle());
                }
                if (value.getNotesContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNotesContent());
                }
            }
        };
        this.__deletionAdapterOfNotesDbInfo = new EntityDeletionOrUpdateAdapter<NotesDbInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches on uid only; the title and content of the passed object are ignored.
                return "DELETE FROM `notes_table` WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotesDbInfo value) {
                statement.bindLong(1, value.getUid());
            }
        };
        this.__updateAdapterOfNotesDbInfo = new EntityDeletionOrUpdateAdapter<NotesDbInfo>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 3 are the new values and parameter 4 is the WHERE key. Both uid
                // values come from getUid, so the uid itself never changes. If no row has that
                // uid, nothing is updated and no error is raised.
                return "UPDATE OR ABORT `notes_table` SET `uid` = ?,`notes_title` = ?,`notes_content` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NotesDbInfo value) {
                statement.bindLong(1, value.getUid());
                if (value.getNotesTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getNotesTitle());
                }
                if (value.getNotesContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNotesContent());
                }
                statement.bindLong(4, value.getUid());
            }
        };
    }

    @Override
    public void insertNotes(final NotesDbInfo info) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfNotesDbInfo.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction in finally; without the success mark, the insert is rolled
            // back.
            __db.endTransaction();
        }
    }

    @Override
    public void deleteNotes(final NotesDbInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfNotesDbInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateNotes(final NotesDbInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNotesDbInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NotesDbInfo> getAll() {
        final String _sql = "SELECT * FROM notes_table";
        // Acquires a pooled statement with zero bound arguments; it must be released once the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for no cursor copy, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_title");
            final int _cursorIndexOfNotesContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_content");
            final List<NotesDbInfo> _result = new ArrayList<NotesDbInfo>(_cursor.getCount());
            // An empty table gives an empty list, never null.
            while (_cursor.moveToNext()) {
                final NotesDbInfo _item = new NotesDbInfo();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpNotesTitle;
                _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
                _item.setNotesTitle(_tmpNotesTitle);
                final String _tmpNotesContent;
                _tmpNotesContent = _cursor.getString(_cursorIndexOfNotesContent);
                _item.setNotesContent(_tmpNotesContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NotesDbInfo getInfoForKey(final long uid) {
        // SQLite accepts == as equality, and because uid is the primary key, at most one row
        // matches.
        final String _sql = "SELECT * FROM notes_table WHERE uid == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_title");
            final int _cursorIndexOfNotesContent = CursorUtil.getColumnIndexOrThrow(_cursor, "notes_content");
            final NotesDbInfo _result;
            // Only the first row is read. With no match, for example getInfoForKey(7) on a table
            // without uid 7, the result is null.
            if(_cursor.moveToFirst()) {
                _result = new NotesDbInfo();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpNotesTitle;
                _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
                _result.setNotesTitle(_tmpNotesTitle);
                final String _tmpNotesContent;
                _tmpNotesContent = _cursor.getString(_cursorIndexOfNotesContent);
                _result.setNotesContent(_tmpNotesContent);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path, returning the statement to
            // Room's pool.
            _cursor.close();
            _statement.release();
        }
    }
}
