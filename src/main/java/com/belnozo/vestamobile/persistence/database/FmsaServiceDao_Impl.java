/*
 * Maps FmsaService objects to rows of the FmsaService table, with columns id, name, languageCode
 * and isRespite, on a Room database. The constructor builds the insert, delete and delete-all
 * statements once, and the write methods run them inside a transaction that is kept only when
 * setTransactionSuccessful is reached. The read methods bind their arguments to a pooled
 * RoomSQLiteQuery, walk the cursor building one FmsaService per row, and close the cursor and
 * release the query in a finally block so both are freed even when reading throws.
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
import com.belnozo.vestamobile.core.model.FmsaService;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FmsaServiceDao_Impl implements FmsaServiceDao {
  // The database that every statement and query in this class runs against.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces the stored row
  // instead of failing the insert.
  private final EntityInsertionAdapter<FmsaService> __insertionAdapterOfFmsaService;

  private final EntityDeletionOrUpdateAdapter<FmsaService> __deletionAdapterOfFmsaService;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FmsaServiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFmsaService = new EntityInsertionAdapter<FmsaService>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FmsaService` (`id`,`name`,`languageCode`,`isRespite`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FmsaService value) {
        stmt.bindLong(1, value.getId());
        // Null strings are bound with bindNull so the column is stored as SQL NULL rather than
        // passed to bindString.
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
        final int _tmp;
        // The boolean is stored as 1 or 0; the read methods turn any nonzero value back into true.
        _tmp = value.isRespite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfFmsaService = new EntityDeletionOrUpdateAdapter<FmsaService>(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row whose id and languageCode both match; an item with a null
        // languageCode binds NULL, and since `= NULL` is never true in SQL, it deletes nothing.
        return "DELETE FROM `FmsaService` WHERE `id` = ? AND `languageCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FmsaService value) {
        stmt.bindLong(1, value.getId());
        if (value.getLanguageCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguageCode());
        }
      }
    };
    // The delete-all statement is compiled once and shared; deleteAll acquires it for each call
    // and releases it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FmsaService";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FmsaService... fmsaServices) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so if any insert throws, endTransaction runs
      // without the success mark and none of them are kept.
      __insertionAdapterOfFmsaService.insert(fmsaServices);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FmsaService item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes the row matching the item's id and languageCode; when no row matches,
      // nothing is deleted and no error is raised.
      __deletionAdapterOfFmsaService.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after it ends, so it goes back even when executeUpdateDelete throws.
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
  public List<FmsaService> getAll() {
    final String _sql = "SELECT * FROM FmsaService";
    // The query takes no arguments; release in the finally block returns it to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws if the
      // result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfIsRespite = CursorUtil.getColumnIndexOrThrow(_cursor, "isRespite");
      // The list is sized to the row count; without ORDER BY, the row order is whatever SQLite
      // returns.
      final List<FmsaService> _result = new ArrayList<FmsaService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmsaService _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final boolean _tmpIsRespite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRespite);
        _tmpIsRespite = _tmp != 0;
        _item = new FmsaService(_tmpId,_tmpName,_tmpLanguageCode,_tmpIsRespite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FmsaService> getAllByIds(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FmsaService WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder is written per id; with ids ["4","9"] the SQL becomes "SELECT * FROM
    // FmsaService WHERE id IN (?,?)" with 2 arguments. An empty list gives IN (), which SQLite
    // accepts as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite parameters count from 1, so binding starts there; a null id is bound as NULL and
    // matches no row.
    for (String _item : ids) {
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
      final int _cursorIndexOfIsRespite = CursorUtil.getColumnIndexOrThrow(_cursor, "isRespite");
      final List<FmsaService> _result = new ArrayList<FmsaService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmsaService _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final boolean _tmpIsRespite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRespite);
        _tmpIsRespite = _tmp != 0;
        _item_1 = new FmsaService(_tmpId,_tmpName,_tmpLanguageCode,_tmpIsRespite);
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
    // LIMIT 1 with no ORDER BY means that when several rows share the name, which row's id comes
    // back is up to SQLite.
    final String _sql = "SELECT id FROM FmsaService WHERE `name` = ? LIMIT 1";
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
      // Returns 0 when no row matches, which includes a null name, since `name` = NULL is never
      // true.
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
  public List<FmsaService> getAllByLang(final String lang, final List<String> allowedIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: lang "fr" with allowedIds ["2","5","8"] builds "... `languageCode` = ? AND `id` IN
    // (?,?,?) ORDER BY `name` ASC" with 4 arguments. A null lang binds NULL and the result is
    // empty.
    _stringBuilder.append("SELECT * FROM FmsaService WHERE `languageCode` = ");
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
    // Id binding starts at 2 because parameter 1 already holds lang.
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
      final int _cursorIndexOfIsRespite = CursorUtil.getColumnIndexOrThrow(_cursor, "isRespite");
      final List<FmsaService> _result = new ArrayList<FmsaService>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FmsaService _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final boolean _tmpIsRespite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRespite);
        _tmpIsRespite = _tmp != 0;
        _item_1 = new FmsaService(_tmpId,_tmpName,_tmpLanguageCode,_tmpIsRespite);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FmsaService findById(final int id) {
    final String _sql = "SELECT * FROM FmsaService WHERE `id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final int _cursorIndexOfIsRespite = CursorUtil.getColumnIndexOrThrow(_cursor, "isRespite");
      final FmsaService _result;
      // Only the first row is read; the method returns null when no row has this id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final boolean _tmpIsRespite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRespite);
        _tmpIsRespite = _tmp != 0;
        _result = new FmsaService(_tmpId,_tmpName,_tmpLanguageCode,_tmpIsRespite);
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
