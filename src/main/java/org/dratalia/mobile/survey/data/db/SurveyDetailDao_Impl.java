/*
 * Stores survey detail responses and saved survey identifiers in two SQLite tables through Room,
 * and reads them back. Each write method opens a transaction, runs one insert-or-replace or
 * delete, marks it successful and ends it in a finally block. The statement-based deletes borrow a
 * shared compiled statement and return it after the transaction ends. Nested values (the survey
 * body, the scale map and the survey id map) are turned into strings by converters before binding
 * and parsed back when a row is read, so lookups only match when the key map converts to the same
 * text that was stored. findById returns LiveData that reruns its query whenever the
 * SurveyDetailResponse table changes, while getSurveyDetail and getSurveysSaved query once on the
 * calling thread.
 */
package org.dratalia.mobile.survey.data.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.dratalia.mobile.survey.data.model.ScaleMap;
import org.dratalia.mobile.survey.data.model.SurveyDetail;
import org.dratalia.mobile.survey.data.model.SurveyDetailResponse;
import org.dratalia.mobile.survey.data.model.SurveyId;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SurveyDetailDao_Impl implements SurveyDetailDao {
  // Database that every adapter and shared statement below is built on; all reads and writes in
  // this class go through it.
  private final RoomDatabase __db;

  // Writes SurveyId rows with INSERT OR REPLACE, so a row that conflicts with an existing key
  // replaces it instead of failing the insert.
  private final EntityInsertionAdapter<SurveyId> __insertionAdapterOfSurveyId;

  // Writes SurveyDetailResponse rows with INSERT OR REPLACE; a second insert with the same key
  // overwrites the earlier row.
  private final EntityInsertionAdapter<SurveyDetailResponse> __insertionAdapterOfSurveyDetailResponse;

  // Deletes a SurveyId row matched only on qgruEqId, qgruEtapa and qgruDniiId; the other ten
  // fields of the passed object play no part in the match.
  private final EntityDeletionOrUpdateAdapter<SurveyId> __deletionAdapterOfSurveyId;

  // Compiled statement that is reused across calls; each use pairs acquire with release so the
  // same statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSaved;

  // The only converter held as an instance; ScaleMapConverter and SurveyIdConverter are called
  // through static methods.
  private final SurveyDetailConverter __surveyDetailConverter = new SurveyDetailConverter();

  public SurveyDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions 1 to 13 follow the column order written in createQuery, so reordering one
    // without the other would store values in the wrong columns.
    this.__insertionAdapterOfSurveyId = new EntityInsertionAdapter<SurveyId>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyId` (`qgruEqId`,`ggruCentro`,`qgruCentro`,`qgruEtapa`,`qgruDniiId`,`centroAlu`,`planAlu`,`grplPlan`,`qgruGAsignatura`,`qgruGTipgrup`,`qgruGCentro`,`qgruGSemestre`,`qgruGCodgrup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyId value) {
        // Each nullable string is bound as SQL NULL rather than handed to bindString; the same
        // check repeats for all thirteen columns.
        if (value.getQgruEqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQgruEqId());
        }
        if (value.getGgruCentro() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGgruCentro());
        }
        if (value.getQgruCentro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQgruCentro());
        }
        if (value.getQgruEtapa() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQgruEtapa());
        }
        if (value.getQgruDniiId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQgruDniiId());
        }
        if (value.getCentroAlu() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCentroAlu());
        }
        if (value.getPlanAlu() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanAlu());
        }
        if (value.getGrplPlan() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGrplPlan());
        }
        if (value.getQgruGAsignatura() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQgruGAsignatura());
        }
        if (value.getQgruGTipgrup() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQgruGTipgrup());
        }
        if (value.getQgruGCentro() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQgruGCentro());
        }
        if (value.getQgruGSemestre() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQgruGSemestre());
        }
        if (value.getQgruGCodgrup() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQgruGCodgrup());
        }
      }
    };
    this.__insertionAdapterOfSurveyDetailResponse = new EntityInsertionAdapter<SurveyDetailResponse>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SurveyDetailResponse` (`survey`,`mapEscalas`,`error`,`msgError`,`surveyId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyDetailResponse value) {
        final String _tmp;
        // The survey object is stored as one text column produced by the converter, and a null
        // result is stored as NULL.
        _tmp = __surveyDetailConverter.toString(value.getSurvey());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // The scale map is flattened to a string so it fits in a single column; findById and
        // getSurveyDetail reverse this with ScaleMapConverter.fromString.
        _tmp_1 = ScaleMapConverter.fromStringMap(value.getMapEscalas());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // error is a primitive int, so it is bound directly as a long with no null branch.
        stmt.bindLong(3, value.getError());
        if (value.getMsgError() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMsgError());
        }
        final String _tmp_2;
        // The surveyId map is stored in its string form, and this text is the key that remove,
        // findById and getSurveyDetail compare against after converting their own argument the
        // same way. A match needs identical serialized text, not just equal map contents.
        _tmp_2 = SurveyIdConverter.toString(value.getSurveyId());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfSurveyId = new EntityDeletionOrUpdateAdapter<SurveyId>(__db) {
      @Override
      public String createQuery() {
        // If any of the three bound key values is null, the comparison becomes `= NULL`, which is
        // never true in SQL, so that call deletes nothing.
        return "DELETE FROM `SurveyId` WHERE `qgruEqId` = ? AND `qgruEtapa` = ? AND `qgruDniiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SurveyId value) {
        if (value.getQgruEqId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQgruEqId());
        }
        if (value.getQgruEtapa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQgruEtapa());
        }
        if (value.getQgruDniiId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQgruDniiId());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every cached response but leaves the SurveyId table untouched; removeAllSaved
        // handles that table.
        final String _query = "DELETE FROM SurveyDetailResponse";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the responses whose stored surveyId text equals the bound argument.
        final String _query = "DELETE FROM SurveyDetailResponse WHERE surveyId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSaved = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every saved identifier and leaves SurveyDetailResponse rows in place.
        final String _query = "DELETE FROM SurveyId";
        return _query;
      }
    };
  }

  @Override
  public void insertSavedInLocal(final SurveyId template) {
    // Fails at once if a suspending transaction is in progress on this database, before any work
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the change back.
      __insertionAdapterOfSurveyId.insert(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SurveyDetailResponse surveyDetailResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A response whose key already exists replaces the stored one because of the OR REPLACE
      // clause.
      __insertionAdapterOfSurveyDetailResponse.insert(surveyDetailResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertItems(final List<? extends SurveyDetailResponse> surveys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either all rows commit or, if one
      // insert throws, none do. An empty list commits with no rows written.
      __insertionAdapterOfSurveyDetailResponse.insert(surveys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeSaved(final SurveyId template) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the three-column delete; when no row matches, the call completes without an error and
      // changes nothing.
      __deletionAdapterOfSurveyId.handle(template);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it goes back to the shared pool even when the delete throws.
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
  public void remove(final Map<String, Long> surveyId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The key map is converted with the same converter used when inserting, so the bound text
    // matches stored keys. If the converter yields null, NULL is bound and `surveyId = NULL`
    // matches no row.
    _tmp = SurveyIdConverter.toString(surveyId);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Binding happens before the transaction opens, and only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void removeAllSaved() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSaved.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows in one statement, and an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSaved.release(_stmt);
    }
  }

  @Override
  public LiveData<SurveyDetailResponse> findById(final Map<String, Long> surveyId) {
    // Selects all five columns of the matching response, and the cursor reads them back by name
    // below.
    final String _sql = "SELECT * FROM SurveyDetailResponse WHERE surveyId = ?";
    // Takes a query object with one argument slot from Room's pool; it stays bound for the
    // LiveData's lifetime and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = SurveyIdConverter.toString(surveyId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Tying the LiveData to the SurveyDetailResponse table makes Room rerun this Callable whenever
    // that table is invalidated while the LiveData is observed. The false argument means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SurveyDetailResponse"}, false, new Callable<SurveyDetailResponse>() {
      @Override
      public SurveyDetailResponse call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement and closes it in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "survey");
          final int _cursorIndexOfMapEscalas = CursorUtil.getColumnIndexOrThrow(_cursor, "mapEscalas");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
          final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
          final SurveyDetailResponse _result;
          // Only the first matching row is read and any further rows are ignored. With no match
          // the LiveData emits null instead of throwing.
          if (_cursor.moveToFirst()) {
            final SurveyDetail _tmpSurvey;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSurvey)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSurvey);
            }
            // The stored text goes back through the same instance converter that produced it on
            // insert.
            _tmpSurvey = __surveyDetailConverter.fromString(_tmp_1);
            final Map<String, ScaleMap> _tmpMapEscalas;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMapEscalas)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMapEscalas);
            }
            // Turns the stored scale-map text back into a map keyed by String, reversing
            // fromStringMap from the insert path.
            _tmpMapEscalas = ScaleMapConverter.fromString(_tmp_2);
            final int _tmpError;
            _tmpError = _cursor.getInt(_cursorIndexOfError);
            final String _tmpMsgError;
            if (_cursor.isNull(_cursorIndexOfMsgError)) {
              _tmpMsgError = null;
            } else {
              _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
            }
            final Map<String, Long> _tmpSurveyId;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSurveyId)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSurveyId);
            }
            // The key column is parsed back into a map, so the returned object carries the same
            // key that was used for the lookup.
            _tmpSurveyId = SurveyIdConverter.fromString(_tmp_3);
            // Constructor arguments follow the order survey, mapEscalas, error, msgError,
            // surveyId, the same order as the table's columns.
            _result = new SurveyDetailResponse(_tmpSurvey,_tmpMapEscalas,_tmpError,_tmpMsgError,_tmpSurveyId);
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
        // The statement is released only when this Callable is collected, not after each run,
        // because every recomputation of the LiveData binds and reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public SurveyDetailResponse getSurveyDetail(final Map<String, Long> surveyId) {
    // Same lookup as findById, but it runs once and synchronously on the caller's thread and
    // returns the row directly.
    final String _sql = "SELECT * FROM SurveyDetailResponse WHERE surveyId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = SurveyIdConverter.toString(surveyId);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The suspending-transaction check happens after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSurvey = CursorUtil.getColumnIndexOrThrow(_cursor, "survey");
      final int _cursorIndexOfMapEscalas = CursorUtil.getColumnIndexOrThrow(_cursor, "mapEscalas");
      final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
      final int _cursorIndexOfMsgError = CursorUtil.getColumnIndexOrThrow(_cursor, "msgError");
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final SurveyDetailResponse _result;
      // As in findById, only the first matching row is used, and null is returned when there is no
      // match.
      if (_cursor.moveToFirst()) {
        final SurveyDetail _tmpSurvey;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSurvey)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSurvey);
        }
        _tmpSurvey = __surveyDetailConverter.fromString(_tmp_1);
        final Map<String, ScaleMap> _tmpMapEscalas;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMapEscalas)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMapEscalas);
        }
        _tmpMapEscalas = ScaleMapConverter.fromString(_tmp_2);
        final int _tmpError;
        _tmpError = _cursor.getInt(_cursorIndexOfError);
        final String _tmpMsgError;
        if (_cursor.isNull(_cursorIndexOfMsgError)) {
          _tmpMsgError = null;
        } else {
          _tmpMsgError = _cursor.getString(_cursorIndexOfMsgError);
        }
        final Map<String, Long> _tmpSurveyId;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSurveyId)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfSurveyId);
        }
        // The stored key text is parsed back into a map for the returned object.
        _tmpSurveyId = SurveyIdConverter.fromString(_tmp_3);
        _result = new SurveyDetailResponse(_tmpSurvey,_tmpMapEscalas,_tmpError,_tmpMsgError,_tmpSurveyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released right after the cursor closes, since it is used for one
      // query only.
      _statement.release();
    }
  }

  @Override
  public List<SurveyId> getSurveysSaved() {
    final String _sql = "SELECT * FROM SurveyId";
    // Acquired with zero argument slots because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfQgruEqId = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruEqId");
      final int _cursorIndexOfGgruCentro = CursorUtil.getColumnIndexOrThrow(_cursor, "ggruCentro");
      final int _cursorIndexOfQgruCentro = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruCentro");
      final int _cursorIndexOfQgruEtapa = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruEtapa");
      final int _cursorIndexOfQgruDniiId = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruDniiId");
      final int _cursorIndexOfCentroAlu = CursorUtil.getColumnIndexOrThrow(_cursor, "centroAlu");
      final int _cursorIndexOfPlanAlu = CursorUtil.getColumnIndexOrThrow(_cursor, "planAlu");
      final int _cursorIndexOfGrplPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "grplPlan");
      final int _cursorIndexOfQgruGAsignatura = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruGAsignatura");
      final int _cursorIndexOfQgruGTipgrup = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruGTipgrup");
      final int _cursorIndexOfQgruGCentro = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruGCentro");
      final int _cursorIndexOfQgruGSemestre = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruGSemestre");
      final int _cursorIndexOfQgruGCodgrup = CursorUtil.getColumnIndexOrThrow(_cursor, "qgruGCodgrup");
      // The list is presized to the cursor's row count, so adding every row needs no growth.
      final List<SurveyId> _result = new ArrayList<SurveyId>(_cursor.getCount());
      // moveToNext starts before the first row and visits each row once, so an empty table yields
      // an empty list rather than null.
      while (_cursor.moveToNext()) {
        final SurveyId _item;
        final String _tmpQgruEqId;
        if (_cursor.isNull(_cursorIndexOfQgruEqId)) {
          _tmpQgruEqId = null;
        } else {
          _tmpQgruEqId = _cursor.getString(_cursorIndexOfQgruEqId);
        }
        final String _tmpGgruCentro;
        if (_cursor.isNull(_cursorIndexOfGgruCentro)) {
          _tmpGgruCentro = null;
        } else {
          _tmpGgruCentro = _cursor.getString(_cursorIndexOfGgruCentro);
        }
        final String _tmpQgruCentro;
        if (_cursor.isNull(_cursorIndexOfQgruCentro)) {
          _tmpQgruCentro = null;
        } else {
          _tmpQgruCentro = _cursor.getString(_cursorIndexOfQgruCentro);
        }
        final String _tmpQgruEtapa;
        if (_cursor.isNull(_cursorIndexOfQgruEtapa)) {
          _tmpQgruEtapa = null;
        } else {
          _tmpQgruEtapa = _cursor.getString(_cursorIndexOfQgruEtapa);
        }
        final String _tmpQgruDniiId;
        if (_cursor.isNull(_cursorIndexOfQgruDniiId)) {
          _tmpQgruDniiId = null;
        } else {
          _tmpQgruDniiId = _cursor.getString(_cursorIndexOfQgruDniiId);
        }
        final String _tmpCentroAlu;
        if (_cursor.isNull(_cursorIndexOfCentroAlu)) {
          _tmpCentroAlu = null;
        } else {
          _tmpCentroAlu = _cursor.getString(_cursorIndexOfCentroAlu);
        }
        final String _tmpPlanAlu;
        if (_cursor.isNull(_cursorIndexOfPlanAlu)) {
          _tmpPlanAlu = null;
        } else {
          _tmpPlanAlu = _cursor.getString(_cursorIndexOfPlanAlu);
        }
        final String _tmpGrplPlan;
        if (_cursor.isNull(_cursorIndexOfGrplPlan)) {
          _tmpGrplPlan = null;
        } else {
          _tmpGrplPlan = _cursor.getString(_cursorIndexOfGrplPlan);
        }
        final String _tmpQgruGAsignatura;
        if (_cursor.isNull(_cursorIndexOfQgruGAsignatura)) {
          _tmpQgruGAsignatura = null;
        } else {
          _tmpQgruGAsignatura = _cursor.getString(_cursorIndexOfQgruGAsignatura);
        }
        final String _tmpQgruGTipgrup;
        if (_cursor.isNull(_cursorIndexOfQgruGTipgrup)) {
          _tmpQgruGTipgrup = null;
        } else {
          _tmpQgruGTipgrup = _cursor.getString(_cursorIndexOfQgruGTipgrup);
        }
        final String _tmpQgruGCentro;
        if (_cursor.isNull(_cursorIndexOfQgruGCentro)) {
          _tmpQgruGCentro = null;
        } else {
          _tmpQgruGCentro = _cursor.getString(_cursorIndexOfQgruGCentro);
        }
        final String _tmpQgruGSemestre;
        if (_cursor.isNull(_cursorIndexOfQgruGSemestre)) {
          _tmpQgruGSemestre = null;
        } else {
          _tmpQgruGSemestre = _cursor.getString(_cursorIndexOfQgruGSemestre);
        }
        final String _tmpQgruGCodgrup;
        if (_cursor.isNull(_cursorIndexOfQgruGCodgrup)) {
          _tmpQgruGCodgrup = null;
        } else {
          _tmpQgruGCodgrup = _cursor.getString(_cursorIndexOfQgruGCodgrup);
        }
        // Constructor arguments follow the thirteen-column order used by the insert adapter;
        // reordering either side would swap fields.
        _item = new SurveyId(_tmpQgruEqId,_tmpGgruCentro,_tmpQgruCentro,_tmpQgruEtapa,_tmpQgruDniiId,_tmpCentroAlu,_tmpPlanAlu,_tmpGrplPlan,_tmpQgruGAsignatura,_tmpQgruGTipgrup,_tmpQgruGCentro,_tmpQgruGSemestre,_tmpQgruGCodgrup);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so this DAO names no converter class that has to be provided from
    // outside.
    return Collections.emptyList();
  }
}
