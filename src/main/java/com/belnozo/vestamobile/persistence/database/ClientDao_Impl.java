/*
 * Stores and loads Client rows in a Room-managed SQLite table, mapping each object field to one
 * column and back. Writes go through statements prepared in the constructor and kept on the
 * instance. Each write call wraps its work in its own transaction, so a failure rolls back that
 * whole call. Reads borrow a pooled query object, walk the cursor into new Client objects, and
 * close the cursor and return the query object in finally. Booleans are stored as 1 or 0, and
 * nullable strings as text or NULL.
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
import com.belnozo.vestamobile.core.model.Client;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClientDao_Impl implements ClientDao {
  // Database every method runs against; the write methods open, mark and end transactions on it,
  // and the read methods query it directly.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder; insert(items) binds and runs it once per
  // element of the array.
  private final EntityInsertionAdapter<Client> __insertionAdapterOfClient;

  // Deletes one row chosen by the value of its id column; other Client fields play no part in
  // which row is removed.
  private final EntityDeletionOrUpdateAdapter<Client> __deletionAdapterOfClient;

  // Statement reused by deleteAll; callers must acquire it and release it again so the next caller
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only defines the SQL text and binders; no statement runs until one of the methods below uses
  // these objects.
  public ClientDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClient = new EntityInsertionAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique key replace that
        // row instead of aborting. The eleven placeholders are filled by position in bind below,
        // so the column list and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `Client` (`id`,`latitude`,`longitude`,`isPendingStatus`,`deviceType`,`taskIds`,`tasksEnabled`,`fmsaServiceIds`,`authorizationIds`,`isFmsaClient`,`isOvernight`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // Each nullable String goes in as SQL NULL when absent; bindString is not used for a null
        // value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
        final int _tmp;
        // Booleans become integers: true is bound as 1 and false as 0, which the reads below turn
        // back with a nonzero check.
        _tmp = value.isPendingStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getDeviceType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceType());
        }
        if (value.getTaskIds() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskIds());
        }
        final int _tmp_1;
        _tmp_1 = value.getTasksEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (value.getFmsaServiceIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFmsaServiceIds());
        }
        if (value.getAuthorizationIds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorizationIds());
        }
        final int _tmp_2;
        _tmp_2 = value.isFmsaClient() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isOvernight() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
      }
    };
    this.__deletionAdapterOfClient = new EntityDeletionOrUpdateAdapter<Client>(__db) {
      @Override
      public String createQuery() {
        // Only id is compared, so any two Client objects with the same id delete the same row.
        return "DELETE FROM `Client` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Client value) {
        // With a null id the statement becomes id = NULL, which SQL never treats as true, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Client";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final Client... items) {
    // Room check that stops this blocking call from running inside an open suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All elements share one transaction: if the third of three inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the first two as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClient.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Client item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows the delete affected is not returned to the caller; deleting an id that
      // is absent completes without error.
      __deletionAdapterOfClient.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and returned only after it ends,
    // so it is never handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; on an empty table it simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Client> getAll() {
    final String _sql = "SELECT * FROM Client";
    // Takes a pooled query object sized for zero bound arguments; it must be returned with release
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingStatus");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final int _cursorIndexOfTasksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksEnabled");
      final int _cursorIndexOfFmsaServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fmsaServiceIds");
      final int _cursorIndexOfAuthorizationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationIds");
      final int _cursorIndexOfIsFmsaClient = CursorUtil.getColumnIndexOrThrow(_cursor, "isFmsaClient");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      // The list is pre-sized to the cursor's row count, so an empty table yields an empty list,
      // never null.
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Client _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final boolean _tmpIsPendingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPendingStatus);
        // Any nonzero integer reads as true, so a stored 2 comes back as true just as 1 does.
        _tmpIsPendingStatus = _tmp != 0;
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        final boolean _tmpTasksEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTasksEnabled);
        _tmpTasksEnabled = _tmp_1 != 0;
        final String _tmpFmsaServiceIds;
        _tmpFmsaServiceIds = _cursor.getString(_cursorIndexOfFmsaServiceIds);
        final String _tmpAuthorizationIds;
        _tmpAuthorizationIds = _cursor.getString(_cursorIndexOfAuthorizationIds);
        final boolean _tmpIsFmsaClient;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFmsaClient);
        _tmpIsFmsaClient = _tmp_2 != 0;
        final boolean _tmpIsOvernight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOvernight);
        _tmpIsOvernight = _tmp_3 != 0;
        // Arguments are passed in the same order as the table columns, matching the order the
        // insert binds them in.
        _item = new Client(_tmpId,_tmpLatitude,_tmpLongitude,_tmpIsPendingStatus,_tmpDeviceType,_tmpTaskIds,_tmpTasksEnabled,_tmpFmsaServiceIds,_tmpAuthorizationIds,_tmpIsFmsaClient,_tmpIsOvernight);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor is closed before the pooled query is released, and both happen even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Client> getAllWithAuthTask() {
    // Rows whose authorizationIds is the empty string are skipped; rows where it is NULL also drop
    // out, since comparing NULL with != never yields true in SQL.
    final String _sql = "SELECT * FROM Client WHERE authorizationIds != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingStatus");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final int _cursorIndexOfTasksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksEnabled");
      final int _cursorIndexOfFmsaServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fmsaServiceIds");
      final int _cursorIndexOfAuthorizationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationIds");
      final int _cursorIndexOfIsFmsaClient = CursorUtil.getColumnIndexOrThrow(_cursor, "isFmsaClient");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      // Rows are mapped exactly as in getAll; only the WHERE clause differs.
      while(_cursor.moveToNext()) {
        final Client _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final boolean _tmpIsPendingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPendingStatus);
        _tmpIsPendingStatus = _tmp != 0;
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        final boolean _tmpTasksEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTasksEnabled);
        _tmpTasksEnabled = _tmp_1 != 0;
        final String _tmpFmsaServiceIds;
        _tmpFmsaServiceIds = _cursor.getString(_cursorIndexOfFmsaServiceIds);
        final String _tmpAuthorizationIds;
        _tmpAuthorizationIds = _cursor.getString(_cursorIndexOfAuthorizationIds);
        final boolean _tmpIsFmsaClient;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFmsaClient);
        _tmpIsFmsaClient = _tmp_2 != 0;
        final boolean _tmpIsOvernight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOvernight);
        _tmpIsOvernight = _tmp_3 != 0;
        _item = new Client(_tmpId,_tmpLatitude,_tmpLongitude,_tmpIsPendingStatus,_tmpDeviceType,_tmpTaskIds,_tmpTasksEnabled,_tmpFmsaServiceIds,_tmpAuthorizationIds,_tmpIsFmsaClient,_tmpIsOvernight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Client> getAllFmsa() {
    // Matches rows holding exactly 1, which is what the insert adapter writes for a true
    // isFmsaClient.
    final String _sql = "SELECT * FROM Client WHERE isFmsaClient = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingStatus");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final int _cursorIndexOfTasksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksEnabled");
      final int _cursorIndexOfFmsaServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fmsaServiceIds");
      final int _cursorIndexOfAuthorizationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationIds");
      final int _cursorIndexOfIsFmsaClient = CursorUtil.getColumnIndexOrThrow(_cursor, "isFmsaClient");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Client _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final boolean _tmpIsPendingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPendingStatus);
        _tmpIsPendingStatus = _tmp != 0;
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        final boolean _tmpTasksEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTasksEnabled);
        _tmpTasksEnabled = _tmp_1 != 0;
        final String _tmpFmsaServiceIds;
        _tmpFmsaServiceIds = _cursor.getString(_cursorIndexOfFmsaServiceIds);
        final String _tmpAuthorizationIds;
        _tmpAuthorizationIds = _cursor.getString(_cursorIndexOfAuthorizationIds);
        final boolean _tmpIsFmsaClient;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFmsaClient);
        _tmpIsFmsaClient = _tmp_2 != 0;
        final boolean _tmpIsOvernight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOvernight);
        _tmpIsOvernight = _tmp_3 != 0;
        _item = new Client(_tmpId,_tmpLatitude,_tmpLongitude,_tmpIsPendingStatus,_tmpDeviceType,_tmpTaskIds,_tmpTasksEnabled,_tmpFmsaServiceIds,_tmpAuthorizationIds,_tmpIsFmsaClient,_tmpIsOvernight);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Client> loadAllByIds(final String[] ids) {
    // Builds the IN list with one placeholder per element: for three ids the SQL becomes SELECT *
    // FROM Client WHERE id IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Client WHERE id IN (");
    // ids must not be null, since its length is read here.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query object is sized to hold exactly one argument per id, matching the placeholders
    // just appended.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are filled from index 1 upward in array order; a null element is bound as NULL
    // and never matches, because id IN (NULL) is never true.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // No ORDER BY is given, so row order is up to SQLite, and an id listed twice still returns its
    // row only once.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingStatus");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final int _cursorIndexOfTasksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksEnabled");
      final int _cursorIndexOfFmsaServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fmsaServiceIds");
      final int _cursorIndexOfAuthorizationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationIds");
      final int _cursorIndexOfIsFmsaClient = CursorUtil.getColumnIndexOrThrow(_cursor, "isFmsaClient");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      final List<Client> _result = new ArrayList<Client>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Client _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final boolean _tmpIsPendingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPendingStatus);
        _tmpIsPendingStatus = _tmp != 0;
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        final boolean _tmpTasksEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTasksEnabled);
        _tmpTasksEnabled = _tmp_1 != 0;
        final String _tmpFmsaServiceIds;
        _tmpFmsaServiceIds = _cursor.getString(_cursorIndexOfFmsaServiceIds);
        final String _tmpAuthorizationIds;
        _tmpAuthorizationIds = _cursor.getString(_cursorIndexOfAuthorizationIds);
        final boolean _tmpIsFmsaClient;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFmsaClient);
        _tmpIsFmsaClient = _tmp_2 != 0;
        final boolean _tmpIsOvernight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOvernight);
        _tmpIsOvernight = _tmp_3 != 0;
        _item_1 = new Client(_tmpId,_tmpLatitude,_tmpLongitude,_tmpIsPendingStatus,_tmpDeviceType,_tmpTaskIds,_tmpTasksEnabled,_tmpFmsaServiceIds,_tmpAuthorizationIds,_tmpIsFmsaClient,_tmpIsOvernight);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Client findById(final String id) {
    // Looks up a single row; a null id binds NULL and matches nothing.
    final String _sql = "SELECT * FROM Client WHERE id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsPendingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingStatus");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
      final int _cursorIndexOfTaskIds = CursorUtil.getColumnIndexOrThrow(_cursor, "taskIds");
      final int _cursorIndexOfTasksEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tasksEnabled");
      final int _cursorIndexOfFmsaServiceIds = CursorUtil.getColumnIndexOrThrow(_cursor, "fmsaServiceIds");
      final int _cursorIndexOfAuthorizationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorizationIds");
      final int _cursorIndexOfIsFmsaClient = CursorUtil.getColumnIndexOrThrow(_cursor, "isFmsaClient");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      final Client _result;
      // Only the first row is mapped; when the cursor is empty the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        final boolean _tmpIsPendingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPendingStatus);
        _tmpIsPendingStatus = _tmp != 0;
        final String _tmpDeviceType;
        _tmpDeviceType = _cursor.getString(_cursorIndexOfDeviceType);
        final String _tmpTaskIds;
        _tmpTaskIds = _cursor.getString(_cursorIndexOfTaskIds);
        final boolean _tmpTasksEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTasksEnabled);
        _tmpTasksEnabled = _tmp_1 != 0;
        final String _tmpFmsaServiceIds;
        _tmpFmsaServiceIds = _cursor.getString(_cursorIndexOfFmsaServiceIds);
        final String _tmpAuthorizationIds;
        _tmpAuthorizationIds = _cursor.getString(_cursorIndexOfAuthorizationIds);
        final boolean _tmpIsFmsaClient;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFmsaClient);
        _tmpIsFmsaClient = _tmp_2 != 0;
        final boolean _tmpIsOvernight;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOvernight);
        _tmpIsOvernight = _tmp_3 != 0;
        _result = new Client(_tmpId,_tmpLatitude,_tmpLongitude,_tmpIsPendingStatus,_tmpDeviceType,_tmpTaskIds,_tmpTasksEnabled,_tmpFmsaServiceIds,_tmpAuthorizationIds,_tmpIsFmsaClient,_tmpIsOvernight);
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
