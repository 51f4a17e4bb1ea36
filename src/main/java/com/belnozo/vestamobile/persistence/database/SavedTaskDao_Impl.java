/*
 * Stores SavedTask rows, each keyed by task id, employee id and member id and carrying reason ids
 * and a checked flag. It reads them back whole, as distinct task ids, as single values, or joined
 * to Task. The constructor builds every write adapter and shared statement once against the one
 * RoomDatabase, and each call reuses them. Every write runs inside its own transaction, which
 * commits only when setTransactionSuccessful is reached. Reads acquire a pooled query, bind member
 * and employee ids in that order, walk the cursor, and close the cursor and release the query in
 * finally.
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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.belnozo.vestamobile.core.model.SavedTask;
import com.belnozo.vestamobile.core.model.SavedTaskAndTask;
import com.belnozo.vestamobile.core.model.Task;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedTaskDao_Impl implements SavedTaskDao {
  // Database shared by all adapters and statements; every method opens its transactions and
  // cursors on it, so they all see one connection's transaction state.
  private final RoomDatabase __db;

  // INSERT OR IGNORE: a row whose key already exists is skipped without error, so insertAll never
  // overwrites the reasonIds or isChecked of a stored row.
  private final EntityInsertionAdapter<SavedTask> __insertionAdapterOfSavedTask;

  // Matches only on the three-column key; the reasonIds and isChecked of the passed object play no
  // part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<SavedTask> __deletionAdapterOfSavedTask;

  // Binds the object twice. Positions 1 to 5 are the new values and 6 to 8 are the key that
  // selects the row. Both come from the same object, so the key columns are rewritten with
  // themselves and only reasonIds and isChecked can actually change.
  private final EntityDeletionOrUpdateAdapter<SavedTask> __updateAdapterOfSavedTask;

  // Compiled statement lent out by acquire; each acquire must be paired with release so later
  // calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Removes every row for one member and employee pair, whatever its task id.
  private final SharedSQLiteStatement __preparedStmtOfPurgeAllVisitTasksByMemberId;

  public SavedTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedTask = new EntityInsertionAdapter<SavedTask>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `SavedTask` (`taskId`,`employeeId`,`memberId`,`reasonIds`,`isChecked`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTask value) {
        stmt.bindLong(1, value.getTaskId());
        // A null string is bound as SQL NULL, so a null employee or member id stores NULL, which
        // the later equality lookups on that column never match.
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberId());
        }
        if (value.getReasonIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReasonIds());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__deletionAdapterOfSavedTask = new EntityDeletionOrUpdateAdapter<SavedTask>(__db) {
      @Override
      public String createQuery() {
        // If a key part is bound as NULL, "= ?" compares with NULL and matches no row, so nothing
        // is deleted.
        return "DELETE FROM `SavedTask` WHERE `taskId` = ? AND `employeeId` = ? AND `memberId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberId());
        }
      }
    };
    this.__updateAdapterOfSavedTask = new EntityDeletionOrUpdateAdapter<SavedTask>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE: if the new values would collide with another row's unique key, SQLite
        // removes that other row instead of failing the update.
        return "UPDATE OR REPLACE `SavedTask` SET `taskId` = ?,`employeeId` = ?,`memberId` = ?,`reasonIds` = ?,`isChecked` = ? WHERE `taskId` = ? AND `employeeId` = ? AND `memberId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedTask value) {
        stmt.bindLong(1, value.getTaskId());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmployeeId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberId());
        }
        if (value.getReasonIds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReasonIds());
        }
        final int _tmp;
        _tmp = value.isChecked() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // Second copy of the key, for the WHERE clause. It must equal the stored row's key, for
        // example task 7 with the same employee and member; otherwise no row changes.
        stmt.bindLong(6, value.getTaskId());
        if (value.getEmployeeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeId());
        }
        if (value.getMemberId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedTask";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeAllVisitTasksByMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SavedTask WHERE memberId = ? AND employeeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SavedTask... tasks) {
    // Fails fast when this blocking write is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in one transaction; with OR IGNORE, a later duplicate inside the same
      // array is skipped as well.
      __insertionAdapterOfSavedTask.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedTask response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so deleting a row that does not
      // exist is silent.
      __deletionAdapterOfSavedTask.handle(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSavedTask(final SavedTask task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this key, nothing changes and no row is inserted.
      __updateAdapterOfSavedTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertSavedTask(final SavedTask task) {
    // The interface's default upsert body runs inside this single transaction, so all its steps
    // commit together, or roll back together if it throws.
    __db.beginTransaction();
    try {
      SavedTaskDao.DefaultImpls.upsertSavedTask(SavedTaskDao_Impl.this, task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement is handed back even when the delete throws.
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
  public void purgeAllVisitTasksByMemberId(final String memberId, final String employeeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeAllVisitTasksByMemberId.acquire();
    // Index 1 is memberId and index 2 is employeeId, matching the placeholder order in the SQL;
    // swapping them would purge a different pair's rows.
    int _argIndex = 1;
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfPurgeAllVisitTasksByMemberId.release(_stmt);
    }
  }

  @Override
  public List<SavedTask> getAll() {
    final String _sql = "SELECT * FROM SavedTask";
    // Pooled query with zero bind slots; the release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name rather than by position, and a missing column throws instead
      // of filling the wrong field.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonIds");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Pre-sized from the row count, so the list does not have to grow while it is filled.
      final List<SavedTask> _result = new ArrayList<SavedTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedTask _item;
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final String _tmpReasonIds;
        _tmpReasonIds = _cursor.getString(_cursorIndexOfReasonIds);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false.
        _tmpIsChecked = _tmp != 0;
        _item = new SavedTask(_tmpTaskId,_tmpEmployeeId,_tmpMemberId,_tmpReasonIds,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavedTask> getAllByMemberAndEmployee(final String memberId, final String employeeId) {
    final String _sql = "SELECT * FROM SavedTask WHERE memberId = ? AND employeeId = ?";
    // Two bind slots, filled below in the same order as the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and "memberId = NULL" is never true in SQL, so the result is
    // then an empty list.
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonIds");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<SavedTask> _result = new ArrayList<SavedTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedTask _item;
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpEmployeeId;
        _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
        final String _tmpMemberId;
        _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
        final String _tmpReasonIds;
        _tmpReasonIds = _cursor.getString(_cursorIndexOfReasonIds);
        final boolean _tmpIsChecked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp != 0;
        _item = new SavedTask(_tmpTaskId,_tmpEmployeeId,_tmpMemberId,_tmpReasonIds,_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getIdsByMemberAndEmployee(final String memberId, final String employeeId) {
    // DISTINCT returns each task id once, even when several rows share it.
    final String _sql = "SELECT DISTINCT(taskId) FROM SavedTask WHERE memberId = ? AND employeeId = ?";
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Only one column is selected, so index 0 is read directly; a NULL taskId becomes a null
        // element rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getCompletedTaskIdsByMemberAndEmployee(final String memberId, final String employeeId) {
    // Selects every distinct task id for the pair; no condition on isChecked or reasonIds narrows
    // the result.
    final String _sql = "SELECT DISTINCT(taskId) FROM SavedTask WHERE memberId = ? AND employeeId = ?";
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SavedTaskAndTask> getTaskNames(final String memberId, final String employeeId) {
    // The inner join keeps only saved rows whose taskId has a matching Task.id. A saved task with
    // no such Task row is left out, and a task id that matches several Task rows yields one pair
    // per match.
    final String _sql = "SELECT * FROM SavedTask INNER JOIN Task ON Task.id = taskId WHERE memberId = ? AND employeeId = ?";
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Both objects are read from the same joined row; the two tables' column names do not
      // overlap, so each name lookup finds exactly one column.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfEmployeeId = CursorUtil.getColumnIndexOrThrow(_cursor, "employeeId");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
      final int _cursorIndexOfReasonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "reasonIds");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final List<SavedTaskAndTask> _result = new ArrayList<SavedTaskAndTask>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SavedTaskAndTask _item;
        final SavedTask _tmpSavedTask;
        // The SavedTask half is built unless all five of its columns are NULL; in that case it is
        // null.
        if (! (_cursor.isNull(_cursorIndexOfTaskId) && _cursor.isNull(_cursorIndexOfEmployeeId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfReasonIds) && _cursor.isNull(_cursorIndexOfIsChecked))) {
          final int _tmpTaskId;
          _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
          final String _tmpEmployeeId;
          _tmpEmployeeId = _cursor.getString(_cursorIndexOfEmployeeId);
          final String _tmpMemberId;
          _tmpMemberId = _cursor.getString(_cursorIndexOfMemberId);
          final String _tmpReasonIds;
          _tmpReasonIds = _cursor.getString(_cursorIndexOfReasonIds);
          final boolean _tmpIsChecked;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
          _tmpIsChecked = _tmp != 0;
          _tmpSavedTask = new SavedTask(_tmpTaskId,_tmpEmployeeId,_tmpMemberId,_tmpReasonIds,_tmpIsChecked);
        }  else  {
          _tmpSavedTask = null;
        }
        final Task _tmpTask;
        // The same all-NULL test decides whether the Task half is null.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLanguageCode))) {
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpLanguageCode;
          _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
          _tmpTask = new Task(_tmpId,_tmpName,_tmpLanguageCode);
        }  else  {
          _tmpTask = null;
        }
        _item = new SavedTaskAndTask(_tmpSavedTask,_tmpTask);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getReasonIds(final int taskId, final String memberId, final String employeeId) {
    // Reads a single column; if several rows match, only the first is used.
    final String _sql = "SELECT reasonIds FROM SavedTask WHERE `taskId` = ? AND `memberId` = ? AND employeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // taskId is bound as an integer and memberId and employeeId as text, in placeholder order 1,
    // 2, 3.
    _statement.bindLong(_argIndex, taskId);
    _argIndex = 2;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 3;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null when no row matches and also when the matching row's reasonIds is NULL, so
      // callers cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRespondedTo(final String taskId, final String memberId, final String employeeId) {
    // Yields 1 when the row is checked or holds non-empty reasonIds. For example, isChecked 0 with
    // reasonIds '' gives 0, and isChecked 1 gives 1.
    final String _sql = "SELECT (isChecked OR reasonIds != '') FROM SavedTask WHERE `taskId` = ? AND `memberId` = ? AND employeeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here taskId arrives as a String and is bound as text, whereas getReasonIds binds it as an
    // int.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    _argIndex = 3;
    if (employeeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, employeeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // When no row matches, the result is 0, the same value returned for a row that has not been
      // responded to.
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
}
