/*
 * Maps MessageReply objects to rows of the MessageReply table, with columns id, name and
 * languageCode, on a Room database. Writes go through an insertion adapter, a deletion adapter and
 * a shared delete-all statement, each built once in the constructor and run inside a transaction.
 * Reads bind their arguments to a pooled RoomSQLiteQuery, turn each cursor row into a new
 * MessageReply, and always close the cursor and release the query in a finally block.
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
import com.belnozo.vestamobile.core.model.response.MessageReply;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageReplyDao_Impl implements MessageReplyDao {
  private final RoomDatabase __db;

  // Replaces on conflict: inserting a reply whose key already exists overwrites the stored row
  // instead of throwing.
  private final EntityInsertionAdapter<MessageReply> __insertionAdapterOfMessageReply;

  // Matches rows on id together with languageCode, so a reply is removed only in its own language.
  private final EntityDeletionOrUpdateAdapter<MessageReply> __deletionAdapterOfMessageReply;

  // The single DELETE FROM MessageReply statement, reused across deleteAll calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MessageReplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageReply = new EntityInsertionAdapter<MessageReply>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageReply` (`id`,`name`,`languageCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReply value) {
        stmt.bindLong(1, value.getId());
        // A null name or languageCode is stored as SQL NULL through bindNull; the other value is
        // bound as text.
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
    this.__deletionAdapterOfMessageReply = new EntityDeletionOrUpdateAdapter<MessageReply>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageReply` WHERE `id` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageReply value) {
        stmt.bindLong(1, value.getId());
        // With a null languageCode the WHERE clause compares against NULL, which never matches, so
        // no row is deleted.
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
        final String _query = "DELETE FROM MessageReply";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final MessageReply... tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction; an exception before setTransactionSuccessful makes
      // endTransaction roll back every reply in it.
      __insertionAdapterOfMessageReply.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MessageReply reply) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes within its own transaction; a reply that is not stored leaves the table unchanged.
      __deletionAdapterOfMessageReply.handle(reply);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is held for the whole transaction and handed back in finally, after
    // endTransaction, whether or not the delete succeeded.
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
  public List<MessageReply> getAll() {
    final String _sql = "SELECT * FROM MessageReply";
    // A plain query with 0 arguments; the finally block closes the cursor first, then releases the
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      // Each row becomes a new MessageReply built from id, name and languageCode; with no ORDER
      // BY, the list follows SQLite's row order.
      final List<MessageReply> _result = new ArrayList<MessageReply>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageReply _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item = new MessageReply(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageReply> loadAllByIds(final int[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM MessageReply WHERE id IN (");
    final int _inputSize = ids.length;
    // Builds one placeholder per id; ids {3, 11} give "SELECT * FROM MessageReply WHERE id IN
    // (?,?)" and 2 arguments, while an empty array gives IN () and an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The ids are ints, so each is bound with bindLong and there is no null case to handle.
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<MessageReply> _result = new ArrayList<MessageReply>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageReply _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item_1 = new MessageReply(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int findIdByName(final String name) {
    // When several rows share the name, LIMIT 1 keeps a single one, and with no ORDER BY which one
    // is up to SQLite.
    final String _sql = "SELECT id FROM MessageReply WHERE `name` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads the id from column 0, the only selected column, and falls back to 0 when no row
      // matches, including when name is null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageReply> getAllByLang(final String lang, final List<String> allowedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: lang "en" with allowedIds ["1","6"] becomes "... `languageCode` = ? AND `id` IN
    // (?,?) ORDER BY `name` ASC", lang at parameter 1 and the ids at 2 and 3; results are sorted
    // by name.
    _stringBuilder.append("SELECT * FROM MessageReply WHERE `languageCode` = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `id` IN (");
    final int _inputSize = allowedIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `name` ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The allowed ids follow lang, which already fills parameter 1, so they start at 2.
    _argIndex = 2;
    for (String _item : allowedIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<MessageReply> _result = new ArrayList<MessageReply>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageReply _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _item_1 = new MessageReply(_tmpId,_tmpName,_tmpLanguageCode);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageReply findById(final int id) {
    final String _sql = "SELECT * FROM MessageReply WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final MessageReply _result;
      // Builds a reply from the first row only and returns null when no row has this id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        _result = new MessageReply(_tmpId,_tmpName,_tmpLanguageCode);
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
