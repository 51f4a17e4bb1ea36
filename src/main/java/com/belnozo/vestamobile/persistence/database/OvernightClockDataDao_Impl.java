/*
 * Stores and looks up one flag per pair of employee id and member id in the OvernightClockData
 * table, through the Room database passed to the constructor. The constructor builds one insert
 * adapter and two shared delete statements, all tied to that database, so it must run before any
 * other method. Writes bind their arguments and then run inside a database transaction, so a
 * failure rolls back the batch. The single read binds its two ids, runs a query and turns at most
 * one cursor row back into an OvernightClockData, or returns null.
 */
package com.belnozo.vestamobile.persistence.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belnozo.vestamobile.core.model.OvernightClockData;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OvernightClockDataDao_Impl implements OvernightClockDataDao {
  // Every method runs its work through this database and its transaction calls.
  private final RoomDatabase __db;

  // Holds the compiled insert statement; insertAll binds each item into it in turn.
  private final EntityInsertionAdapter<OvernightClockData> __insertionAdapterOfOvernightClockData;

  // Each shared statement is compiled once, reused across calls, and handed out with acquire and
  // returned with release.
  private final SharedSQLiteStatement __preparedStmtOfPurgeAllByEmployeeAndMember;

  private final SharedSQLiteStatement __preparedStmtOfPurgeAllByEmployeeId;

  public OvernightClockDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOvernightClockData = new EntityInsertionAdapter<OvernightClockData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key is deleted and the new one
        // written, so inserting the same pair twice leaves one row carrying the latest flag.
        return "INSERT OR REPLACE INTO `OvernightClockData` (`employeeId`,`memberId`,`isOvernight`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OvernightClockData value) {
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmployeeId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMemberId());
        }
        final int _tmp;
        // The flag is stored as an integer: true becomes 1, false becomes 0.
        _tmp = value.isOvernight() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    this.__preparedStmtOfPurgeAllByEmployeeAndMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OvernightClockData WHERE memberId = ? AND employeeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeAllByEmployeeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM OvernightClockData WHERE employeeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final OvernightClockData... items) {
    // Fails at once when called from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    // All items go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOvernightClockData.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void purgeAllByEmployeeAndMember(final String memberId, final String employeeId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound in the order of the SQL text, memberId first, whatever the order of the
    // method's arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeAllByEmployeeAndMember.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL "memberId = NULL" is never true, so a null argument
    // deletes nothing.
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberId);
    }
    _argIndex = 2;
    if (employeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employeeId);
    }
    // Binding happens before the transaction opens, so only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on success or failure, so the next
      // call can reuse it.
      __preparedStmtOfPurgeAllByEmployeeAndMember.release(_stmt);
    }
  }

  @Override
  public void purgeAllByEmployeeId(final String employeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeAllByEmployeeId.acquire();
    int _argIndex = 1;
    if (employeeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, employeeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeAllByEmployeeId.release(_stmt);
    }
  }

  @Override
  public OvernightClockData findByEmployeeAndMemberId(final String employeeId, final String memberId) {
    // The SQL takes memberId first even though the method takes employeeId first, so index 1 below
    // gets memberId and index 2 gets employeeId.
    final String _sql = "SELECT * FROM OvernightClockData WHERE memberId=? AND employeeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 2;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query right away; a null id matches no row, so the result is null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks each column up by name; a missing column throws here rather than reading a wrong
      // index.
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfIsOvernight = CursorUtil.getColumnIndexOrThrow(_cursor, "isOvernight");
      final OvernightClockData _result;
      // Only the first row is read: if several rows matched, the rest are ignored, and with none
      // the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final boolean _tmpIsOvernight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOvernight);
        // Any non-zero value reads as true, the reverse of the 1 or 0 written on insert.
        _tmpIsOvernight = _tmp != 0;
        _result = new OvernightClockData(_tmpEmployeeId,_tmpMemberId,_tmpIsOvernight);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
