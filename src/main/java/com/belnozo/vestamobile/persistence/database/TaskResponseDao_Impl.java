/*
 * Stores TaskResponse rows of id, name and languageCode in the same way as the Task store. It uses
 * an OR ABORT insert adapter, a delete adapter keyed on id and languageCode, and a shared
 * delete-all statement, all bound in the constructor to one RoomDatabase. Each write runs in its
 * own transaction, which commits only after setTransactionSuccessful. Each read acquires a pooled
 * query, binds its arguments, maps rows to TaskResponse by column name, and closes the cursor and
 * releases the query in finally. loadAllByIds builds its SQL on each call, so the IN list has one
 * placeholder per id.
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
import com.belnozo.vestamobile.core.model.TaskResponse;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskResponseDao_Impl implements TaskResponseDao {
  private final RoomDatabase __db;

  // A key collision throws during insert; the surrounding transaction then rolls back, so
  // insertAll adds either all responses or none.
  private final EntityInsertionAdapter<TaskResponse> __insertionAdapterOfTaskResponse;

  // Deletes only the row with both the given id and languageCode; name is neither bound nor
  // compared.
  private final EntityDeletionOrUpdateAdapter<TaskResponse> __deletionAdapterOfTaskResponse;

  // Compiled statement lent out by acquire; deleteAll must release it afterwards so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TaskResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskResponse = new EntityInsertionAdapter<TaskResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `TaskResponse` (`id`,`name`,`languageCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskResponse value) {
        // id is bound as a long, and name and languageCode as text, or as NULL when absent.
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
      }
    };
    this.__deletionAdapterOfTaskResponse = new EntityDeletionOrUpdateAdapter<TaskResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TaskResponse` WHERE `id` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskResponse value) {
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
        final String _query = "DELETE FROM TaskResponse";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final TaskResponse... responses) {
    // Fails fast when called inside a suspending transaction, since this write blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every insert runs in one transaction; a duplicate key at any position undoes the rows
      // inserted before it.
      __insertionAdapterOfTaskResponse.insert(responses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count from handle is unused; deleting a missing row changes nothing and raises no
      // error.
      __deletionAdapterOfTaskResponse.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquire and release bracket the transaction, and release sits in finally, so it happens on
    // failure too.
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
  public List<TaskResponse> getAll() {
    final String _sql = "SELECT * FROM TaskResponse";
    // No arguments, so the pooled query is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<TaskResponse> _result = new ArrayList<TaskResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item = new TaskResponse(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskResponse> getAllByLang(final String lang) {
    // A null lang binds NULL; "languageCode = NULL" matches nothing, so an empty list comes back.
    final String _sql = "SELECT * FROM TaskResponse WHERE languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<TaskResponse> _result = new ArrayList<TaskResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item = new TaskResponse(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TaskResponse> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskResponse WHERE id IN (");
    final int _inputSize = ids.length;
    // One "?" per id. For example, ids {2, 5, 8} give "id IN (?,?,?)", with three values bound at
    // indexes 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      // Integers are bound in array order. The query has no ORDER BY, so rows need not return in
      // that order, and ids with no stored row are simply absent.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<TaskResponse> _result = new ArrayList<TaskResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskResponse _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item_1 = new TaskResponse(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskResponse findById(final int id) {
    // LIMIT 1 keeps only the first matching row when several rows share an id.
    final String _sql = "SELECT * FROM TaskResponse WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final TaskResponse _result;
      // moveToFirst returns false on an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _result = new TaskResponse(_tmpId,_tmpName,_tmpLanguageCode);
      } else {
        // A missing id yields null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
