/*
 * Implements the abstract database for one table, HistoryModel, at schema version 1.
 * createOpenHelper wires a delegate that creates, drops, opens and validates the table into a
 * SQLite open helper. createInvalidationTracker watches the same table, and clearAllTables empties
 * it. historyDao hands out a single shared HistoryDaoImpl bound to this database.
 */
package com.bramevo.transaltor_simba.database.helper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.dao.HistoryDao;
import app.history.dao.HistoryDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile HistoryDao _historyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The first string after the delegate is
    // the identity value also written into room_master_table, and the two must match for Room to
    // accept an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // timeStamp is the primary key, so two entries with the same timestamp cannot both be
        // stored; isStarred is a NOT NULL integer column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`timeStamp` INTEGER NOT NULL, `fromLang` TEXT, `fromText` TEXT, `toLang` TEXT, `toText` TEXT, `isStarred` INTEGER NOT NULL, `fromCode` TEXT, `toCode` TEXT, PRIMARY KEY(`timeStamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the identity value that Room compares on later opens to detect a schema
        // change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6fb7a0b3b3ad71c679161445c0bf7c3a\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to destructive migration, which AppDatabase enables; the table
        // is dropped and then recreated.
        _db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and the invalidation tracker are set before the callbacks run, so
        // callbacks see a usable database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // The Column arguments are name, type, not-null flag and primary-key position. Only
        // timeStamp has position 1, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsHistoryModel = new HashMap<String, TableInfo.Column>(8);
        _columnsHistoryModel.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 1));
        _columnsHistoryModel.put("fromLang", new TableInfo.Column("fromLang", "TEXT", false, 0));
        _columnsHistoryModel.put("fromText", new TableInfo.Column("fromText", "TEXT", false, 0));
        _columnsHistoryModel.put("toLang", new TableInfo.Column("toLang", "TEXT", false, 0));
        _columnsHistoryModel.put("toText", new TableInfo.Column("toText", "TEXT", false, 0));
        _columnsHistoryModel.put("isStarred", new TableInfo.Column("isStarred", "INTEGER", true, 0));
        _columnsHistoryModel.put("fromCode", new TableInfo.Column("fromCode", "TEXT", false, 0));
        _columnsHistoryModel.put("toCode", new TableInfo.Column("toCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryModel = new TableInfo("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final TableInfo _existingHistoryModel = TableInfo.read(_db, "HistoryModel");
        // Any difference between the expected and actual table layout fails with both
        // descriptions, instead of letting queries run against the wrong columns.
        if (! _infoHistoryModel.equals(_existingHistoryModel)) {
          throw new IllegalStateException("Migration didn't properly handle HistoryModel(com.bramevo.transaltor_simba.database.tables.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryModel + "\n"
                  + " Found:\n" + _existingHistoryModel);
        }
      }
    }, "6fb7a0b3b3ad71c679161445c0bf7c3a", "3cec54222af2393a97d497090c087d13");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context cannot build the SQLite configuration, so creation stops here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    // No shadow tables or views exist, so only changes to HistoryModel are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryModel");
  }

  @Override
  public void clearAllTables() {
    // If the delete throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the delete back.
    beginTransaction();
    try {
      getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `HistoryModel`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking: the volatile field lets the fast path skip the lock once the DAO
    // exists. The second check inside the lock keeps concurrent first callers from creating two
    // instances.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
