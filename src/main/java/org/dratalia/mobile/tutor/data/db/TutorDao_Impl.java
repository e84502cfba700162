/*
 * Implements TutorDao on Room. Every write runs in its own transaction, and inserts share one
 * adapter that uses INSERT OR REPLACE, so a row whose id already exists is overwritten. The tutor
 * list lives in a single text column, turned to and from text by TutorConverter. findAll returns
 * LiveData tied to tutor_table, so each committed change to that table runs its query again.
 */
package org.dratalia.mobile.tutor.data.db;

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

import org.dratalia.mobile.tutor.data.models.Tutor;
import org.dratalia.mobile.tutor.data.models.TutorResponse;

/**
 * Room DAO for the tutor_table table: inserts replace rows by id, removeAll clears the table, and
 * findAll exposes the row with id 0 as LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TutorDao_Impl implements TutorDao {
  private final RoomDatabase __db;

  // Built once and reused: the adapter compiles the insert statement and binds each entity's
  // fields in column order.
  private final EntityInsertionAdapter<TutorResponse> __insertionAdapterOfTutorResponse;

  // This statement is shared across calls, so every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public TutorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTutorResponse = new EntityInsertionAdapter<TutorResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tutor_table` (`id`,`tutor`,`error`,`msgError`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TutorResponse value) {
        // Bind positions are 1-based and follow the column list: 1 id, 2 tutor, 3 error, 4
        // msgError.
        stmt.bindLong(1, value.getId());
        // The tutor list is serialised to text by TutorConverter, and a null result is bound as
        // SQL NULL.
        final String _tmp = TutorConverter.toString(value.getTutor());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getError());
        if (value.getMsgError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgError());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tutor_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TutorResponse template) {
    // Room refuses a blocking DAO call made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // leaving the table unchanged.
      __insertionAdapterOfTutorResponse.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends TutorResponse> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so if any insert throws, none of them stays; an empty
      // list writes nothing.
      __insertionAdapterOfTutorResponse.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally, after the transaction has ended, so the next caller
    // can reuse it even when the delete fails.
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
  public LiveData<TutorResponse> findAll() {
    // The query takes no bind arguments, hence the argument count of 0 passed to acquire.
    final String _sql = "SELECT * FROM tutor_table WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction, and the callable runs again whenever
    // tutor_table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tutor_table"}, false, new Callable<TutorResponse>() {
      @Override
      public TutorResponse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter, and a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTutor = CursorUtil.getColumnIndexOrThrow(_cursor, "tutor");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
          final TutorResponse _result;
          // When there is no row with id 0, the LiveData emits null, so observers must handle an
          // empty table.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Tutor> _tmpTutor;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTutor)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTutor);
            }
            // The converter receives either the raw column text or null.
            _tmpTutor = TutorConverter.fromString(_tmp);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final String _tmpMsgError;
            if (_cursor.isNull(_cursorIndexOfMsgError)) {
              _tmpMsgError = null;
            } else {
              _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
            }
            _result = new TutorResponse(_tmpId,_tmpTutor,_tmpError,_tmpMsgError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query object goes back to Room's pool only when this callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // TutorConverter is called statically, so no converter instances need to be supplied from the
    // database builder.
    return Collections.emptyList();
  }
}
