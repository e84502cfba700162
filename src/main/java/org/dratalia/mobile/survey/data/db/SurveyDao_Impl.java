/*
 * Stores and reads SurveyResponse rows in a Room database through one shared RoomDatabase handle.
 * Writes go through a reusable INSERT OR REPLACE adapter, whose bind step turns the three survey
 * lists and the user into strings via the converters, and through a shared DELETE statement; each
 * write runs in its own transaction. Reads run SELECT * and map only the first row back through
 * the same converters. They do this either once on the caller's thread or as LiveData that Room
 * reruns when the SurveyResponse table changes. An empty table yields null on both read paths.
 */
package org.dratalia.mobile.survey.data.db;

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

import org.dratalia.mobile.survey.data.model.Survey;
import org.dratalia.mobile.survey.data.model.SurveyResponse;
import org.dratalia.mobile.survey.data.model.User;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDao_Impl implements SurveyDao {
  // Every statement, transaction and invalidation lookup goes through this database. It is set
  // once by the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SurveyResponse> __insertionAdapterOfSurveyResponse;

  // This statement is compiled once and reused. removeAll() acquires it and must release it after
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Unlike SurveyConverter, whose static methods are called, this converter is used as an
  // instance. The one object serves bind() and both read paths.
  private final UserConverter __userConverter = new UserConverter();

  public SurveyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter prepares its INSERT on the given database and binds it again for each entity, so
    // insert() and insertItems() share the same statement text.
    this.__insertionAdapterOfSurveyResponse = new EntityInsertionAdapter<SurveyResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique or primary key
        // constraint replaces the old row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `SurveyResponse` (`professorSurveys`,`planSurveys`,`courseSurveys`,`user`,`legal`,`mailSupport`,`informationUrl`,`error`,`msgError`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyResponse value) {
        // A null converter result is bound as SQL NULL, because bindString does not take null. The
        // same check repeats for every nullable text column.
        final String _tmpProfessorSurveys = SurveyConverter.toString(value.getProfessorSurveys());
        if (_tmpProfessorSurveys == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmpProfessorSurveys);
        }
        final String _tmpPlanSurveys = SurveyConverter.toString(value.getPlanSurveys());
        if (_tmpPlanSurveys == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmpPlanSurveys);
        }
        final String _tmpCourseSurveys = SurveyConverter.toString(value.getCourseSurveys());
        if (_tmpCourseSurveys == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpCourseSurveys);
        }
        final String _tmp = __userConverter.toString(value.getUser());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getLegal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLegal());
        }
        if (value.getMailSupport() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMailSupport());
        }
        if (value.getInformationUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInformationUrl());
        }
        // error and id come from int getters and are widened to long for bindLong, so these two
        // columns are never bound as NULL.
        stmt.bindLong(8, value.getError());
        if (value.getMsgError() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMsgError());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    // With no WHERE clause, this statement empties the whole table.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SurveyResponse";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SurveyResponse surveyResponse) {
    // Room rejects this blocking call if it is made inside a suspending transaction. The begin/end
    // pair makes the write atomic, and endTransaction rolls back unless setTransactionSuccessful
    // was reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSurveyResponse.insert(surveyResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends SurveyResponse> surveys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so an exception on any item rolls back the items
      // written before it.
      __insertionAdapterOfSurveyResponse.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block. It goes back to the shared slot even if the delete throws.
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
  public LiveData<SurveyResponse> findAll() {
    final String _sql = "SELECT * FROM SurveyResponse";
    // The argument count is zero because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable whenever the SurveyResponse table is invalidated, for example after
    // insert() or removeAll(). The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SurveyResponse"}, false, new Callable<SurveyResponse>() {
      @Override
      public SurveyResponse call() throws Exception {
        // The query runs with no cursor copy and no cancellation signal. The cursor is closed in
        // the finally block on every path.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and getColumnIndexOrThrow throws if
          // any of these columns is missing from the result.
          final int _cursorIndexOfProfessorSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "professorSurveys");
          final int _cursorIndexOfPlanSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "planSurveys");
          final int _cursorIndexOfCourseSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSurveys");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
          final int _cursorIndexOfMailSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSupport");
          final int _cursorIndexOfInformationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "informationUrl");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SurveyResponse _result;
          // Only the first row is read and any further rows are ignored. An empty table gives
          // null, which the LiveData then emits.
          if(_cursor.moveToFirst()) {
            final List<Survey> _tmpProfessorSurveys;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProfessorSurveys)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProfessorSurveys);
            }
            // The stored string, or null for a NULL column, goes to the converter. How a NULL
            // column comes back as a list therefore depends on SurveyConverter.fromString.
            _tmpProfessorSurveys = SurveyConverter.fromString(_tmp);
            final List<Survey> _tmpPlanSurveys;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlanSurveys)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlanSurveys);
            }
            _tmpPlanSurveys = SurveyConverter.fromString(_tmp_1);
            final List<Survey> _tmpCourseSurveys;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCourseSurveys)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCourseSurveys);
            }
            _tmpCourseSurveys = SurveyConverter.fromString(_tmp_2);
            final User _tmpUser;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUser);
            }
            _tmpUser = __userConverter.fromString(_tmp_3);
            final String _tmpLegal;
            if (_cursor.isNull(_cursorIndexOfLegal)) {
              _tmpLegal = null;
            } else {
              _tmpLegal = _cursor.getString(_cursorIndexOfLegal);
            }
            final String _tmpMailSupport;
            if (_cursor.isNull(_cursorIndexOfMailSupport)) {
              _tmpMailSupport = null;
            } else {
              _tmpMailSupport = _cursor.getString(_cursorIndexOfMailSupport);
            }
            final String _tmpInformationUrl;
            if (_cursor.isNull(_cursorIndexOfInformationUrl)) {
              _tmpInformationUrl = null;
            } else {
              _tmpInformationUrl = _cursor.getString(_cursorIndexOfInformationUrl);
            }
            final int _tmpError;
            // error is read with getInt and no null check, matching the way it is always bound
            // from an int.
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final String _tmpMsgError;
            if (_cursor.isNull(_cursorIndexOfMsgError)) {
              _tmpMsgError = null;
            } else {
              _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The arguments follow the constructor order, which matches the column order of the
            // INSERT.
            _result = new SurveyResponse(_tmpProfessorSurveys,_tmpPlanSurveys,_tmpCourseSurveys,_tmpUser,_tmpLegal,_tmpMailSupport,_tmpInformationUrl,_tmpError,_tmpMsgError,_tmpId);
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

  @Override
  public SurveyResponse getSurveyResponse() {
    final String _sql = "SELECT * FROM SurveyResponse";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // As in the write methods, this guard runs before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfessorSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "professorSurveys");
      final int _cursorIndexOfPlanSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "planSurveys");
      final int _cursorIndexOfCourseSurveys = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSurveys");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
      final int _cursorIndexOfMailSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "mailSupport");
      final int _cursorIndexOfInformationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "informationUrl");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SurveyResponse _result;
      // This path has the same first-row-only rule as findAll: extra rows are ignored and an empty
      // table returns null directly to the caller.
      if(_cursor.moveToFirst()) {
        final List<Survey> _tmpProfessorSurveys;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProfessorSurveys)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProfessorSurveys);
        }
        _tmpProfessorSurveys = SurveyConverter.fromString(_tmp);
        final List<Survey> _tmpPlanSurveys;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlanSurveys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlanSurveys);
        }
        _tmpPlanSurveys = SurveyConverter.fromString(_tmp_1);
        final List<Survey> _tmpCourseSurveys;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCourseSurveys)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCourseSurveys);
        }
        _tmpCourseSurveys = SurveyConverter.fromString(_tmp_2);
        final User _tmpUser;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfUser);
        }
        _tmpUser = __userConverter.fromString(_tmp_3);
        final String _tmpLegal;
        if (_cursor.isNull(_cursorIndexOfLegal)) {
          _tmpLegal = null;
        } else {
          _tmpLegal = _cursor.getString(_cursorIndexOfLegal);
        }
        final String _tmpMailSupport;
        if (_cursor.isNull(_cursorIndexOfMailSupport)) {
          _tmpMailSupport = null;
        } else {
          _tmpMailSupport = _cursor.getString(_cursorIndexOfMailSupport);
        }
        final String _tmpInformationUrl;
        if (_cursor.isNull(_cursorIndexOfInformationUrl)) {
          _tmpInformationUrl = null;
        } else {
          _tmpInformationUrl = _cursor.getString(_cursorIndexOfInformationUrl);
        }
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
        _result = new SurveyResponse(_tmpProfessorSurveys,_tmpPlanSurveys,_tmpCourseSurveys,_tmpUser,_tmpLegal,_tmpMailSupport,_tmpInformationUrl,_tmpError,_tmpMsgError,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike in findAll, the statement is released here, since it serves this one query only.
      _statement.release();
    }
  }

  // The empty list means this DAO needs no converter instances supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
