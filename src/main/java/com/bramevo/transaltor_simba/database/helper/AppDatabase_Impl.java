package com.bramevo.transaltor_simba.database.helper;

import android.content.Context;

import c.v.e_2;
import c.v.f_2;
import c.v.g_2;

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
  public c.x.a.c_2 f(c.v.a configuration) {
    // Open callback for schema version 1. Its hooks create, drop, open and validate the
    // HistoryModel table.
    final g_2 _openCallback = new g_2(configuration, new g_2.a(1) {
      @Override
      public void a(c.x.a.b_2 _db) {
        ((c.x.a.f.a) _db).o.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`timeStamp` INTEGER NOT NULL, `fromLang` TEXT, `fromText` TEXT, `toLang` TEXT, `toText` TEXT, `isStarred` INTEGER NOT NULL, `fromCode` TEXT, `toCode` TEXT, PRIMARY KEY(`timeStamp`))");
        ((c.x.a.f.a) _db).o.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((c.x.a.f.a) _db).o.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6fb7a0b3b3ad71c679161445c0bf7c3a\")");
      }

      @Override
      public void b(c.x.a.b_2 _db) {
        ((c.x.a.f.a) _db).o.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
      }

      @Override
      public void c(c.x.a.b_2 _db) {
        List<f_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(c.x.a.b_2 _db) {
        // The database reference is stored before the registered callbacks run, so the callbacks
        // see an opened database.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.i(_db);
        List<f_2.b_2> _callbacks = AppDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void h(c.x.a.b_2 _db) {
        final HashMap<String, c.v.l.c_2.a> _columnsHistoryModel = new HashMap<String, c.v.l.c_2.a>(8);
        _columnsHistoryModel.put("timeStamp", new c.v.l.c_2.a("timeStamp", "INTEGER", true, 1));
        _columnsHistoryModel.put("fromLang", new c.v.l.c_2.a("fromLang", "TEXT", false, 0));
        _columnsHistoryModel.put("fromText", new c.v.l.c_2.a("fromText", "TEXT", false, 0));
        _columnsHistoryModel.put("toLang", new c.v.l.c_2.a("toLang", "TEXT", false, 0));
        _columnsHistoryModel.put("toText", new c.v.l.c_2.a("toText", "TEXT", false, 0));
        _columnsHistoryModel.put("isStarred", new c.v.l.c_2.a("isStarred", "INTEGER", true, 0));
        _columnsHistoryModel.put("fromCode", new c.v.l.c_2.a("fromCode", "TEXT", false, 0));
        _columnsHistoryModel.put("toCode", new c.v.l.c_2.a("toCode", "TEXT", false, 0));
        final HashSet<c.v.l.c_2.b_2> _foreignKeysHistoryModel = new HashSet<c.v.l.c_2.b_2>(0);
        final HashSet<c.v.l.c_2.d_2> _indicesHistoryModel = new HashSet<c.v.l.c_2.d_2>(0);
        final c.v.l.c_2 _infoHistoryModel = new c.v.l.c_2("HistoryModel", _columnsHistoryModel, _foreignKeysHistoryModel, _indicesHistoryModel);
        final c.v.l.c_2 _existingHistoryModel = c.v.l.c_2.a(_db, "HistoryModel");
        if (! _infoHistoryModel.equals(_existingHistoryModel)) {
          throw new IllegalStateException("Migration didn't properly handle HistoryModel(com.bramevo.transaltor_simba.database.tables.HistoryModel).\n"
                  + " Expected:\n" + _infoHistoryModel + "\n"
                  + " Found:\n" + _existingHistoryModel);
        }
      }
    }, "6fb7a0b3b3ad71c679161445c0bf7c3a", "3cec54222af2393a97d497090c087d13");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A configuration without a Context cannot open a file, so it is rejected here.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.x.a.c_2.b_2 _sqliteConfig = new c.x.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public e_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new e_2(this, _shadowTablesMap, _viewTables, "HistoryModel");
  }

  @Override
  public HistoryDao historyDao() {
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
