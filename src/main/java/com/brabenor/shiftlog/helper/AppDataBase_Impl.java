/*
 * Implements the AppDataBase schema on SQLite through Room. createOpenHelper supplies a
 * RoomOpenHelper whose delegate creates, drops and validates the ShiftLog and Jobs tables, and the
 * helper factory from the DatabaseConfiguration turns that into the object Room opens. On open,
 * the delegate records the database and starts the invalidation tracker, which watches both
 * tables. The DAO accessors lazily build one ShiftLogDao_Impl and one JobsDao_Impl per database
 * instance, and clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.brabenor.shiftlog.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brabenor.shiftlog.dao.JobsDao;
import com.brabenor.shiftlog.dao.JobsDao_Impl;
import com.brabenor.shiftlog.dao.ShiftLogDao;
import com.brabenor.shiftlog.dao.ShiftLogDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDataBase (schema version 1). Room.databaseBuilder finds this class by
 * its name. The tables match the columns that ShiftLogDao_Impl and JobsDao_Impl bind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so that the unlocked fast path in dao() sees a fully built DAO published by another
  // thread.
  private volatile ShiftLogDao _shiftLogDao;

  private volatile JobsDao _jobsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. The two trailing hash arguments are the
    // identity hash and the legacy hash, here the same value.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity fields: INTEGER for whole numbers and flags such as
        // isPaid, REAL for money and mileage, and TEXT for id and notes. Only notes may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShiftLog` (`id` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `breakMinute` INTEGER NOT NULL, `overTime1` REAL NOT NULL, `overTime2` REAL NOT NULL, `isHolidayPay` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, `expense` REAL NOT NULL, `sales` REAL NOT NULL, `tips` REAL NOT NULL, `mileage` REAL NOT NULL, `jobId` INTEGER NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Jobs` (`id` INTEGER NOT NULL, `jobTitle` TEXT, `prefId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash is checked on every open; a file written with another schema fails the check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d49e3689f51ca474e4098b67e05a1f6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: both tables are dropped, then every registered callback
        // is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `ShiftLog`");
        _db.execSQL("DROP TABLE IF EXISTS `Jobs`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the first-creation event to each callback registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before user callbacks run, so queries
        // and invalidation already work inside those callbacks.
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
        // Removes Room's full-text-search sync triggers before a migration touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected schema is built column by column and compared with what TableInfo.read
        // finds on disk; a column differs if its type, not-null flag or primary-key position
        // differs. For example, id is TEXT, not null, with primary-key position 1, while notes is
        // the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsShiftLog = new HashMap<String, TableInfo.Column>(14);
        _columnsShiftLog.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("breakMinute", new TableInfo.Column("breakMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("overTime1", new TableInfo.Column("overTime1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("overTime2", new TableInfo.Column("overTime2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("isHolidayPay", new TableInfo.Column("isHolidayPay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("expense", new TableInfo.Column("expense", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("sales", new TableInfo.Column("sales", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("tips", new TableInfo.Column("tips", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("mileage", new TableInfo.Column("mileage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("jobId", new TableInfo.Column("jobId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftLog.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftLog = new TableInfo("ShiftLog", _columnsShiftLog, _foreignKeysShiftLog, _indicesShiftLog);
        final TableInfo _existingShiftLog = TableInfo.read(_db, "ShiftLog");
        // ShiftLog is checked first, so when both tables differ, only the ShiftLog mismatch is
        // reported.
        if (! _infoShiftLog.equals(_existingShiftLog)) {
          return new RoomOpenHelper.ValidationResult(false, "ShiftLog(com.brabenor.shiftlog.model.ShiftLog).\n"
                  + " Expected:\n" + _infoShiftLog + "\n"
                  + " Found:\n" + _existingShiftLog);
        }
        final HashMap<String, TableInfo.Column> _columnsJobs = new HashMap<String, TableInfo.Column>(3);
        // Jobs uses an INTEGER key, unlike ShiftLog's TEXT key, and its jobTitle and prefId
        // columns are nullable.
        _columnsJobs.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobs.put("prefId", new TableInfo.Column("prefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobs = new TableInfo("Jobs", _columnsJobs, _foreignKeysJobs, _indicesJobs);
        final TableInfo _existingJobs = TableInfo.read(_db, "Jobs");
        if (! _infoJobs.equals(_existingJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "Jobs(com.brabenor.shiftlog.model.Jobs).\n"
                  + " Expected:\n" + _infoJobs + "\n"
                  + " Found:\n" + _existingJobs);
        }
        // Reached only when both tables match exactly, including the empty foreign-key and index
        // sets.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6d49e3689f51ca474e4098b67e05a1f6", "6d49e3689f51ca474e4098b67e05a1f6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite helper class in use is
    // chosen there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The listed tables are the ones whose writes notify observers. With no shadow tables or
    // views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShiftLog","Jobs");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `ShiftLog`");
      _db.execSQL("DELETE FROM `Jobs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in finally, so the write-ahead log is flushed into the main file even
      // if a delete threw, letting VACUUM reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation declares, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShiftLogDao.class, ShiftLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JobsDao.class, JobsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ShiftLogDao dao() {
    // Double-checked locking: the lock is taken only while _shiftLogDao is null, and the second
    // check stops two threads from each creating a DAO.
    if (_shiftLogDao != null) {
      return _shiftLogDao;
    } else {
      synchronized(this) {
        if(_shiftLogDao == null) {
          _shiftLogDao = new ShiftLogDao_Impl(this);
        }
        return _shiftLogDao;
      }
    }
  }

  @Override
  public JobsDao jobsDao() {
    // Same lazy pattern as dao(), guarding _jobsDao with the same monitor.
    if (_jobsDao != null) {
      return _jobsDao;
    } else {
      synchronized(this) {
        if(_jobsDao == null) {
          _jobsDao = new JobsDao_Impl(this);
        }
        return _jobsDao;
      }
    }
  }
}
