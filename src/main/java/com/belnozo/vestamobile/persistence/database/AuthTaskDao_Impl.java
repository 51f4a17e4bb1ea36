/*
 * Implements the queries on the AuthTask table, which stores each task's id, name, languageCode
 * and taskIds text. Insert, delete and deleteAll each wrap their work in a transaction that
 * commits only when setTransactionSuccessful is reached, so a failure leaves the table as it was
 * before the call. getAll, getAllByIds and findById share one mapping: column indices are resolved
 * by name, then each row becomes an AuthTask through its four-argument constructor. Cursors and
 * pooled statements are closed and released in finally blocks, even when the mapping throws.
 */
package com.belnozo.vestamobile.persistence.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belnozo.vestamobile.core.model.AuthTask;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthTaskDao_Impl implements AuthTaskDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE means that inserting an item which conflicts with a stored row on a key
  // overwrites that row.
  private final EntityInsertionAdapter<AuthTask> __insertionAdapterOfAuthTask;

  // Matches id and languageCode together. An item whose languageCode is null binds NULL, and
  // `languageCode` = NULL matches no row.
  private final EntityDeletionOrUpdateAdapter<AuthTask> __deletionAdapterOfAuthTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthTask = new EntityInsertionAdapter<AuthTask>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions: id 1, name 2, languageCode 3, taskIds 4.
        return "INSERT OR REPLACE INTO `AuthTask` (`id`,`name`,`languageCode`,`taskIds`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLanguageCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguageCode());
        }
        if (value.getTaskIds() == null) {
          stmt.bindNull(4);
        } else {
          // taskIds is stored as one string, exactly as the model returns it. This code does not
          // split or join it.
          stmt.bindString(4, value.getTaskIds());
        }
      }
    };
    this.__deletionAdapterOfAuthTask = new EntityDeletionOrUpdateAdapter<AuthTask>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `AuthTask` WHERE `id` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthTask value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AuthTask";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final AuthTask... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes in the same transaction, so one failing row undoes the whole batch.
      __insertionAdapterOfAuthTask.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AuthTask item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an item that is not stored changes nothing and does not throw.
      __deletionAdapterOfAuthTask.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, so the shared compiled
    // statement is handed back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AuthTask> getAll() {
    final String _sql = "SELECT * FROM AuthTask";
    // The query takes no arguments, so it is acquired with 0 bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      // Capacity comes from the row count. No rows give an empty list.
      final List<AuthTask> _result = new ArrayList<AuthTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuthTask _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        // The arguments go in the order the constructor takes them: id, name, languageCode,
        // taskIds.
        _item = new AuthTask(_tmpId,_tmpName,_tmpLanguageCode,_tmpTaskIds);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AuthTask> getAllByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM AuthTask WHERE id IN (");
    // A null list throws NullPointerException here, before the query is built.
    final int _inputSize = ids.size();
    // Three ids give "SELECT * FROM AuthTask WHERE id IN (?,?,?)". An empty list gives "IN ()" and
    // an empty result.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound as text, in list order. A null element binds NULL, which never matches under
    // IN.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied into memory and the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final List<AuthTask> _result = new ArrayList<AuthTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AuthTask _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        _item_1 = new AuthTask(_tmpId,_tmpName,_tmpLanguageCode,_tmpTaskIds);
        // Duplicate ids in the list do not duplicate rows, since IN tests each row only once.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AuthTask findById(final int id) {
    final String _sql = "SELECT * FROM AuthTask WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final AuthTask _result;
      // Only the first matching row is used, so an id kept under two language codes returns one of
      // them, in no set order. No match returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        _result = new AuthTask(_tmpId,_tmpName,_tmpLanguageCode,_tmpTaskIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Release hands the statement back to the shared pool. Doing it in finally keeps the pool
      // from losing the statement when a read throws.
      _statement.release();
    }
  }
}
