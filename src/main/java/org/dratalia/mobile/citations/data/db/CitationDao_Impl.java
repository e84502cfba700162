/*
 * Turns CitationsResponse objects into rows of the citations table and back again. The constructor
 * prepares an insertion adapter and a shared delete statement once for each database. insert,
 * insertItems and removeAll each run inside their own transaction, while findAll hands its query
 * to the invalidation tracker, which reruns it whenever the citations table changes. The citations
 * list is stored as one text column, converted through CitationConverter in both directions.
 */
package org.dratalia.mobile.citations.data.db;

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

import org.dratalia.mobile.citations.data.models.Citation;
import org.dratalia.mobile.citations.data.models.CitationsResponse;

/**
 * Room DAO for the citations table: inserts replace rows by id, removeAll clears the table, and
 * findAll exposes the row with id 0 as LiveData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CitationDao_Impl implements CitationDao {
  private final RoomDatabase __db;

  // Binds the four columns in the order of the INSERT placeholders; because of OR REPLACE, a
  // second insert with the same id overwrites the earlier row instead of failing.
  private final EntityInsertionAdapter<CitationsResponse> __insertionAdapterOfCitationsResponse;

  // Reused across removeAll calls; each acquire must be paired with a release so that the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public CitationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCitationsResponse = new EntityInsertionAdapter<CitationsResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `citations` (`id`,`citations`,`error`,`msgError`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CitationsResponse value) {
        // Placeholders are 1-based, in the order id, citations, error, msgError.
        stmt.bindLong(1, value.getId());
        final String _tmp = CitationConverter.toString(value.getCitations());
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
        final String _query = "delete from citations";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CitationsResponse template) {
    // Rejects calls made from inside a suspending transaction. The insert commits only if the
    // adapter returns normally; an exception skips setTransactionSuccessful, so endTransaction
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCitationsResponse.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends CitationsResponse> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so if any row fails, none of the rows are kept.
      __insertionAdapterOfCitationsResponse.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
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
  public LiveData<CitationsResponse> findAll() {
    // Only the row with id 0 is read; rows stored under other ids stay in the table but are never
    // returned here.
    final String _sql = "Select * from citations where id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false, so each rerun of the callable queries outside a transaction; it runs
    // again every time the citations table is invalidated while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"citations"}, false, new Callable<CitationsResponse>() {
      @Override
      public CitationsResponse call() throws Exception {
        // No cancellation signal is passed, and the cursor is closed in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCitations = CursorUtil.getColumnIndexOrThrow(_cursor, "citations");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
          final CitationsResponse _result;
          // An empty table yields null, so observers of findAll have to handle a null value.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<Citation> _tmpCitations;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCitations)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCitations);
            }
            // A NULL column reaches CitationConverter.fromString as null, the same way a null
            // string from toString was bound as NULL on insert.
            _tmpCitations = CitationConverter.fromString(_tmp);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final String _tmpMsgError;
            if (_cursor.isNull(_cursorIndexOfMsgError)) {
              _tmpMsgError = null;
            } else {
              _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
            }
            // The constructor arguments follow the same order as the columns bound by the
            // insertion adapter.
            _result = new CitationsResponse(_tmpId,_tmpCitations,_tmpError,_tmpMsgError);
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
        _statement.release();
      }
    });
  }

  // No converters have to be supplied from outside, since CitationConverter is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
