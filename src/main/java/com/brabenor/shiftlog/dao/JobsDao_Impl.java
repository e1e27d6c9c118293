/*
 * Implements JobsDao on a RoomDatabase. Each write method runs one reusable statement adapter,
 * built once in the constructor, inside its own transaction. Each read acquires a pooled
 * RoomSQLiteQuery, runs it with DBUtil.query and copies cursor columns, looked up by name, into
 * Jobs objects. Cursors are closed and statements released in finally blocks, on success and on
 * exception alike.
 */
package com.brabenor.shiftlog.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brabenor.shiftlog.model.Jobs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JobsDao_Impl implements JobsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Jobs> __insertionAdapterOfJobs;

  private final EntityDeletionOrUpdateAdapter<Jobs> __deletionAdapterOfJobs;

  private final EntityDeletionOrUpdateAdapter<Jobs> __updateAdapterOfJobs;

  public JobsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJobs = new EntityInsertionAdapter<Jobs>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated id, abort this statement with
        // an exception, so insertJobs never reaches setTransactionSuccessful and the transaction
        // rolls back.
        return "INSERT OR ABORT INTO `Jobs` (`id`,`jobTitle`,`prefId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jobs value) {
        // Indices are 1-based and follow the column list in the query; a null title or prefId
        // becomes SQL NULL instead of a string.
        stmt.bindLong(1, value.getId());
        if (value.getJobTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobTitle());
        }
        if (value.getPrefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrefId());
        }
      }
    };
    this.__deletionAdapterOfJobs = new EntityDeletionOrUpdateAdapter<Jobs>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters for deletion; a Jobs whose id has no row deletes nothing and raises
        // no error.
        return "DELETE FROM `Jobs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jobs value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJobs = new EntityDeletionOrUpdateAdapter<Jobs>(__db) {
      @Override
      public String createQuery() {
        // All three columns are rewritten for the row matched at index 4; since id is bound to
        // both slots from the same getter, the key never changes through this statement.
        return "UPDATE OR ABORT `Jobs` SET `id` = ?,`jobTitle` = ?,`prefId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Jobs value) {
        stmt.bindLong(1, value.getId());
        if (value.getJobTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobTitle());
        }
        if (value.getPrefId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrefId());
        }
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public void insertJobs(final Jobs jobs) {
    // Room's suspending-transaction check comes first; the try/finally then ends the transaction
    // on every path, and it commits only when insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJobs.insert(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteJobs(final Jobs jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this one entity; deleteJobs and updateJobs follow the same
      // commit-only-on-success pattern as insertJobs.
      __deletionAdapterOfJobs.handle(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateJobs(final Jobs jobs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJobs.handle(jobs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Jobs> getAllJobsList() {
    final String _sql = "select * from Jobs";
    // The 0 is the number of bound arguments, since the query has no placeholders; the pooled
    // statement is returned by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once before the loop, so the order of columns from select *
      // does not matter; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfPrefId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefId");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Jobs> _result = new ArrayList<Jobs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Jobs _item;
        _item = new Jobs();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _item.setJobTitle(_tmpJobTitle);
        final String _tmpPrefId;
        if (_cursor.isNull(_cursorIndexOfPrefId)) {
          _tmpPrefId = null;
        } else {
          _tmpPrefId = _cursor.getString(_cursorIndexOfPrefId);
        }
        _item.setPrefId(_tmpPrefId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getJobsCount() {
    final String _sql = "select count(id) from Jobs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(id) yields a single row, so the 0 fallback only covers a cursor with no first row.
      if (_cursor.moveToFirst()) {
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
  public Jobs getCurrentJob(final String jobPref) {
    final String _sql = "select * from Jobs where prefId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null jobPref is bound as NULL; prefId=NULL is never true in SQL, so the lookup then finds
    // no row and returns null.
    if (jobPref == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, jobPref);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfPrefId = CursorUtil.getColumnIndexOrThrow(_cursor, "prefId");
      final Jobs _result;
      // Only the first row is read; if several rows share the prefId, the rest are ignored and no
      // order is requested.
      if(_cursor.moveToFirst()) {
        _result = new Jobs();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        _result.setJobTitle(_tmpJobTitle);
        final String _tmpPrefId;
        if (_cursor.isNull(_cursorIndexOfPrefId)) {
          _tmpPrefId = null;
        } else {
          _tmpPrefId = _cursor.getString(_cursorIndexOfPrefId);
        }
        _result.setPrefId(_tmpPrefId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every Jobs column maps directly to a long or String without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
