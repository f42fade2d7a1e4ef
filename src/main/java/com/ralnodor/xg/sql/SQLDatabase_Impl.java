/*
 * Concrete SQLDatabase that defines a four-table SQLite schema, checks an opened database against
 * it, and hands out one shared DatabaseDaoImpl. Method a builds a callback whose methods create
 * the tables, drop them, and compare each table's expected columns with the table read from the
 * database. It then passes that callback, with values taken from its configuration argument, to a
 * builder and returns the helper that configuration.a creates. Method d repeats the same four
 * table names, and getDao creates the DAO lazily under a lock. The CREATE statements, the
 * validation maps and the table-name list describe the same tables column for column.
 */
package com.ralnodor.xg.sql;

import androidx.room.g_2;
import androidx.room.j;
import androidx.room.l;
import androidx.room.s.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Volatile, so a DAO assigned inside the synchronized block in getDao is seen fully built by
   * threads that read it on the unlocked fast path.
   */
  private volatile DatabaseDao _databaseDao;

  /**
   * The constant 1 given to l.a_2 and the two hash strings given to l after the callback are
   * passed on unchanged. The first hash is the same string that the callback's a writes into
   * room_master_table.
   */
  @Override
  protected b.r.a.c_2 a(final androidx.room.a_2 configuration) {
    final l _openCallback = new l(configuration, new l.a_2(1) {
      @Override
      public void a(final b.r.a.b_2 _db) {
        // Each table has an autoincrementing INTEGER ids column as primary key. Every other column
        // here is nullable TEXT.
        _db.b("CREATE TABLE IF NOT EXISTS `SaveEventRequest` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `reportperson` TEXT, `incidentAddress` TEXT, `incidentDescription` TEXT, `culturaCompanyCode` TEXT, `type` TEXT, `latitude` TEXT, `longitude` TEXT, `phone` TEXT, `images` TEXT, `videos` TEXT, `audios` TEXT, `detailsaddress` TEXT, `remarks` TEXT)");
        _db.b("CREATE TABLE IF NOT EXISTS `ClockCardRequest` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointId` TEXT, `taskId` TEXT, `routeId` TEXT, `latitude` TEXT, `longitude` TEXT, `clockTime` TEXT, `images` TEXT, `videos` TEXT, `audios` TEXT, `content` TEXT, `clockinWay` TEXT, `flag` TEXT)");
        // Only TaskEntity has INTEGER NOT NULL columns besides ids: status, taskSource, isWeekTask
        // and clockAbnormal. Inserting a row without them fails at the SQLite level.
        _db.b("CREATE TABLE IF NOT EXISTS `TaskEntity` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `startdate` TEXT, `enddate` TEXT, `status` INTEGER NOT NULL, `name` TEXT, `taskType` TEXT, `executionDate` TEXT, `latitude` TEXT, `longitude` TEXT, `routeids` TEXT, `taskSource` INTEGER NOT NULL, `timenum` TEXT, `endTasktime` TEXT, `staffName` TEXT, `statusName` TEXT, `isWeekTask` INTEGER NOT NULL, `culturaCompanyName` TEXT, `content` TEXT, `address` TEXT, `describes` TEXT, `images` TEXT, `videos` TEXT, `audios` TEXT, `clockAbnormal` INTEGER NOT NULL)");
        _db.b("CREATE TABLE IF NOT EXISTS `PointList` (`ids` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` TEXT, `pointList` TEXT)");
        // room_master_table keeps one row with id 42. Because id is its primary key, INSERT OR
        // REPLACE overwrites that row, so running this method again still leaves a single row
        // holding the hash.
        _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '959df5333e6001e2bc9eb91fb22d006e')");
      }

      // Drops the four tables, using IF EXISTS so a missing table is not an error. Then, when the
      // inherited list g is non-null, it calls b on each entry with the same database, after all
      // the drops.
      @Override
      public void b(final b.r.a.b_2 _db) {
        _db.b("DROP TABLE IF EXISTS `SaveEventRequest`");
        _db.b("DROP TABLE IF EXISTS `ClockCardRequest`");
        _db.b("DROP TABLE IF EXISTS `TaskEntity`");
        _db.b("DROP TABLE IF EXISTS `PointList`");
        if (SQLDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SQLDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j.b_2) SQLDatabase_Impl.this.g.get(_i)).b(_db);
          }
        }
      }

      // Runs no SQL and only passes the database to method a of each entry of g. The size is read
      // once before the loop, so entries appended during it are not visited.
      @Override
      protected void c(final b.r.a.b_2 _db) {
        if (SQLDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SQLDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j.b_2) SQLDatabase_Impl.this.g.get(_i)).a(_db);
          }
        }
      }

      // Stores the database in the inherited field a before calling the inherited a(_db) and then
      // c on each entry of g. The stored reference is therefore already set when those calls run.
      @Override
      public void d(final b.r.a.b_2 _db) {
        SQLDatabase_Impl.this.a = _db;
        SQLDatabase_Impl.this.a(_db);
        if (SQLDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = SQLDatabase_Impl.this.g.size(); _i < _size; _i++) {
            ((j.b_2) SQLDatabase_Impl.this.g.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(final b.r.a.b_2 _db) {
      }

      @Override
      public void f(final b.r.a.b_2 _db) {
        androidx.room.s.c_2.a(_db);
      }

      // Validates the tables in the fixed order SaveEventRequest, ClockCardRequest, TaskEntity,
      // PointList. The first mismatch returns a failed result carrying an Expected/Found message,
      // and the tables after it are not checked. A success result with a null message comes back
      // only when all four match.
      @Override
      protected l.b_2 g(final b.r.a.b_2 _db) {
        // The capacity 15 equals the number of columns put below. The third argument is true
        // exactly for columns declared NOT NULL, and the fourth is 1 only for the primary key ids.
        // For example, ids gives (true, 1) while name gives (false, 0).
        final HashMap<String, e_2.a_2> _columnsSaveEventRequest = new HashMap<String, e_2.a_2>(15);
        _columnsSaveEventRequest.put("ids", new e_2.a_2("ids", "INTEGER", true, 1, null, 1));
        _columnsSaveEventRequest.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("reportperson", new e_2.a_2("reportperson", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("incidentAddress", new e_2.a_2("incidentAddress", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("incidentDescription", new e_2.a_2("incidentDescription", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("culturaCompanyCode", new e_2.a_2("culturaCompanyCode", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("latitude", new e_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("longitude", new e_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("phone", new e_2.a_2("phone", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("images", new e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("videos", new e_2.a_2("videos", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("audios", new e_2.a_2("audios", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("detailsaddress", new e_2.a_2("detailsaddress", "TEXT", false, 0, null, 1));
        _columnsSaveEventRequest.put("remarks", new e_2.a_2("remarks", "TEXT", false, 0, null, 1));
        // Both sets are empty because the CREATE statement for this table declares no foreign keys
        // and no indices.
        final HashSet<e_2.b_2> _foreignKeysSaveEventRequest = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesSaveEventRequest = new HashSet<e_2.d_2>(0);
        final e_2 _infoSaveEventRequest = new e_2("SaveEventRequest", _columnsSaveEventRequest, _foreignKeysSaveEventRequest, _indicesSaveEventRequest);
        final e_2 _existingSaveEventRequest = e_2.a(_db, "SaveEventRequest");
        // Any difference fails the whole check. The message names the table, its entity class, and
        // both descriptions so the mismatch can be read off directly.
        if (! _infoSaveEventRequest.equals(_existingSaveEventRequest)) {
          return new l.b_2(false, "SaveEventRequest(com.ralnodor.xg.bean.request.SaveEventRequest).\n"
                  + " Expected:\n" + _infoSaveEventRequest + "\n"
                  + " Found:\n" + _existingSaveEventRequest);
        }
        // Thirteen entries, one per column of ClockCardRequest's CREATE statement. Every column
        // except ids maps to false and 0, matching nullable TEXT.
        final HashMap<String, e_2.a_2> _columnsClockCardRequest = new HashMap<String, e_2.a_2>(13);
        _columnsClockCardRequest.put("ids", new e_2.a_2("ids", "INTEGER", true, 1, null, 1));
        _columnsClockCardRequest.put("pointId", new e_2.a_2("pointId", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("taskId", new e_2.a_2("taskId", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("routeId", new e_2.a_2("routeId", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("latitude", new e_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("longitude", new e_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("clockTime", new e_2.a_2("clockTime", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("images", new e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("videos", new e_2.a_2("videos", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("audios", new e_2.a_2("audios", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("clockinWay", new e_2.a_2("clockinWay", "TEXT", false, 0, null, 1));
        _columnsClockCardRequest.put("flag", new e_2.a_2("flag", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysClockCardRequest = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesClockCardRequest = new HashSet<e_2.d_2>(0);
        final e_2 _infoClockCardRequest = new e_2("ClockCardRequest", _columnsClockCardRequest, _foreignKeysClockCardRequest, _indicesClockCardRequest);
        final e_2 _existingClockCardRequest = e_2.a(_db, "ClockCardRequest");
        if (! _infoClockCardRequest.equals(_existingClockCardRequest)) {
          return new l.b_2(false, "ClockCardRequest(com.ralnodor.xg.bean.request.ClockCardRequest).\n"
                  + " Expected:\n" + _infoClockCardRequest + "\n"
                  + " Found:\n" + _existingClockCardRequest);
        }
        // All 25 TaskEntity columns. status, taskSource, isWeekTask and clockAbnormal are INTEGER
        // with true as the third argument, matching their NOT NULL declarations, while ids alone
        // has 1 as the fourth.
        final HashMap<String, e_2.a_2> _columnsTaskEntity = new HashMap<String, e_2.a_2>(25);
        _columnsTaskEntity.put("ids", new e_2.a_2("ids", "INTEGER", true, 1, null, 1));
        _columnsTaskEntity.put("id", new e_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("startdate", new e_2.a_2("startdate", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("enddate", new e_2.a_2("enddate", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("status", new e_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsTaskEntity.put("name", new e_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("taskType", new e_2.a_2("taskType", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("executionDate", new e_2.a_2("executionDate", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("latitude", new e_2.a_2("latitude", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("longitude", new e_2.a_2("longitude", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("routeids", new e_2.a_2("routeids", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("taskSource", new e_2.a_2("taskSource", "INTEGER", true, 0, null, 1));
        _columnsTaskEntity.put("timenum", new e_2.a_2("timenum", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("endTasktime", new e_2.a_2("endTasktime", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("staffName", new e_2.a_2("staffName", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("statusName", new e_2.a_2("statusName", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("isWeekTask", new e_2.a_2("isWeekTask", "INTEGER", true, 0, null, 1));
        _columnsTaskEntity.put("culturaCompanyName", new e_2.a_2("culturaCompanyName", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("content", new e_2.a_2("content", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("address", new e_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("describes", new e_2.a_2("describes", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("images", new e_2.a_2("images", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("videos", new e_2.a_2("videos", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("audios", new e_2.a_2("audios", "TEXT", false, 0, null, 1));
        _columnsTaskEntity.put("clockAbnormal", new e_2.a_2("clockAbnormal", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysTaskEntity = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesTaskEntity = new HashSet<e_2.d_2>(0);
        final e_2 _infoTaskEntity = new e_2("TaskEntity", _columnsTaskEntity, _foreignKeysTaskEntity, _indicesTaskEntity);
        final e_2 _existingTaskEntity = e_2.a(_db, "TaskEntity");
        if (! _infoTaskEntity.equals(_existingTaskEntity)) {
          // The message names an entity class in com.ralnodor.xg.bean.entity, whereas the first
          // two tables report classes in bean.request.
          return new l.b_2(false, "TaskEntity(com.ralnodor.xg.bean.entity.TaskEntity).\n"
                  + " Expected:\n" + _infoTaskEntity + "\n"
                  + " Found:\n" + _existingTaskEntity);
        }
        // Three columns matching the PointList CREATE statement: ids, taskId and a single TEXT
        // column pointList per row.
        final HashMap<String, e_2.a_2> _columnsPointList = new HashMap<String, e_2.a_2>(3);
        _columnsPointList.put("ids", new e_2.a_2("ids", "INTEGER", true, 1, null, 1));
        _columnsPointList.put("taskId", new e_2.a_2("taskId", "TEXT", false, 0, null, 1));
        _columnsPointList.put("pointList", new e_2.a_2("pointList", "TEXT", false, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysPointList = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesPointList = new HashSet<e_2.d_2>(0);
        final e_2 _infoPointList = new e_2("PointList", _columnsPointList, _foreignKeysPointList, _indicesPointList);
        final e_2 _existingPointList = e_2.a(_db, "PointList");
        if (! _infoPointList.equals(_existingPointList)) {
          return new l.b_2(false, "PointList(com.ralnodor.xg.bean.entity.PointList).\n"
                  + " Expected:\n" + _infoPointList + "\n"
                  + " Found:\n" + _existingPointList);
        }
        // Reached only after all four tables have matched their expected descriptions.
        return new l.b_2(true, null);
      }
    }, "959df5333e6001e2bc9eb91fb22d006e", "6474222f030dc2bb7ee4a24aee26ac6d");
    // Builds the configuration from configuration.b and configuration.c plus the open callback.
    // configuration.a then creates the helper returned to the caller.
    final b.r.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.r.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.r.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.r.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected g_2 d() {
    // Both maps are empty because the schema declares no shadow tables and no views. The four
    // names passed after them are the same tables created in the callback's a.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "SaveEventRequest","ClockCardRequest","TaskEntity","PointList");
  }

  @Override
  public DatabaseDao getDao() {
    if (_databaseDao != null) {
      return _databaseDao;
    } else {
      synchronized(this) {
        if(_databaseDao == null) {
          _databaseDao = new DatabaseDaoImpl(this);
        }
        return _databaseDao;
      }
    }
  }
}
