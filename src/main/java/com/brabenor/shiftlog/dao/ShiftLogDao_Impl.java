/*
 * Stores and reads shift records in the ShiftLog table through Room, mapping each ShiftLog field
 * to a column of the same name. All work goes through the RoomDatabase held in __db: the
 * constructor prepares the insert, delete, update and delete-by-job statements once, and each
 * write method wraps its statement in a transaction. The two read methods bind their arguments,
 * run a SELECT, and copy every cursor row into a new ShiftLog, closing the cursor and releasing
 * the query afterwards. Booleans are stored as 1 or 0 and read back as true for any nonzero value,
 * and the id and notes strings may be NULL.
 */
package com.brabenor.shiftlog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabenor.shiftlog.model.ShiftLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShiftLogDao_Impl implements ShiftLogDao {
  // Database that owns every statement below; all reads and writes in this class go through it.
  private final RoomDatabase __db;

  // Prepared once here and reused by each insert call, so the SQL text is built a single time.
  private final EntityInsertionAdapter<ShiftLog> __insertionAdapterOfShiftLog;

  private final EntityDeletionOrUpdateAdapter<ShiftLog> __deletionAdapterOfShiftLog;

  private final EntityDeletionOrUpdateAdapter<ShiftLog> __updateAdapterOfShiftLog;

  // One compiled statement shared across calls; it must be acquired before use and released
  // afterwards, which deleteAllShifts does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShifts;

  public ShiftLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShiftLog = new EntityInsertionAdapter<ShiftLog>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a clash on a unique or primary key column raise an error instead of
        // replacing the row; the fourteen placeholders follow the column order that bind fills by
        // index.
        return "INSERT OR ABORT INTO `ShiftLog` (`id`,`startTime`,`endTime`,`breakMinute`,`overTime1`,`overTime2`,`isHolidayPay`,`isPaid`,`expense`,`sales`,`tips`,`mileage`,`jobId`,`notes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftLog value) {
        // A null id is written as SQL NULL rather than passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getBreakMinute());
        stmt.bindDouble(5, value.getOverTime1());
        stmt.bindDouble(6, value.getOverTime2());
        // SQLite has no boolean type, so the flag is bound as the integer 1 for true and 0 for
        // false.
        final int _tmp;
        _tmp = value.isHolidayPay() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPaid() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindDouble(9, value.getExpense());
        stmt.bindDouble(10, value.getSales());
        stmt.bindDouble(11, value.getTips());
        stmt.bindDouble(12, value.getMileage());
        stmt.bindLong(13, value.getJobId());
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
      }
    };
    this.__deletionAdapterOfShiftLog = new EntityDeletionOrUpdateAdapter<ShiftLog>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a ShiftLog whose id is not in the table deletes nothing.
        return "DELETE FROM `ShiftLog` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfShiftLog = new EntityDeletionOrUpdateAdapter<ShiftLog>(__db) {
      @Override
      public String createQuery() {
        // Every column, including id, is set from the entity, and the row is chosen by the
        // fifteenth placeholder, which also holds the entity's id, so the id written equals the id
        // matched.
        return "UPDATE OR ABORT `ShiftLog` SET `id` = ?,`startTime` = ?,`endTime` = ?,`breakMinute` = ?,`overTime1` = ?,`overTime2` = ?,`isHolidayPay` = ?,`isPaid` = ?,`expense` = ?,`sales` = ?,`tips` = ?,`mileage` = ?,`jobId` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShiftLog value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getStartTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getBreakMinute());
        stmt.bindDouble(5, value.getOverTime1());
        stmt.bindDouble(6, value.getOverTime2());
        final int _tmp;
        _tmp = value.isHolidayPay() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isPaid() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindDouble(9, value.getExpense());
        stmt.bindDouble(10, value.getSales());
        stmt.bindDouble(11, value.getTips());
        stmt.bindDouble(12, value.getMileage());
        stmt.bindLong(13, value.getJobId());
        if (value.getNotes() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNotes());
        }
        // Fills the WHERE placeholder with the same id that slot 1 received.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllShifts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every shift belonging to one job id, however many rows that is, including none.
        final String _query = "delete from ShiftLog where jobId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ShiftLog shiftLog) {
    // Room raises an error if the calling thread is inside a coroutine-based transaction, where a
    // blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing is committed unless setTransactionSuccessful runs; if the insert throws, the
      // finally block ends the transaction and the row is rolled back.
      __insertionAdapterOfShiftLog.insert(shiftLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteShift(final ShiftLog shiftLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is not returned here, so a missing row is not reported to the
      // caller.
      __deletionAdapterOfShiftLog.handle(shiftLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateShift(final ShiftLog shiftLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like deletion, an entity whose id matches no row updates nothing and raises no error.
      __updateAdapterOfShiftLog.handle(shiftLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllShifts(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts and returned to the shared slot in the
    // finally block, so a failure still frees it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShifts.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      // Executes the DELETE for the bound job id; the number of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllShifts.release(_stmt);
    }
  }

  @Override
  public List<ShiftLog> getAllShifts(final long id) {
    // Returns all shifts of one job, with no ordering clause, so rows come back in whatever order
    // SQLite produces.
    final String _sql = "select * from ShiftLog where jobId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The returned cursor must be closed; the finally block below does that even if a row fails to
    // convert.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and an exception is thrown if
      // any expected column is absent, so a schema change without a matching field fails here
      // rather than silently.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBreakMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "breakMinute");
      final int _cursorIndexOfOverTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime1");
      final int _cursorIndexOfOverTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime2");
      final int _cursorIndexOfIsHolidayPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolidayPay");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "expense");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "sales");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // Sized to the row count up front; when no rows match, the method returns an empty list,
      // never null.
      final List<ShiftLog> _result = new ArrayList<ShiftLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShiftLog _item;
        _item = new ShiftLog();
        final String _tmpId;
        // The id column may be NULL, so it is checked before reading to keep null in the entity
        // instead of converting it.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpBreakMinute;
        _tmpBreakMinute = _cursor.getInt(_cursorIndexOfBreakMinute);
        _item.setBreakMinute(_tmpBreakMinute);
        final double _tmpOverTime1;
        _tmpOverTime1 = _cursor.getDouble(_cursorIndexOfOverTime1);
        _item.setOverTime1(_tmpOverTime1);
        final double _tmpOverTime2;
        _tmpOverTime2 = _cursor.getDouble(_cursorIndexOfOverTime2);
        _item.setOverTime2(_tmpOverTime2);
        final boolean _tmpIsHolidayPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHolidayPay);
        // Any nonzero stored integer becomes true, so a row holding 1 reads back as true and 0 as
        // false.
        _tmpIsHolidayPay = _tmp != 0;
        _item.setHolidayPay(_tmpIsHolidayPay);
        final boolean _tmpIsPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPaid);
        _tmpIsPaid = _tmp_1 != 0;
        _item.setPaid(_tmpIsPaid);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _item.setExpense(_tmpExpense);
        final double _tmpSales;
        _tmpSales = _cursor.getDouble(_cursorIndexOfSales);
        _item.setSales(_tmpSales);
        final double _tmpTips;
        _tmpTips = _cursor.getDouble(_cursorIndexOfTips);
        _item.setTips(_tmpTips);
        final double _tmpMileage;
        _tmpMileage = _cursor.getDouble(_cursorIndexOfMileage);
        _item.setMileage(_tmpMileage);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final String _tmpNotes;
        // Notes are nullable just like id and follow the same NULL check.
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query returns both resources; release lets
      // RoomSQLiteQuery reuse the statement object for later queries.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ShiftLog> getShifts(final long id, final long fromMilli, final long toMilli) {
    // Filters by calendar day, not by exact instant: each millisecond value is divided by 1000 to
    // get Unix seconds, shifted to the device's local time zone, and cut to a date, and BETWEEN
    // includes both end days. For example, if fromMilli and toMilli both fall anywhere within the
    // same local day, a shift starting at 23:59 that day is returned, while one starting at 00:00
    // on the next day is not.
    final String _sql = "select * from ShiftLog where jobId = ? and date(startTime/1000,'unixepoch','localtime') between date(?/1000,'unixepoch','localtime') and date(?/1000,'unixepoch','localtime')";
    // Three placeholders: the job id, then the start and end of the range in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromMilli);
    _argIndex = 3;
    _statement.bindLong(_argIndex, toMilli);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfBreakMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "breakMinute");
      final int _cursorIndexOfOverTime1 = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime1");
      final int _cursorIndexOfOverTime2 = CursorUtil.getColumnIndexOrThrow(_cursor, "overTime2");
      final int _cursorIndexOfIsHolidayPay = CursorUtil.getColumnIndexOrThrow(_cursor, "isHolidayPay");
      final int _cursorIndexOfIsPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "isPaid");
      final int _cursorIndexOfExpense = CursorUtil.getColumnIndexOrThrow(_cursor, "expense");
      final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "sales");
      final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, "tips");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // Row conversion below works the same way as in getAllShifts, including the NULL checks on
      // id and notes and the 1-or-0 flag reading.
      final List<ShiftLog> _result = new ArrayList<ShiftLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShiftLog _item;
        _item = new ShiftLog();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final int _tmpBreakMinute;
        _tmpBreakMinute = _cursor.getInt(_cursorIndexOfBreakMinute);
        _item.setBreakMinute(_tmpBreakMinute);
        final double _tmpOverTime1;
        _tmpOverTime1 = _cursor.getDouble(_cursorIndexOfOverTime1);
        _item.setOverTime1(_tmpOverTime1);
        final double _tmpOverTime2;
        _tmpOverTime2 = _cursor.getDouble(_cursorIndexOfOverTime2);
        _item.setOverTime2(_tmpOverTime2);
        final boolean _tmpIsHolidayPay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHolidayPay);
        _tmpIsHolidayPay = _tmp != 0;
        _item.setHolidayPay(_tmpIsHolidayPay);
        final boolean _tmpIsPaid;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPaid);
        _tmpIsPaid = _tmp_1 != 0;
        _item.setPaid(_tmpIsPaid);
        final double _tmpExpense;
        _tmpExpense = _cursor.getDouble(_cursorIndexOfExpense);
        _item.setExpense(_tmpExpense);
        final double _tmpSales;
        _tmpSales = _cursor.getDouble(_cursorIndexOfSales);
        _item.setSales(_tmpSales);
        final double _tmpTips;
        _tmpTips = _cursor.getDouble(_cursorIndexOfTips);
        _item.setTips(_tmpTips);
        final double _tmpMileage;
        _tmpMileage = _cursor.getDouble(_cursorIndexOfMileage);
        _item.setMileage(_tmpMileage);
        final long _tmpJobId;
        _tmpJobId = _cursor.getLong(_cursorIndexOfJobId);
        _item.setJobId(_tmpJobId);
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        _item.setNotes(_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps directly to an SQLite type, with the two booleans converted
    // inline during binding and reading, so no extra type converters are involved.
    return Collections.emptyList();
  }
}
