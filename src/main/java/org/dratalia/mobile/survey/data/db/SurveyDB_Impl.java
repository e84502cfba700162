/*
 * Defines the Room database for the survey data: a schema of nine tables, how a connection to it
 * is opened and checked, and which data-access objects sit on top of it. When the database is
 * opened, a RoomOpenHelper callback either creates every table on a fresh file or validates the
 * tables already on disk against the expected column layouts. The same list of nine tables appears
 * in the create, drop, validate, invalidation-tracker and clear code, so a table added or renamed
 * must change in every one of these places. The two data-access objects are created lazily, one
 * instance each, and share this database instance.
 */
package org.dratalia.mobile.survey.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class whose base class drives the open, validate and migrate lifecycle by
 * calling the overrides below; callers reach data only through surveyDao() and surveyDetailDao().
 */
public final class SurveyDB_Impl extends SurveyDB {
  /**
   * Volatile so that a reader on another thread sees either null or a fully constructed instance;
   * this makes the unlocked first check in surveyDao() valid.
   */
  private volatile SurveyDao _surveyDao;

  /**
   * Cached instance for surveyDetailDao(), with the same volatile double-checked pattern as
   * _surveyDao.
   */
  private volatile SurveyDetailDao _surveyDetailDao;

  /**
   * Builds the SQLite open helper: wraps a schema delegate in a RoomOpenHelper callback, puts it
   * in a configuration with the database name, and hands that to the factory from the Room
   * configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version; RoomOpenHelper compares it with the version stored in the file
    // to decide whether to create tables, run migrations, or fall back to dropAllTables and
    // createAllTables when the configuration allows a destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by the single id column; legal and msgError are the only columns here that may
        // hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyResponse` (`professorSurveys` TEXT NOT NULL, `planSurveys` TEXT NOT NULL, `courseSurveys` TEXT NOT NULL, `user` TEXT NOT NULL, `legal` TEXT, `mailSupport` TEXT NOT NULL, `informationUrl` TEXT NOT NULL, `error` INTEGER NOT NULL, `msgError` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Composite key: two rows may share a title, or share a questionaryCc, but not both, so an
        // insert with the same pair conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Survey` (`surveyId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle1` TEXT NOT NULL, `subtitle2` TEXT NOT NULL, `startedInWeb` INTEGER NOT NULL, `questionaryCc` INTEGER NOT NULL, `questionaryId` INTEGER NOT NULL, `startedLocal` INTEGER NOT NULL, PRIMARY KEY(`questionaryCc`, `title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`nia` INTEGER NOT NULL, `nip` INTEGER NOT NULL, `idPersona` INTEGER NOT NULL, `surname1` TEXT NOT NULL, `surname2` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`idPersona`))");
        // Three-column key (qgruEqId, qgruEtapa, qgruDniiId); ggruCentro and qgruCentro are the
        // only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyId` (`qgruEqId` TEXT NOT NULL, `ggruCentro` TEXT, `qgruCentro` TEXT, `qgruEtapa` TEXT NOT NULL, `qgruDniiId` TEXT NOT NULL, `centroAlu` TEXT NOT NULL, `planAlu` TEXT NOT NULL, `grplPlan` TEXT NOT NULL, `qgruGAsignatura` TEXT NOT NULL, `qgruGTipgrup` TEXT NOT NULL, `qgruGCentro` TEXT NOT NULL, `qgruGSemestre` TEXT NOT NULL, `qgruGCodgrup` TEXT NOT NULL, PRIMARY KEY(`qgruEqId`, `qgruEtapa`, `qgruDniiId`))");
        // One detail response per surveyId, since surveyId alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyDetailResponse` (`survey` TEXT NOT NULL, `mapEscalas` TEXT NOT NULL, `error` INTEGER NOT NULL, `msgError` TEXT, `surveyId` TEXT NOT NULL, PRIMARY KEY(`surveyId`))");
        // Also keyed by surveyId alone, so there is at most one detail row for each survey
        // identifier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyDetail` (`freeQuestions` TEXT NOT NULL, `testQuestions` TEXT NOT NULL, `conditionalQuestions` TEXT NOT NULL, `surveyId` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle1` TEXT NOT NULL, `subtitle2` TEXT NOT NULL, `startedInWeb` INTEGER NOT NULL, `ccQuestionary` INTEGER NOT NULL, `questionaryId` INTEGER NOT NULL, `responded` INTEGER NOT NULL, PRIMARY KEY(`surveyId`))");
        // The order column is written in backticks because ORDER is an SQL keyword; the three
        // leading columns (responses, response, multiselect) are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Responses` (`responses` TEXT, `response` TEXT, `multiselect` INTEGER, `questionId` INTEGER NOT NULL, `dimensionId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `enunciate` TEXT NOT NULL, `obligatory` INTEGER NOT NULL, `orderDim` INTEGER NOT NULL, `isConditional` INTEGER NOT NULL, `determine` INTEGER NOT NULL, `orderConditional` INTEGER NOT NULL, `showed` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        // Keyed by the pair (position, value); label and the two pregunta columns are optional.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Response` (`position` INTEGER NOT NULL, `value` TEXT NOT NULL, `selected` INTEGER NOT NULL, `preguntaLibre` TEXT, `preguntaTest` TEXT, `label` TEXT, PRIMARY KEY(`position`, `value`))");
        // Keyed by questionId; note that this table keeps its own rows, apart from Responses, even
        // though both use questionId as key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Question` (`response` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `dimensionId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `enunciate` TEXT NOT NULL, `obligatory` INTEGER NOT NULL, `orderDim` INTEGER NOT NULL, PRIMARY KEY(`questionId`))");
        // Room's bookkeeping table, created with the user tables so it exists before the hash row
        // is written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the fixed row 42; on later opens RoomOpenHelper reads
        // this row and compares it with the first hash passed to its constructor below, so the two
        // strings must stay identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fab44ee3e5ad2e06a31482ac32e80cb0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SurveyResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `Survey`");
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyId`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyDetailResponse`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `Responses`");
        _db.execSQL("DROP TABLE IF EXISTS `Response`");
        _db.execSQL("DROP TABLE IF EXISTS `Question`");
        // mCallbacks is null when no callbacks were registered on the builder; the indexed loop
        // reads the size once and notifies callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the base class before anything else so later steps can use it,
        // then prepares invalidation tracking on it, and only then runs user callbacks, which
        // therefore see a fully wired database.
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
        // Removes full-text-search sync triggers before migrations run so migration statements do
        // not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, primary-key position and default
        // value; position 0 means the column is not in the key, otherwise it is the 1-based place
        // in the key.
        final HashMap<String, TableInfo.Column> _columnsSurveyResponse = new HashMap<String, TableInfo.Column>(10);
        _columnsSurveyResponse.put("professorSurveys", new TableInfo.Column("professorSurveys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("planSurveys", new TableInfo.Column("planSurveys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("courseSurveys", new TableInfo.Column("courseSurveys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("legal", new TableInfo.Column("legal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("mailSupport", new TableInfo.Column("mailSupport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("informationUrl", new TableInfo.Column("informationUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("msgError", new TableInfo.Column("msgError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected table has no foreign keys and no indices; TableInfo.equals
        // compares these too, so an index added to the table must also be added here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyResponse = new TableInfo("SurveyResponse", _columnsSurveyResponse, _foreignKeysSurveyResponse, _indicesSurveyResponse);
        // Reads the table's actual layout from the open file, so a table changed by a migration is
        // checked as it really is.
        final TableInfo _existingSurveyResponse = TableInfo.read(_db, "SurveyResponse");
        // A false result stops validation at this table; the message names the entity class and
        // prints the expected and found layouts for debugging.
        if (!_infoSurveyResponse.equals(_existingSurveyResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyResponse(org.dratalia.mobile.survey.data.model.SurveyResponse).\n"
                  + " Expected:\n" + _infoSurveyResponse + "\n"
                  + " Found:\n" + _existingSurveyResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsSurvey = new HashMap<String, TableInfo.Column>(8);
        _columnsSurvey.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 matches title being second in PRIMARY KEY(questionaryCc, title); swapping
        // the positions would fail validation even with the same columns.
        _columnsSurvey.put("title", new TableInfo.Column("title", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("subtitle1", new TableInfo.Column("subtitle1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("subtitle2", new TableInfo.Column("subtitle2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("startedInWeb", new TableInfo.Column("startedInWeb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 marks questionaryCc as the first key column.
        _columnsSurvey.put("questionaryCc", new TableInfo.Column("questionaryCc", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("questionaryId", new TableInfo.Column("questionaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurvey.put("startedLocal", new TableInfo.Column("startedLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurvey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurvey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurvey = new TableInfo("Survey", _columnsSurvey, _foreignKeysSurvey, _indicesSurvey);
        final TableInfo _existingSurvey = TableInfo.read(_db, "Survey");
        if (!_infoSurvey.equals(_existingSurvey)) {
          return new RoomOpenHelper.ValidationResult(false, "Survey(org.dratalia.mobile.survey.data.model.Survey).\n"
                  + " Expected:\n" + _infoSurvey + "\n"
                  + " Found:\n" + _existingSurvey);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(6);
        _columnsUser.put("nia", new TableInfo.Column("nia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nip", new TableInfo.Column("nip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // idPersona is the whole key, so position 1 is its only key entry.
        _columnsUser.put("idPersona", new TableInfo.Column("idPersona", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("surname1", new TableInfo.Column("surname1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("surname2", new TableInfo.Column("surname2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(org.dratalia.mobile.survey.data.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyId = new HashMap<String, TableInfo.Column>(13);
        // Positions 1, 2 and 3 on qgruEqId, qgruEtapa and qgruDniiId mirror the order of that
        // table's three-column primary key.
        _columnsSurveyId.put("qgruEqId", new TableInfo.Column("qgruEqId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here, in line with ggruCentro having no NOT NULL in the create
        // statement; the flag must agree with the DDL for equals to succeed.
        _columnsSurveyId.put("ggruCentro", new TableInfo.Column("ggruCentro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruCentro", new TableInfo.Column("qgruCentro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruEtapa", new TableInfo.Column("qgruEtapa", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruDniiId", new TableInfo.Column("qgruDniiId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("centroAlu", new TableInfo.Column("centroAlu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("planAlu", new TableInfo.Column("planAlu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("grplPlan", new TableInfo.Column("grplPlan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruGAsignatura", new TableInfo.Column("qgruGAsignatura", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruGTipgrup", new TableInfo.Column("qgruGTipgrup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruGCentro", new TableInfo.Column("qgruGCentro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruGSemestre", new TableInfo.Column("qgruGSemestre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyId.put("qgruGCodgrup", new TableInfo.Column("qgruGCodgrup", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyId = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyId = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyId = new TableInfo("SurveyId", _columnsSurveyId, _foreignKeysSurveyId, _indicesSurveyId);
        final TableInfo _existingSurveyId = TableInfo.read(_db, "SurveyId");
        if (!_infoSurveyId.equals(_existingSurveyId)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyId(org.dratalia.mobile.survey.data.model.SurveyId).\n"
                  + " Expected:\n" + _infoSurveyId + "\n"
                  + " Found:\n" + _existingSurveyId);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyDetailResponse = new HashMap<String, TableInfo.Column>(5);
        _columnsSurveyDetailResponse.put("survey", new TableInfo.Column("survey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetailResponse.put("mapEscalas", new TableInfo.Column("mapEscalas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetailResponse.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetailResponse.put("msgError", new TableInfo.Column("msgError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // surveyId alone forms this table's key.
        _columnsSurveyDetailResponse.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyDetailResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyDetailResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyDetailResponse = new TableInfo("SurveyDetailResponse", _columnsSurveyDetailResponse, _foreignKeysSurveyDetailResponse, _indicesSurveyDetailResponse);
        final TableInfo _existingSurveyDetailResponse = TableInfo.read(_db, "SurveyDetailResponse");
        if (!_infoSurveyDetailResponse.equals(_existingSurveyDetailResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyDetailResponse(org.dratalia.mobile.survey.data.model.SurveyDetailResponse).\n"
                  + " Expected:\n" + _infoSurveyDetailResponse + "\n"
                  + " Found:\n" + _existingSurveyDetailResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsSurveyDetail = new HashMap<String, TableInfo.Column>(11);
        _columnsSurveyDetail.put("freeQuestions", new TableInfo.Column("freeQuestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("testQuestions", new TableInfo.Column("testQuestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("conditionalQuestions", new TableInfo.Column("conditionalQuestions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in SurveyDetailResponse, surveyId is the single key column.
        _columnsSurveyDetail.put("surveyId", new TableInfo.Column("surveyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("subtitle1", new TableInfo.Column("subtitle1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("subtitle2", new TableInfo.Column("subtitle2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("startedInWeb", new TableInfo.Column("startedInWeb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("ccQuestionary", new TableInfo.Column("ccQuestionary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("questionaryId", new TableInfo.Column("questionaryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyDetail.put("responded", new TableInfo.Column("responded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyDetail = new TableInfo("SurveyDetail", _columnsSurveyDetail, _foreignKeysSurveyDetail, _indicesSurveyDetail);
        final TableInfo _existingSurveyDetail = TableInfo.read(_db, "SurveyDetail");
        if (!_infoSurveyDetail.equals(_existingSurveyDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyDetail(org.dratalia.mobile.survey.data.model.SurveyDetail).\n"
                  + " Expected:\n" + _infoSurveyDetail + "\n"
                  + " Found:\n" + _existingSurveyDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsResponses = new HashMap<String, TableInfo.Column>(13);
        // The three nullable columns carry a false not-null flag, matching the create statement
        // for Responses.
        _columnsResponses.put("responses", new TableInfo.Column("responses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("response", new TableInfo.Column("response", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("multiselect", new TableInfo.Column("multiselect", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // questionId is the sole key column of Responses.
        _columnsResponses.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("dimensionId", new TableInfo.Column("dimensionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("enunciate", new TableInfo.Column("enunciate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("obligatory", new TableInfo.Column("obligatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("orderDim", new TableInfo.Column("orderDim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("isConditional", new TableInfo.Column("isConditional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("determine", new TableInfo.Column("determine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("orderConditional", new TableInfo.Column("orderConditional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponses.put("showed", new TableInfo.Column("showed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponses = new TableInfo("Responses", _columnsResponses, _foreignKeysResponses, _indicesResponses);
        final TableInfo _existingResponses = TableInfo.read(_db, "Responses");
        if (!_infoResponses.equals(_existingResponses)) {
          return new RoomOpenHelper.ValidationResult(false, "Responses(org.dratalia.mobile.survey.data.model.Responses).\n"
                  + " Expected:\n" + _infoResponses + "\n"
                  + " Found:\n" + _existingResponses);
        }
        final HashMap<String, TableInfo.Column> _columnsResponse = new HashMap<String, TableInfo.Column>(6);
        // position and value take key positions 1 and 2, in the order used by PRIMARY
        // KEY(position, value).
        _columnsResponse.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponse.put("value", new TableInfo.Column("value", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponse.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponse.put("preguntaLibre", new TableInfo.Column("preguntaLibre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponse.put("preguntaTest", new TableInfo.Column("preguntaTest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsResponse.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResponse = new TableInfo("Response", _columnsResponse, _foreignKeysResponse, _indicesResponse);
        final TableInfo _existingResponse = TableInfo.read(_db, "Response");
        if (!_infoResponse.equals(_existingResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "Response(org.dratalia.mobile.survey.data.model.Response).\n"
                  + " Expected:\n" + _infoResponse + "\n"
                  + " Found:\n" + _existingResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsQuestion.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // questionId is the only key column of Question.
        _columnsQuestion.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("dimensionId", new TableInfo.Column("dimensionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("enunciate", new TableInfo.Column("enunciate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("obligatory", new TableInfo.Column("obligatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuestion.put("orderDim", new TableInfo.Column("orderDim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestion = new TableInfo("Question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion);
        final TableInfo _existingQuestion = TableInfo.read(_db, "Question");
        if (!_infoQuestion.equals(_existingQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "Question(org.dratalia.mobile.survey.data.model.Question).\n"
                  + " Expected:\n" + _infoQuestion + "\n"
                  + " Found:\n" + _existingQuestion);
        }
        // Reached only when every one of the nine tables matched its expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fab44ee3e5ad2e06a31482ac32e80cb0", "110076b0cd82cd3586dbab1e1a238992");
    // The name comes from the Room configuration and the callback above supplies the create,
    // validate and migrate hooks.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite helper in use is whatever the
    // builder was given.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SurveyResponse","Survey","User","SurveyId","SurveyDetailResponse","SurveyDetail","Responses","Response","Question");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the base class rather than on _db so Room's own
      // transaction handling and invalidation tracking take part.
      super.beginTransaction();
      // Deletes run in creation order; no foreign keys link the tables, so this order is not
      // forced by constraints.
      _db.execSQL("DELETE FROM `SurveyResponse`");
      _db.execSQL("DELETE FROM `Survey`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `SurveyId`");
      _db.execSQL("DELETE FROM `SurveyDetailResponse`");
      _db.execSQL("DELETE FROM `SurveyDetail`");
      _db.execSQL("DELETE FROM `Responses`");
      _db.execSQL("DELETE FROM `Response`");
      _db.execSQL("DELETE FROM `Question`");
      // Reached only if all nine deletes succeed; if any throws, endTransaction rolls back every
      // delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed before the
      // cleanup below.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged changes into the main file before it is
      // compacted; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so compaction is skipped when an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SurveyDao.class, SurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SurveyDetailDao.class, SurveyDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SurveyDao surveyDao() {
    if (_surveyDao != null) {
      return _surveyDao;
    } else {
      synchronized(this) {
        if(_surveyDao == null) {
          _surveyDao = new SurveyDao_Impl(this);
        }
        return _surveyDao;
      }
    }
  }

  @Override
  public SurveyDetailDao surveyDetailDao() {
    if (_surveyDetailDao != null) {
      return _surveyDetailDao;
    } else {
      synchronized(this) {
        if(_surveyDetailDao == null) {
          _surveyDetailDao = new SurveyDetailDao_Impl(this);
        }
        return _surveyDetailDao;
      }
    }
  }
}
