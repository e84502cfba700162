/*
 * Implements the Room database behind TutorDB. createOpenHelper installs a RoomOpenHelper delegate
 * that creates, drops, opens and validates the tutor table and notifies registered callbacks on
 * create, open and destructive drop. createInvalidationTracker watches that table, so LiveData
 * queries run again after writes. The DAO is created lazily and shared, and clearAllTables empties
 * the table and then compacts the database file.
 */
package org.dratalia.mobile.tutor.data.db;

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
 * Room database for the single tutor_table table, which caches one TutorResponse row. The schema
 * is fixed at version 1 and is checked against the entity definition on every open.
 */
@SuppressWarnings("unchecked")
public final class TutorDB_Impl extends TutorDB {
  /**
   * Declared volatile so that the unlocked read in tutorDao sees a DAO that another thread has
   * fully published.
   */
  private volatile TutorDao _tutorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings passed after the delegate are identity hashes that RoomOpenHelper compares
    // with the one stored in the file to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tutor_table` (`id` INTEGER NOT NULL, `tutor` TEXT NOT NULL, `error` INTEGER NOT NULL, `msgError` TEXT, PRIMARY KEY(`id`))");
        // The master table keeps the schema's identity hash in a single row, so a later open can
        // tell whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6530df7553d169c3091728883c347af')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs only on a destructive migration, and callbacks are told afterwards so that
        // they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `tutor_table`");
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
        // The opened database is stored before invalidation tracking starts, and only then are
        // callbacks notified, so they receive a fully set-up database.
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
        // Room drops its full-text sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout is built column by column: name, type, not-null flag and primary-key
        // position, where 1 marks id as the only key column and 0 marks a column that is not part
        // of the key.
        final HashMap<String, TableInfo.Column> _columnsTutor = new HashMap<String, TableInfo.Column>(4);
        _columnsTutor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutor.put("tutor", new TableInfo.Column("tutor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTutor.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msgError is the only nullable column, matching the CREATE statement, where it alone
        // lacks NOT NULL.
        _columnsTutor.put("msgError", new TableInfo.Column("msgError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTutor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTutor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTutor = new TableInfo("tutor_table", _columnsTutor, _foreignKeysTutor, _indicesTutor);
        // TableInfo.read inspects the table in the real file, and any difference in columns,
        // foreign keys or indices fails validation with both layouts printed in the message.
        final TableInfo _existingTutor = TableInfo.read(_db, "tutor_table");
        if (! _infoTutor.equals(_existingTutor)) {
          return new RoomOpenHelper.ValidationResult(false, "tutor_table(org.dratalia.mobile.tutor.data.models.TutorResponse).\n"
                  + " Expected:\n" + _infoTutor + "\n"
                  + " Found:\n" + _existingTutor);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c6530df7553d169c3091728883c347af", "24c3599ec00080205b040e4b933ffd60");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open helper comes from the factory held in the Room configuration, with the callback
    // above attached.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so the tracker watches only tutor_table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tutor_table");
  }

  @Override
  public void clearAllTables() {
    // The delete and the VACUUM block, so Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tutor_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed in full, and VACUUM
      // shrinks the file only when no outer transaction is still open, since VACUUM cannot run
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map tells Room which converter classes each DAO needs supplied from outside;
    // TutorDao_Impl reports an empty list.
    _typeConvertersMap.put(TutorDao.class, TutorDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TutorDao tutorDao() {
    // Double-checked locking: the first check avoids the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating a DAO.
    if (_tutorDao != null) {
      return _tutorDao;
    } else {
      synchronized(this) {
        if(_tutorDao == null) {
          _tutorDao = new TutorDao_Impl(this);
        }
        return _tutorDao;
      }
    }
  }
}
