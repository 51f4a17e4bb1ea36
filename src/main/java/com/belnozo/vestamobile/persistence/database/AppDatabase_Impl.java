/*
 * Defines the SQLite schema of ten entity tables behind the app's Room database and hands out one
 * data-access object per table. When the database file is opened, RoomOpenHelper calls the
 * delegate below. On first run it creates every table, for a destructive migration it drops them
 * all, and after a migration it checks that each table's columns and indices still match what the
 * entities expect. The invalidation tracker gets the same ten table names so observers hear of
 * changes, and clearAllTables empties that same set. Each DAO is built on first request, then
 * shared, and each one is given this database.
 */
package com.belnozo.vestamobile.persistence.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field below starts null and is filled once by its accessor. Volatile makes a
  // reference written under the lock visible to threads that read it in the accessor's unlocked
  // fast path.
  private volatile TaskDao _taskDao;

  private volatile TaskResponseDao _taskResponseDao;

  private volatile SavedTaskDao _savedTaskDao;

  private volatile ConditionChangeDao _conditionChangeDao;

  private volatile AttendantConditionDao _attendantConditionDao;

  private volatile MessageReplyDao _messageReplyDao;

  private volatile FmsaServiceDao _fmsaServiceDao;

  private volatile ClientDao _clientDao;

  private volatile OvernightClockDataDao _overnightClockDataDao;

  private volatile AuthTaskDao _authTaskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version that RoomOpenHelper compares with the file's stored version
    // to choose between create, migrate or plain open. The first string passed after the delegate
    // is the identity hash, which must equal the value written into room_master_table in
    // createAllTables. The second is a legacy hash that the helper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Task, TaskResponse, ConditionChange, AttendantCondition and MessageReply share one
        // shape. A row is keyed by id and languageCode together, so the same id may appear once
        // per language, and the extra index on languageCode serves lookups by language alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Task_languageCode` ON `Task` (`languageCode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskResponse` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TaskResponse_languageCode` ON `TaskResponse` (`languageCode`)");
        // SavedTask is keyed by task, employee and member together. reasonIds is its only nullable
        // column, and isChecked falls back to 0 when an insert omits it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedTask` (`taskId` INTEGER NOT NULL, `employeeId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `reasonIds` TEXT, `isChecked` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`taskId`, `employeeId`, `memberId`))");
        // This index serves lookups by employee and member without a task id, since those columns
        // are not the leading ones of the primary key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SavedTask_employeeId_memberId` ON `SavedTask` (`employeeId`, `memberId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SavedTask_taskId_employeeId_memberId` ON `SavedTask` (`taskId`, `employeeId`, `memberId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConditionChange` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ConditionChange_languageCode` ON `ConditionChange` (`languageCode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AttendantCondition` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AttendantCondition_languageCode` ON `AttendantCondition` (`languageCode`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageReply` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageReply_languageCode` ON `MessageReply` (`languageCode`)");
        // FmsaService has the same id-plus-language key as the simpler lookup tables and adds a
        // NOT NULL isRespite flag stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FmsaService` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `isRespite` INTEGER NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_FmsaService_languageCode` ON `FmsaService` (`languageCode`)");
        // Client has a single text key and keeps latitude and longitude as TEXT. Its flags are NOT
        // NULL INTEGER, and the three id-list columns taskIds, fmsaServiceIds and authorizationIds
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Client` (`id` TEXT NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL, `isPendingStatus` INTEGER NOT NULL, `deviceType` TEXT NOT NULL, `taskIds` TEXT, `tasksEnabled` INTEGER NOT NULL, `fmsaServiceIds` TEXT, `authorizationIds` TEXT, `isFmsaClient` INTEGER NOT NULL, `isOvernight` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Client_id` ON `Client` (`id`)");
        // OvernightClockData holds one isOvernight flag per employee and member pair, and that
        // pair is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OvernightClockData` (`employeeId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `isOvernight` INTEGER NOT NULL, PRIMARY KEY(`employeeId`, `memberId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_OvernightClockData_employeeId_memberId` ON `OvernightClockData` (`employeeId`, `memberId`)");
        // AuthTask is shaped like the lookup tables, but its taskIds column is NOT NULL, unlike
        // the nullable taskIds in Client.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AuthTask` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `taskIds` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AuthTask_languageCode` ON `AuthTask` (`languageCode`)");
        // room_master_table is created with the entity tables so that the schema identity is
        // stored in the same file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 carries the identity hash that is also passed to RoomOpenHelper
        // below. INSERT OR REPLACE overwrites an existing row, which matters when createAllTables
        // runs again after dropAllTables, because that method leaves this table in place.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24f0ccad79f3952c76220ce12adc8be2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the ten entity tables are dropped. No foreign keys link them, so the drop order
        // does not matter.
        _db.execSQL("DROP TABLE IF EXISTS `Task`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedTask`");
        _db.execSQL("DROP TABLE IF EXISTS `ConditionChange`");
        _db.execSQL("DROP TABLE IF EXISTS `AttendantCondition`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageReply`");
        _db.execSQL("DROP TABLE IF EXISTS `FmsaService`");
        _db.execSQL("DROP TABLE IF EXISTS `Client`");
        _db.execSQL("DROP TABLE IF EXISTS `OvernightClockData`");
        _db.execSQL("DROP TABLE IF EXISTS `AuthTask`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added, so each of the three loops guards it. Here each callback gets
        // onDestructiveMigration only after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called once the tables exist in a fresh file, so registered callbacks can already read
        // and write them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened connection is stored for the base class first. The invalidation tracker is
        // then set up on it, and only after that do registered onOpen callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration and removes FTS content-sync triggers so that migration SQL
        // does not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For every table, this builds the expected TableInfo from columns, foreign keys and
        // indices, then compares it with the one TableInfo.read takes from the database. It
        // returns at the first table that differs, so a failure names only one table even if
        // several are off. In each Column, the boolean means NOT NULL and the number is the
        // column's position in the primary key, with 0 meaning not in it. Here id is 1 and
        // languageCode is 2, matching PRIMARY KEY(id, languageCode), while name is 0.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(3);
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys, so every foreign-key set is empty and must stay empty to
        // match what is read back.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(1);
        // The index is non-unique (false) and must carry the exact name and column list used in
        // createAllTables, since both are part of the comparison.
        _indicesTask.add(new TableInfo.Index("index_Task_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        // If the table is absent, the info read back has no columns and so never equals the
        // expected one.
        final TableInfo _existingTask = TableInfo.read(_db, "Task");
        // A mismatch returns false with the expected and found layouts in the message.
        // RoomOpenHelper treats that as a failed migration and throws instead of opening the
        // database.
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(com.belnozo.vestamobile.core.model.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsTaskResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskResponse.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskResponse.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskResponse = new HashSet<TableInfo.Index>(1);
        _indicesTaskResponse.add(new TableInfo.Index("index_TaskResponse_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoTaskResponse = new TableInfo("TaskResponse", _columnsTaskResponse, _foreignKeysTaskResponse, _indicesTaskResponse);
        final TableInfo _existingTaskResponse = TableInfo.read(_db, "TaskResponse");
        if (! _infoTaskResponse.equals(_existingTaskResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskResponse(com.belnozo.vestamobile.core.model.TaskResponse).\n"
                  + " Expected:\n" + _infoTaskResponse + "\n"
                  + " Found:\n" + _existingTaskResponse);
        }
        // Capacity 5 matches SavedTask's five columns. The key columns take positions 1, 2 and 3
        // in the order taskId, employeeId, memberId, so reordering them in the CREATE statement
        // would make this check fail.
        final HashMap<String, TableInfo.Column> _columnsSavedTask = new HashMap<String, TableInfo.Column>(5);
        _columnsSavedTask.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTask.put("employeeId", new TableInfo.Column("employeeId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTask.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // reasonIds is the only SavedTask column marked false for not-null, matching its nullable
        // declaration.
        _columnsSavedTask.put("reasonIds", new TableInfo.Column("reasonIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must match DEFAULT 0 in the table's DDL, because the default text is
        // part of the column comparison. Columns without a default pass null.
        _columnsSavedTask.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedTask = new HashSet<TableInfo.Index>(2);
        _indicesSavedTask.add(new TableInfo.Index("index_SavedTask_employeeId_memberId", false, Arrays.asList("employeeId", "memberId")));
        _indicesSavedTask.add(new TableInfo.Index("index_SavedTask_taskId_employeeId_memberId", false, Arrays.asList("taskId", "employeeId", "memberId")));
        final TableInfo _infoSavedTask = new TableInfo("SavedTask", _columnsSavedTask, _foreignKeysSavedTask, _indicesSavedTask);
        final TableInfo _existingSavedTask = TableInfo.read(_db, "SavedTask");
        if (! _infoSavedTask.equals(_existingSavedTask)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedTask(com.belnozo.vestamobile.core.model.SavedTask).\n"
                  + " Expected:\n" + _infoSavedTask + "\n"
                  + " Found:\n" + _existingSavedTask);
        }
        final HashMap<String, TableInfo.Column> _columnsConditionChange = new HashMap<String, TableInfo.Column>(3);
        _columnsConditionChange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionChange.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConditionChange.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConditionChange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConditionChange = new HashSet<TableInfo.Index>(1);
        _indicesConditionChange.add(new TableInfo.Index("index_ConditionChange_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoConditionChange = new TableInfo("ConditionChange", _columnsConditionChange, _foreignKeysConditionChange, _indicesConditionChange);
        final TableInfo _existingConditionChange = TableInfo.read(_db, "ConditionChange");
        if (! _infoConditionChange.equals(_existingConditionChange)) {
          return new RoomOpenHelper.ValidationResult(false, "ConditionChange(com.belnozo.vestamobile.core.model.ConditionChange).\n"
                  + " Expected:\n" + _infoConditionChange + "\n"
                  + " Found:\n" + _existingConditionChange);
        }
        final HashMap<String, TableInfo.Column> _columnsAttendantCondition = new HashMap<String, TableInfo.Column>(3);
        _columnsAttendantCondition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendantCondition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttendantCondition.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttendantCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttendantCondition = new HashSet<TableInfo.Index>(1);
        _indicesAttendantCondition.add(new TableInfo.Index("index_AttendantCondition_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoAttendantCondition = new TableInfo("AttendantCondition", _columnsAttendantCondition, _foreignKeysAttendantCondition, _indicesAttendantCondition);
        final TableInfo _existingAttendantCondition = TableInfo.read(_db, "AttendantCondition");
        if (! _infoAttendantCondition.equals(_existingAttendantCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "AttendantCondition(com.belnozo.vestamobile.core.model.AttendantCondition).\n"
                  + " Expected:\n" + _infoAttendantCondition + "\n"
                  + " Found:\n" + _existingAttendantCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageReply = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageReply.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageReply.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageReply = new HashSet<TableInfo.Index>(1);
        _indicesMessageReply.add(new TableInfo.Index("index_MessageReply_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoMessageReply = new TableInfo("MessageReply", _columnsMessageReply, _foreignKeysMessageReply, _indicesMessageReply);
        final TableInfo _existingMessageReply = TableInfo.read(_db, "MessageReply");
        if (! _infoMessageReply.equals(_existingMessageReply)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageReply(com.belnozo.vestamobile.core.model.response.MessageReply).\n"
                  + " Expected:\n" + _infoMessageReply + "\n"
                  + " Found:\n" + _existingMessageReply);
        }
        // Capacity 4 covers FmsaService's four columns. isRespite is NOT NULL and has key position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsFmsaService = new HashMap<String, TableInfo.Column>(4);
        _columnsFmsaService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFmsaService.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFmsaService.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFmsaService.put("isRespite", new TableInfo.Column("isRespite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFmsaService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFmsaService = new HashSet<TableInfo.Index>(1);
        _indicesFmsaService.add(new TableInfo.Index("index_FmsaService_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoFmsaService = new TableInfo("FmsaService", _columnsFmsaService, _foreignKeysFmsaService, _indicesFmsaService);
        final TableInfo _existingFmsaService = TableInfo.read(_db, "FmsaService");
        if (! _infoFmsaService.equals(_existingFmsaService)) {
          return new RoomOpenHelper.ValidationResult(false, "FmsaService(com.belnozo.vestamobile.core.model.FmsaService).\n"
                  + " Expected:\n" + _infoFmsaService + "\n"
                  + " Found:\n" + _existingFmsaService);
        }
        // Capacity 11 matches the eleven Client columns. id is the only key column (position 1),
        // and the three id-list columns are the only ones marked nullable.
        final HashMap<String, TableInfo.Column> _columnsClient = new HashMap<String, TableInfo.Column>(11);
        _columnsClient.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("isPendingStatus", new TableInfo.Column("isPendingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("deviceType", new TableInfo.Column("deviceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("taskIds", new TableInfo.Column("taskIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("tasksEnabled", new TableInfo.Column("tasksEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("fmsaServiceIds", new TableInfo.Column("fmsaServiceIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("authorizationIds", new TableInfo.Column("authorizationIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("isFmsaClient", new TableInfo.Column("isFmsaClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClient.put("isOvernight", new TableInfo.Column("isOvernight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClient = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClient = new HashSet<TableInfo.Index>(1);
        // The single-column index on id must be listed as well, since createAllTables creates it
        // and TableInfo.read reports it.
        _indicesClient.add(new TableInfo.Index("index_Client_id", false, Arrays.asList("id")));
        final TableInfo _infoClient = new TableInfo("Client", _columnsClient, _foreignKeysClient, _indicesClient);
        final TableInfo _existingClient = TableInfo.read(_db, "Client");
        if (! _infoClient.equals(_existingClient)) {
          return new RoomOpenHelper.ValidationResult(false, "Client(com.belnozo.vestamobile.core.model.Client).\n"
                  + " Expected:\n" + _infoClient + "\n"
                  + " Found:\n" + _existingClient);
        }
        final HashMap<String, TableInfo.Column> _columnsOvernightClockData = new HashMap<String, TableInfo.Column>(3);
        // employeeId and memberId take key positions 1 and 2, matching PRIMARY KEY(employeeId,
        // memberId).
        _columnsOvernightClockData.put("employeeId", new TableInfo.Column("employeeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvernightClockData.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOvernightClockData.put("isOvernight", new TableInfo.Column("isOvernight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOvernightClockData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOvernightClockData = new HashSet<TableInfo.Index>(1);
        _indicesOvernightClockData.add(new TableInfo.Index("index_OvernightClockData_employeeId_memberId", false, Arrays.asList("employeeId", "memberId")));
        final TableInfo _infoOvernightClockData = new TableInfo("OvernightClockData", _columnsOvernightClockData, _foreignKeysOvernightClockData, _indicesOvernightClockData);
        final TableInfo _existingOvernightClockData = TableInfo.read(_db, "OvernightClockData");
        if (! _infoOvernightClockData.equals(_existingOvernightClockData)) {
          return new RoomOpenHelper.ValidationResult(false, "OvernightClockData(com.belnozo.vestamobile.core.model.OvernightClockData).\n"
                  + " Expected:\n" + _infoOvernightClockData + "\n"
                  + " Found:\n" + _existingOvernightClockData);
        }
        final HashMap<String, TableInfo.Column> _columnsAuthTask = new HashMap<String, TableInfo.Column>(4);
        _columnsAuthTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTask.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthTask.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Here taskIds is marked NOT NULL, unlike Client's nullable column of the same name, so an
        // AuthTask table built with a nullable taskIds fails this check.
        _columnsAuthTask.put("taskIds", new TableInfo.Column("taskIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthTask = new HashSet<TableInfo.Index>(1);
        _indicesAuthTask.add(new TableInfo.Index("index_AuthTask_languageCode", false, Arrays.asList("languageCode")));
        final TableInfo _infoAuthTask = new TableInfo("AuthTask", _columnsAuthTask, _foreignKeysAuthTask, _indicesAuthTask);
        final TableInfo _existingAuthTask = TableInfo.read(_db, "AuthTask");
        if (! _infoAuthTask.equals(_existingAuthTask)) {
          return new RoomOpenHelper.ValidationResult(false, "AuthTask(com.belnozo.vestamobile.core.model.AuthTask).\n"
                  + " Expected:\n" + _infoAuthTask + "\n"
                  + " Found:\n" + _existingAuthTask);
        }
        // Reached only when all ten tables matched, and the message is null on success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty because no work is needed after migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "24f0ccad79f3952c76220ce12adc8be2", "9006246604b22bf281f50d46f571f00a");
    // The open configuration carries the context, the database name from the builder and the
    // RoomOpenHelper callback. Every create, upgrade, downgrade and open event of the file is
    // therefore routed through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the builder decides which SQLite implementation backs the returned
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty. The varargs list names the
    // tables whose changes observers can subscribe to, and a table left out of it could not be
    // observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task","TaskResponse","SavedTask","ConditionChange","AttendantCondition","MessageReply","FmsaService","Client","OvernightClockData","AuthTask");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless the builder allowed main-thread
    // queries, since the deletes and VACUUM below block until they finish.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not yet open, which runs the delegate's create
    // or migrate steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs run in one transaction, so a failure part-way leaves every table as it
      // was. setTransactionSuccessful is reached only if every DELETE succeeds.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `TaskResponse`");
      _db.execSQL("DELETE FROM `SavedTask`");
      _db.execSQL("DELETE FROM `ConditionChange`");
      _db.execSQL("DELETE FROM `AttendantCondition`");
      _db.execSQL("DELETE FROM `MessageReply`");
      _db.execSQL("DELETE FROM `FmsaService`");
      _db.execSQL("DELETE FROM `Client`");
      _db.execSQL("DELETE FROM `OvernightClockData`");
      _db.execSQL("DELETE FROM `AuthTask`");
      super.setTransactionSuccessful();
    } finally {
      // Running in finally, this commits when setTransactionSuccessful was called and otherwise
      // rolls back, for example after an exception from one of the DELETEs.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file first, so the VACUUM below
      // can reclaim the space freed by the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when this call was nested
      // in an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TaskDao task() {
    // The fast path reads the volatile field without locking. Only early callers find null, take
    // the lock on this database and check again, so two threads racing here still build just one
    // TaskDao_Impl and both receive it.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        // This second null check prevents a duplicate, because a thread that waited on the lock
        // sees the instance the first thread stored.
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public TaskResponseDao taskResponse() {
    if (_taskResponseDao != null) {
      return _taskResponseDao;
    } else {
      synchronized(this) {
        if(_taskResponseDao == null) {
          _taskResponseDao = new TaskResponseDao_Impl(this);
        }
        return _taskResponseDao;
      }
    }
  }

  @Override
  public SavedTaskDao savedTask() {
    if (_savedTaskDao != null) {
      return _savedTaskDao;
    } else {
      synchronized(this) {
        if(_savedTaskDao == null) {
          _savedTaskDao = new SavedTaskDao_Impl(this);
        }
        return _savedTaskDao;
      }
    }
  }

  @Override
  public ConditionChangeDao conditionChange() {
    if (_conditionChangeDao != null) {
      return _conditionChangeDao;
    } else {
      synchronized(this) {
        if(_conditionChangeDao == null) {
          _conditionChangeDao = new ConditionChangeDao_Impl(this);
        }
        return _conditionChangeDao;
      }
    }
  }

  @Override
  public AttendantConditionDao attendantCondition() {
    if (_attendantConditionDao != null) {
      return _attendantConditionDao;
    } else {
      synchronized(this) {
        if(_attendantConditionDao == null) {
          _attendantConditionDao = new AttendantConditionDao_Impl(this);
        }
        return _attendantConditionDao;
      }
    }
  }

  @Override
  public MessageReplyDao messageReply() {
    if (_messageReplyDao != null) {
      return _messageReplyDao;
    } else {
      synchronized(this) {
        if(_messageReplyDao == null) {
          _messageReplyDao = new MessageReplyDao_Impl(this);
        }
        return _messageReplyDao;
      }
    }
  }

  @Override
  public FmsaServiceDao fmsaService() {
    if (_fmsaServiceDao != null) {
      return _fmsaServiceDao;
    } else {
      synchronized(this) {
        if(_fmsaServiceDao == null) {
          _fmsaServiceDao = new FmsaServiceDao_Impl(this);
        }
        return _fmsaServiceDao;
      }
    }
  }

  @Override
  public ClientDao client() {
    if (_clientDao != null) {
      return _clientDao;
    } else {
      synchronized(this) {
        if(_clientDao == null) {
          _clientDao = new ClientDao_Impl(this);
        }
        return _clientDao;
      }
    }
  }

  @Override
  public OvernightClockDataDao overnightClockData() {
    if (_overnightClockDataDao != null) {
      return _overnightClockDataDao;
    } else {
      synchronized(this) {
        if(_overnightClockDataDao == null) {
          _overnightClockDataDao = new OvernightClockDataDao_Impl(this);
        }
        return _overnightClockDataDao;
      }
    }
  }

  @Override
  public AuthTaskDao authTasks() {
    // Caches AuthTaskDao_Impl with the same lock-and-recheck as task(). The lock is this database
    // object, shared by all ten accessors, so first calls for different DAOs briefly wait on each
    // other.
    if (_authTaskDao != null) {
      return _authTaskDao;
    } else {
      synchronized(this) {
        if(_authTaskDao == null) {
          _authTaskDao = new AuthTaskDao_Impl(this);
        }
        return _authTaskDao;
      }
    }
  }
}
