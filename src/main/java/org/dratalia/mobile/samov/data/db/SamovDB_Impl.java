/*
 * Implements the Room database declared by SamovDB over four tables: Degree, Qualification,
 * Student and QualificationResponse. createOpenHelper sets up a RoomOpenHelper delegate at schema
 * version 4, which creates, drops and validates those tables and forwards lifecycle events to
 * registered callbacks. createInvalidationTracker watches the same four tables so that observers
 * learn of writes. clearAllTables empties them in one transaction, and samovDao lazily builds one
 * DAO that all callers of this database instance share.
 */
package org.dratalia.mobile.samov.data.db;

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

@SuppressWarnings("unchecked")
public final class SamovDB_Impl extends SamovDB {
  /**
   * This is volatile so that the unlocked null check in samovDao sees a fully built instance
   * written by another thread.
   */
  private volatile SamovDao _samovDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares version 4 with the version stored in the file to decide whether to migrate.
    // The two strings after the delegate are the identity hashes RoomOpenHelper checks against
    // room_master_table, and the first must equal the value inserted in createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs when the database is new, and IF NOT EXISTS keeps a table that is already
        // present from causing an error. Degree is keyed by the planDescription text; it is the
        // only table here without an integer primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Degree` (`planDescription` TEXT NOT NULL, `centerDescription` TEXT NOT NULL, `studyDescription` TEXT NOT NULL, `exceededCredits` REAL NOT NULL, `totalCredits` REAL NOT NULL, `qualifications` TEXT NOT NULL, PRIMARY KEY(`planDescription`))");
        // Qualification is keyed by courseId alone, so there is at most one row per course id. Its
        // only nullable columns are convocatory, revisionPlace and revisionHour, and the
        // validation below must declare the same nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Qualification` (`courseType` TEXT NOT NULL, `credits` REAL NOT NULL, `course` TEXT NOT NULL, `qualification` TEXT NOT NULL, `qualificationCode` TEXT NOT NULL, `presentedExam` INTEGER NOT NULL, `approved` INTEGER NOT NULL, `time` INTEGER NOT NULL, `timeRevision` INTEGER NOT NULL, `convocatory` TEXT, `convocatoryNum` INTEGER NOT NULL, `mark` REAL NOT NULL, `provisional` INTEGER NOT NULL, `revisionPlace` TEXT, `revisionHour` TEXT, `academicYear` TEXT NOT NULL, `academicYearNum` INTEGER NOT NULL, `semester` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `isLast` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`document` TEXT NOT NULL, `nip` INTEGER NOT NULL, `nia` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `surname2` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // QualificationResponse keeps results, student and msgError as nullable TEXT, while error
        // is a required INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualificationResponse` (`results` TEXT, `student` TEXT, `error` INTEGER NOT NULL, `msgError` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table; its single fixed-id row holds the identity hash that
        // must match the first hash given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the row if it already exists instead of failing on the
        // duplicate id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6c40072337ad3d29b54cd3e96ac2d83')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This is used when a version change is handled by dropping data. Only the four entity
        // tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Degree`");
        _db.execSQL("DROP TABLE IF EXISTS `Qualification`");
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `QualificationResponse`");
        // mCallbacks can be null, so it is checked first; each registered callback is told in list
        // order, and only after all four tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This runs after the tables are first created and forwards the event to each registered
        // callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker is set up on it before any
        // callback runs, so a callback that uses the database finds it ready and tracked.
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
        // This removes Room's FTS sync triggers before a migration; none of the four tables here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs recreating after a migration, because this schema defines no FTS triggers.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // This rebuilds the shape Degree is expected to have and compares it with what
        // TableInfo.read finds on disk. Any difference in a column's name, type, nullability or
        // primary key position fails validation, and both shapes go into the message.
        final HashMap<String, TableInfo.Column> _columnsDegree = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, type affinity, not-null flag, 1-based primary key
        // position (0 for none) and default value. planDescription is at position 1 to match its
        // PRIMARY KEY in createAllTables, and the other five columns are at 0.
        _columnsDegree.put("planDescription", new TableInfo.Column("planDescription", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegree.put("centerDescription", new TableInfo.Column("centerDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegree.put("studyDescription", new TableInfo.Column("studyDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegree.put("exceededCredits", new TableInfo.Column("exceededCredits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegree.put("totalCredits", new TableInfo.Column("totalCredits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDegree.put("qualifications", new TableInfo.Column("qualifications", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDegree = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDegree = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDegree = new TableInfo("Degree", _columnsDegree, _foreignKeysDegree, _indicesDegree);
        final TableInfo _existingDegree = TableInfo.read(_db, "Degree");
        // The tables are checked in order and the first mismatch returns at once, so a bad Degree
        // table hides any problem in the tables after it.
        if (! _infoDegree.equals(_existingDegree)) {
          return new RoomOpenHelper.ValidationResult(false, "Degree(org.dratalia.mobile.samov.data.models.Degree).\n"
                  + " Expected:\n" + _infoDegree + "\n"
                  + " Found:\n" + _existingDegree);
        }
        // There are twenty entries, one per Qualification column, and each not-null flag must
        // match the DDL; for example, convocatory is false because its column lacks NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsQualification = new HashMap<String, TableInfo.Column>(20);
        _columnsQualification.put("courseType", new TableInfo.Column("courseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("credits", new TableInfo.Column("credits", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("course", new TableInfo.Column("course", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("qualification", new TableInfo.Column("qualification", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("qualificationCode", new TableInfo.Column("qualificationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("presentedExam", new TableInfo.Column("presentedExam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("approved", new TableInfo.Column("approved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("timeRevision", new TableInfo.Column("timeRevision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("convocatory", new TableInfo.Column("convocatory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("convocatoryNum", new TableInfo.Column("convocatoryNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("mark", new TableInfo.Column("mark", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("provisional", new TableInfo.Column("provisional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("revisionPlace", new TableInfo.Column("revisionPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("revisionHour", new TableInfo.Column("revisionHour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("academicYear", new TableInfo.Column("academicYear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("academicYearNum", new TableInfo.Column("academicYearNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("semester", new TableInfo.Column("semester", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // courseId is the only key column, so its position is 1 and every other column's is 0.
        _columnsQualification.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualification.put("isLast", new TableInfo.Column("isLast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualification = new TableInfo("Qualification", _columnsQualification, _foreignKeysQualification, _indicesQualification);
        final TableInfo _existingQualification = TableInfo.read(_db, "Qualification");
        if (! _infoQualification.equals(_existingQualification)) {
          return new RoomOpenHelper.ValidationResult(false, "Qualification(org.dratalia.mobile.samov.data.models.Qualification).\n"
                  + " Expected:\n" + _infoQualification + "\n"
                  + " Found:\n" + _existingQualification);
        }
        // There are seven Student columns, all required, with id at primary key position 1.
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(7);
        _columnsStudent.put("document", new TableInfo.Column("document", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("nip", new TableInfo.Column("nip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("nia", new TableInfo.Column("nia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudent.put("surname2", new TableInfo.Column("surname2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (! _infoStudent.equals(_existingStudent)) {
          return new RoomOpenHelper.ValidationResult(false, "Student(org.dratalia.mobile.samov.data.models.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // There are five QualificationResponse columns: results, student and msgError are
        // nullable, and id is at key position 1.
        final HashMap<String, TableInfo.Column> _columnsQualificationResponse = new HashMap<String, TableInfo.Column>(5);
        _columnsQualificationResponse.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationResponse.put("student", new TableInfo.Column("student", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationResponse.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationResponse.put("msgError", new TableInfo.Column("msgError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualificationResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualificationResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualificationResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualificationResponse = new TableInfo("QualificationResponse", _columnsQualificationResponse, _foreignKeysQualificationResponse, _indicesQualificationResponse);
        final TableInfo _existingQualificationResponse = TableInfo.read(_db, "QualificationResponse");
        if (! _infoQualificationResponse.equals(_existingQualificationResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "QualificationResponse(org.dratalia.mobile.samov.data.models.QualificationResponse).\n"
                  + " Expected:\n" + _infoQualificationResponse + "\n"
                  + " Found:\n" + _existingQualificationResponse);
        }
        // This is reached only when all four tables match; a false result from any earlier check
        // makes RoomOpenHelper report the mismatch instead of opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f6c40072337ad3d29b54cd3e96ac2d83", "cd56d3272141f979f531ba5f2da431bd");
    // The database file name and the callback above go into the SQLite helper configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held in the Room configuration builds the actual helper, so which SQLite
    // implementation is used is decided there, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views, so only the four
    // tables named here are tracked. A new entity must be added to this list, or observers of it
    // will not be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Degree","Qualification","Student","QualificationResponse");
  }

  @Override
  public void clearAllTables() {
    // This rejects calls on the main thread unless Room was set up to allow them, since the
    // deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure leaves every table as it was;
      // setTransactionSuccessful is reached only when every DELETE has succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Degree`");
      _db.execSQL("DELETE FROM `Qualification`");
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `QualificationResponse`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, committing or rolling back. The checkpoint
      // then copies the write-ahead log into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps the DAO class to the converter classes its implementation needs, so that Room can
    // check each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SamovDao.class, SamovDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SamovDao samovDao() {
    // The fast path skips the lock once the DAO exists. Inside the lock the null check is
    // repeated, so two threads racing here still create only one SamovDao_Impl.
    if (_samovDao != null) {
      return _samovDao;
    } else {
      synchronized(this) {
        if(_samovDao == null) {
          _samovDao = new SamovDao_Impl(this);
        }
        return _samovDao;
      }
    }
  }
}
