/*
 * Implements SamovDao over a Room database for a single QualificationResponse table. Writes go
 * through an insert-or-replace adapter or a shared delete statement, each in its own transaction,
 * and reads return LiveData that re-runs its query whenever the table is invalidated. The results
 * and student fields are stored as strings: DegreeConverter (static calls) and a StudentConverter
 * instance convert them on both the write and read paths, so the two directions must stay
 * symmetric. The constructor builds the adapter and the delete statement that every later call
 * reuses.
 */
package org.dratalia.mobile.samov.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.dratalia.mobile.samov.data.models.Degree;
import org.dratalia.mobile.samov.data.models.QualificationResponse;
import org.dratalia.mobile.samov.data.models.Student;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SamovDao_Impl implements SamovDao {
  private final RoomDatabase __db;

  // One converter instance serves both directions for the student column: object to string in
  // bind, string to object in findAll.
  private final StudentConverter __studentConverter = new StudentConverter();

  // Built once in the constructor; it compiles the INSERT OR REPLACE statement and binds a
  // QualificationResponse's fields to its five placeholders.
  private final EntityInsertionAdapter<QualificationResponse> __insertionAdapterOfQualificationResponse;

  // Pooled DELETE statement; each acquire must be paired with a release, as removeAll does in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public SamovDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualificationResponse = new EntityInsertionAdapter<QualificationResponse>(__db) {
      @Override
      public String createQuery() {
        // In SQLite, OR REPLACE overwrites a conflicting row instead of failing on a unique or
        // primary key. The placeholder order here must match the bind indices 1 to 5 below.
        return "INSERT OR REPLACE INTO `QualificationResponse` (`results`,`student`,`error`,`msgError`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualificationResponse value) {
        // A null converter result is written as SQL NULL, and findAll hands that NULL back to the
        // converter as null.
        final String _tmp = DegreeConverter.toString(value.getResults());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __studentConverter.toString(value.getStudent());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // error and id are bound directly with no null branch, and findAll reads both back with
        // getInt.
        stmt.bindLong(3, value.getError());
        if (value.getMsgError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgError());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QualificationResponse";
        return _query;
      }
    };
  }

  @Override
  public void insert(final QualificationResponse qualificationResponse) {
    // Rejects calls made from inside a suspending transaction. The begin,
    // setTransactionSuccessful, end sequence commits only if insert returns normally; if it
    // throws, endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualificationResponse.insert(qualificationResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends QualificationResponse> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure part way through leaves none of them
      // written.
      __insertionAdapterOfQualificationResponse.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public LiveData<QualificationResponse> findAll() {
    // The query has no arguments, hence the 0 passed to acquire. The same RoomSQLiteQuery is
    // reused on every re-run and is released only in finalize.
    final String _sql = "SELECT * FROM QualificationResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the QualificationResponse table, and false runs the callable outside a
    // transaction. Each invalidation of that table, for example by insert or removeAll, re-runs
    // call().
    return __db.getInvalidationTracker().createLiveData(new String[]{"QualificationResponse"}, false, new Callable<QualificationResponse>() {
      @Override
      public QualificationResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading the wrong
          // position.
          final int _cursorIndexOfResults = CursorUtil.getColumnIndexOrThrow(_cursor, "results");
          final int _cursorIndexOfStudent = CursorUtil.getColumnIndexOrThrow(_cursor, "student");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final QualificationResponse _result;
          // Only the first row is mapped, and later rows are ignored. An empty table gives null,
          // so after removeAll observers receive null.
          if(_cursor.moveToFirst()) {
            final List<Degree> _tmpResults;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfResults)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfResults);
            }
            // A NULL column reaches the converter as null, so the converter's handling of null
            // decides the value of results.
            _tmpResults = DegreeConverter.fromString(_tmp);
            final Student _tmpStudent;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStudent)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStudent);
            }
            _tmpStudent = __studentConverter.fromString(_tmp_1);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final String _tmpMsgError;
            if (_cursor.isNull(_cursorIndexOfMsgError)) {
              _tmpMsgError = null;
            } else {
              _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result = new QualificationResponse(_tmpResults,_tmpStudent,_tmpError,_tmpMsgError,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, because the LiveData
        // may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  // The database builder must supply no converter instances; StudentConverter is created directly
  // in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
