/*
 * Opens the citations database through Room's open helper and wires its one DAO. createOpenHelper
 * supplies the hooks Room runs on create, open, migration and validation. onOpen stores the
 * database and starts the invalidation tracker, which the DAO's LiveData depends on.
 * clearAllTables deletes every row, checkpoints the write-ahead log and vacuums. citationsDao
 * lazily creates one DAO per database instance.
 */
package org.dratalia.mobile.citations.data.db;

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
 * Room database for the single citations table, which caches one CitationsResponse row. The schema
 * is fixed at version 4 and is checked against the entity definition on every open.
 */
@SuppressWarnings("unchecked")
public final class CitationsDB_Impl extends CitationsDB {
  /**
   * Declared volatile so that the unsynchronized null check in citationsDao sees a fully
   * constructed DAO.
   */
  private volatile CitationDao _citationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version; the two hash strings passed at the end are checked against the
    // hash stored in room_master_table to detect a schema change between builds.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must match onValidateSchema exactly; otherwise every open after
        // creation fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `citations` (`id` INTEGER NOT NULL, `citations` TEXT NOT NULL, `error` INTEGER NOT NULL, `msgError` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash row is what later opens compare against the expected hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e25aa80c4d7b7038414be3bf3c499a76')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only citations is dropped; callbacks hear about the destructive migration after the drop
        // has happened.
        _db.execSQL("DROP TABLE IF EXISTS `citations`");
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
        // The database is stored and the tracker started before user callbacks run, so the
        // callbacks can already query through Room.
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
        // Full-text sync triggers are removed before migrating; since no FTS tables are declared,
        // onPostMigrate has nothing to recreate.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape: four columns, id as primary key position 1, and no foreign keys or
        // indices. For example, a citations table whose msgError were NOT NULL would compare
        // unequal, and the open would fail with the Expected/Found text.
        final HashMap<String, TableInfo.Column> _columnsCitations = new HashMap<String, TableInfo.Column>(4);
        _columnsCitations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitations.put("citations", new TableInfo.Column("citations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitations.put("error", new TableInfo.Column("error", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCitations.put("msgError", new TableInfo.Column("msgError", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCitations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCitations = new TableInfo("citations", _columnsCitations, _foreignKeysCitations, _indicesCitations);
        final TableInfo _existingCitations = TableInfo.read(_db, "citations");
        if (! _infoCitations.equals(_existingCitations)) {
          return new RoomOpenHelper.ValidationResult(false, "citations(org.dratalia.mobile.citations.data.models.CitationsResponse).\n"
                  + " Expected:\n" + _infoCitations + "\n"
                  + " Found:\n" + _existingCitations);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e25aa80c4d7b7038414be3bf3c499a76", "60d752b9fc0cefc5f77396d8045f8855");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only citations is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "citations");
  }

  @Override
  public void clearAllTables() {
    // Main-thread calls are rejected, since the delete, checkpoint and VACUUM all do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `citations`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so that it sees the committed delete. VACUUM
      // cannot run inside a transaction, so it is skipped when clearAllTables is called within an
      // outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its empty list of required converters.
    _typeConvertersMap.put(CitationDao.class, CitationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CitationDao citationsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from building two DAOs.
    if (_citationDao != null) {
      return _citationDao;
    } else {
      synchronized(this) {
        if(_citationDao == null) {
          _citationDao = new CitationDao_Impl(this);
        }
        return _citationDao;
      }
    }
  }
}
