/*
 * Stores and reloads four record types (SaveEventRequest, ClockCardRequest, PointList and
 * TaskEntity) in a Room-managed SQLite database, implementing CacheEntityDao. The constructor
 * builds one insertion adapter per type, delete-by-ids adapters for the two request types, and
 * three whole-table delete statements, all tied to the same RoomDatabase and reused by every later
 * call. Each write method wraps one adapter or statement call in a transaction that commits only
 * if that call returns normally. Each read method runs a SELECT * ordered by ids descending and
 * copies every row into a fresh object through its setters. The column list in each INSERT, the
 * 1-based bind indexes and the cursor column names must stay in step, because nothing here checks
 * that they match.
 */
package com.ralnodor.xg.sql;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralnodor.xg.bean.entity.PointList;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.ClockCardRequest;
import com.ralnodor.xg.bean.request.SaveEventRequest;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheEntityDao_Impl implements CacheEntityDao {
  // Database that every adapter, shared statement and query in this class runs against; its
  // transaction calls bracket each write.
  private final RoomDatabase __db;

  // Adapters and statements are built once in the constructor and reused, so the SQL text for each
  // is compiled against the database only when first needed, not on every call.
  private final EntityInsertionAdapter<SaveEventRequest> __insertionAdapterOfSaveEventRequest;

  private final EntityInsertionAdapter<ClockCardRequest> __insertionAdapterOfClockCardRequest;

  private final EntityInsertionAdapter<PointList> __insertionAdapterOfPointList;

  private final EntityInsertionAdapter<TaskEntity> __insertionAdapterOfTaskEntity;

  // Delete adapters bind only the ids key, so a delete removes whichever row has that key,
  // whatever the object's other fields hold.
  private final EntityDeletionOrUpdateAdapter<SaveEventRequest> __deletionAdapterOfSaveEventRequest;

  private final EntityDeletionOrUpdateAdapter<ClockCardRequest> __deletionAdapterOfClockCardRequest;

  // Whole-table deletes use SharedSQLiteStatement, which hands out one reusable compiled statement
  // through acquire and takes it back through release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEventAllEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteClockCardAllEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTaskAllEntity;

  // Only builds the adapters and statements; no SQL runs here, so constructing this object touches
  // no table.
  public CacheEntityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds a SaveEventRequest into the 15-column INSERT below, one placeholder per column in the
    // listed order.
    this.__insertionAdapterOfSaveEventRequest = new EntityInsertionAdapter<SaveEventRequest>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an ids of 0, so an object that still has the
        // default key 0 is not written with 0 as its key; any other ids is written as given.
        // INSERT OR ABORT makes a constraint conflict, such as a repeated ids, throw instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `SaveEventRequest` (`ids`,`name`,`reportperson`,`incidentAddress`,`incidentDescription`,`culturaCompanyCode`,`type`,`latitude`,`longitude`,`phone`,`images`,`videos`,`audios`,`detailsaddress`,`remarks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveEventRequest value) {
        // ids is read as a public field and widened to long; placeholder 1 is the nullif argument,
        // so 0 here becomes NULL in the table.
        stmt.bindLong(1, value.ids);
        // Each nullable string column gets bindNull when the getter returns null, because
        // bindString cannot take a null value; the same pattern repeats for placeholders 2 to 15.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getReportperson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportperson());
        }
        if (value.getIncidentAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIncidentAddress());
        }
        if (value.getIncidentDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIncidentDescription());
        }
        if (value.getCulturaCompanyCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCulturaCompanyCode());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLongitude());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getImages() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImages());
        }
        if (value.getVideos() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVideos());
        }
        if (value.getAudios() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudios());
        }
        if (value.getDetailsaddress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDetailsaddress());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemarks());
        }
      }
    };
    // Binds a ClockCardRequest into a 13-column INSERT; every column after ids is a string with
    // the same null check as the event adapter.
    this.__insertionAdapterOfClockCardRequest = new EntityInsertionAdapter<ClockCardRequest>(__db) {
      @Override
      public String createQuery() {
        // Same nullif and OR ABORT handling of the ids key as the event insert; column order here
        // fixes the bind indexes 1 to 13 below.
        return "INSERT OR ABORT INTO `ClockCardRequest` (`ids`,`pointId`,`taskId`,`routeId`,`latitude`,`longitude`,`clockTime`,`images`,`videos`,`audios`,`content`,`clockinWay`,`flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClockCardRequest value) {
        // The ids field is read directly, as in the event adapter, and goes through nullif so 0 is
        // not stored as a key.
        stmt.bindLong(1, value.ids);
        if (value.getPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRouteId());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLongitude());
        }
        if (value.getClockTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClockTime());
        }
        if (value.getImages() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImages());
        }
        if (value.getVideos() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVideos());
        }
        if (value.getAudios() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAudios());
        }
        if (value.getContent() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent());
        }
        if (value.getClockinWay() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClockinWay());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlag());
        }
      }
    };
    // Binds a PointList into a 3-column INSERT; unlike the other types its key is read through
    // getIds rather than a public field.
    this.__insertionAdapterOfPointList = new EntityInsertionAdapter<PointList>(__db) {
      @Override
      public String createQuery() {
        // The pointList column is written as one string, so whatever list the object holds must
        // already be flattened into text before insert.
        return "INSERT OR ABORT INTO `PointList` (`ids`,`taskId`,`pointList`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointList value) {
        // getIds is widened to long for placeholder 1; a value of 0 becomes NULL through nullif,
        // as in the other inserts.
        stmt.bindLong(1, value.getIds());
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getPointList() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPointList());
        }
      }
    };
    // Binds a TaskEntity into a 25-column INSERT, mixing nullable strings with primitive ints and
    // one boolean.
    this.__insertionAdapterOfTaskEntity = new EntityInsertionAdapter<TaskEntity>(__db) {
      @Override
      public String createQuery() {
        // The 25 column names fix the order of bind indexes 1 to 25; adding or moving a column
        // means shifting every later index in bind and keeping getAllTasks' column lookups in
        // step.
        return "INSERT OR ABORT INTO `TaskEntity` (`ids`,`id`,`startdate`,`enddate`,`status`,`name`,`taskType`,`executionDate`,`latitude`,`longitude`,`routeids`,`taskSource`,`timenum`,`endTasktime`,`staffName`,`statusName`,`isWeekTask`,`culturaCompanyName`,`content`,`address`,`describes`,`images`,`videos`,`audios`,`clockAbnormal`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskEntity value) {
        stmt.bindLong(1, value.ids);
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnddate());
        }
        // status comes from a primitive getter, so it has no null branch and is always bound as a
        // number.
        stmt.bindLong(5, value.getStatus());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getTaskType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskType());
        }
        if (value.getExecutionDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExecutionDate());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getRouteids() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRouteids());
        }
        // taskSource is also a primitive and bound without a null check at index 12.
        stmt.bindLong(12, value.getTaskSource());
        if (value.getTimenum() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimenum());
        }
        if (value.getEndTasktime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEndTasktime());
        }
        if (value.getStaffName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStaffName());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatusName());
        }
        // SQLite has no boolean type, so isWeekTask is stored as 1 for true and 0 for false;
        // getAllTasks reverses this.
        final int _tmp;
        _tmp = value.isWeekTask() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        if (value.getCulturaCompanyName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCulturaCompanyName());
        }
        if (value.getContent() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContent());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddress());
        }
        if (value.getDescribes() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescribes());
        }
        if (value.getImages() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImages());
        }
        if (value.getVideos() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getVideos());
        }
        if (value.getAudios() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAudios());
        }
        // clockAbnormal closes the list at index 25 as a plain number with no null case.
        stmt.bindLong(25, value.getClockAbnormal());
      }
    };
    // Deletes one SaveEventRequest row matched only by ids; handle returns how many rows that
    // removed.
    this.__deletionAdapterOfSaveEventRequest = new EntityDeletionOrUpdateAdapter<SaveEventRequest>(__db) {
      @Override
      public String createQuery() {
        // With ids as the only condition, an object whose ids is 0 or not yet saved matches no row
        // and the delete counts 0.
        return "DELETE FROM `SaveEventRequest` WHERE `ids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SaveEventRequest value) {
        // Only the key is bound; other field values on the passed object are ignored.
        stmt.bindLong(1, value.ids);
      }
    };
    // Same delete-by-ids rule for ClockCardRequest rows.
    this.__deletionAdapterOfClockCardRequest = new EntityDeletionOrUpdateAdapter<ClockCardRequest>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ClockCardRequest` WHERE `ids` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClockCardRequest value) {
        stmt.bindLong(1, value.ids);
      }
    };
    // Clears every SaveEventRequest row; there is no WHERE clause and no bound argument.
    this.__preparedStmtOfDeleteEventAllEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SaveEventRequest";
        return _query;
      }
    };
    // Clears every ClockCardRequest row.
    this.__preparedStmtOfDeleteClockCardAllEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ClockCardRequest";
        return _query;
      }
    };
    // Clears every TaskEntity row; PointList has no matching clear statement here.
    this.__preparedStmtOfDeleteTaskAllEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskEntity";
        return _query;
      }
    };
  }

  // Inserts one event and returns the key SQLite assigned or was given, boxed as Long; for
  // example, an object with ids 0 inserted into a table whose highest key is 7 would get back the
  // key the table assigns, and that is what callers see.
  @Override
  public Long insertEvnetEntity(SaveEventRequest entity) {
    // Room's guard run before blocking work, so this call fails fast if the thread is inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside an explicit transaction so that a thrown constraint error leaves
    // nothing half written.
    __db.beginTransaction();
    try {
      // insertAndReturnId runs the OR ABORT insert; a conflicting ids throws here and skips
      // setTransactionSuccessful below.
      long _result = __insertionAdapterOfSaveEventRequest.insertAndReturnId(entity);
      // Marks the transaction to commit; without this line endTransaction rolls the insert back
      // even on success.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, so an exception still releases the database.
      __db.endTransaction();
    }
  }

  // Same flow as insertEvnetEntity, returning the stored key of the clock card row.
  @Override
  public Long insertClockCardEntity(ClockCardRequest entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfClockCardRequest.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one PointList and returns nothing, so the caller never learns the key that nullif let
  // the table assign.
  @Override
  public void insertPointEntitys(PointList entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict throws out of this call and the finally block rolls the transaction
      // back.
      __insertionAdapterOfPointList.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every TaskEntity in the list inside one transaction, so either all rows are stored or,
  // if any insert throws, none are.
  @Override
  public void insertTasksEntity(List<TaskEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter inserts the items one by one with the same compiled statement; an empty list
      // inserts nothing and still commits.
      __insertionAdapterOfTaskEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one event by ids and returns the number of rows removed, which is 1 when a row matched
  // and 0 when none did.
  @Override
  public int deleteEventEntity(SaveEventRequest entity) {
    // The count starts at 0 and is added to once, so the return value is exactly what handle
    // reports.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the ids and runs the DELETE, returning the affected-row count.
      _total += __deletionAdapterOfSaveEventRequest.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-row delete by ids for clock cards, with the same 0 or 1 result.
  @Override
  public int deleteClockCardEntity(ClockCardRequest entity) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfClockCardRequest.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the event table; returns nothing, so callers cannot tell how many rows went.
  @Override
  public void deleteEventAllEntity() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventAllEntity.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports a row count, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released; both run in finally so a failed
      // delete still frees them.
      __db.endTransaction();
      __preparedStmtOfDeleteEventAllEntity.release(_stmt);
    }
  }

  // Empties the clock card table with the same acquire, transaction and release order as
  // deleteEventAllEntity.
  @Override
  public void deleteClockCardAllEntity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClockCardAllEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClockCardAllEntity.release(_stmt);
    }
  }

  // Empties the task table; point lists stored by insertPointEntitys are left in place.
  @Override
  public void deleteTaskAllEntity() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskAllEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTaskAllEntity.release(_stmt);
    }
  }

  // Returns every stored event, newest key first, as a new list; an empty table yields an empty
  // list.
  @Override
  public List<SaveEventRequest> getAllEvevnts() {
    // SQLite matches identifiers without regard to case, so IDS here orders by the ids column,
    // highest first; keys 3, 9 and 5 come back as 9, 5, 3.
    final String _sql = "SELECT * FROM SaveEventRequest ORDER BY IDS DESC";
    // RoomSQLiteQuery.acquire takes a pooled query object for this SQL with 0 bind arguments; it
    // must be returned through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal, so the cursor
    // reads live rows and must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, which catches a schema that no longer matches these names.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfReportperson = CursorUtil.getColumnIndexOrThrow(_cursor, "reportperson");
      final int _cursorIndexOfIncidentAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "incidentAddress");
      final int _cursorIndexOfIncidentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "incidentDescription");
      final int _cursorIndexOfCulturaCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "culturaCompanyCode");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final int _cursorIndexOfDetailsaddress = CursorUtil.getColumnIndexOrThrow(_cursor, "detailsaddress");
      final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, "remarks");
      // The list is sized from the row count, so no resizing happens while rows are added.
      final List<SaveEventRequest> _result = new ArrayList<SaveEventRequest>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and runs zero
      // times on an empty table.
      while(_cursor.moveToNext()) {
        final SaveEventRequest _item;
        _item = new SaveEventRequest();
        // ids is read back with getInt into the public field, the reverse of the bindLong in the
        // insert adapter.
        _item.ids = _cursor.getInt(_cursorIndexOfIds);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpReportperson;
        _tmpReportperson = _cursor.getString(_cursorIndexOfReportperson);
        _item.setReportperson(_tmpReportperson);
        final String _tmpIncidentAddress;
        _tmpIncidentAddress = _cursor.getString(_cursorIndexOfIncidentAddress);
        _item.setIncidentAddress(_tmpIncidentAddress);
        final String _tmpIncidentDescription;
        _tmpIncidentDescription = _cursor.getString(_cursorIndexOfIncidentDescription);
        _item.setIncidentDescription(_tmpIncidentDescription);
        final String _tmpCulturaCompanyCode;
        _tmpCulturaCompanyCode = _cursor.getString(_cursorIndexOfCulturaCompanyCode);
        _item.setCulturaCompanyCode(_tmpCulturaCompanyCode);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _item.setImages(_tmpImages);
        final String _tmpVideos;
        _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
        _item.setVideos(_tmpVideos);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item.setAudios(_tmpAudios);
        final String _tmpDetailsaddress;
        _tmpDetailsaddress = _cursor.getString(_cursorIndexOfDetailsaddress);
        _item.setDetailsaddress(_tmpDetailsaddress);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally so both are freed even if a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every clock card, highest ids first, built field by field through setters in the same
  // way as getAllEvevnts.
  @Override
  public List<ClockCardRequest> getAllClockCards() {
    final String _sql = "SELECT * FROM ClockCardRequest ORDER BY IDS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfClockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "clockTime");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfClockinWay = CursorUtil.getColumnIndexOrThrow(_cursor, "clockinWay");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      // Capacity matches the row count; the ids column is then read into the public field and each
      // string column through its setter.
      final List<ClockCardRequest> _result = new ArrayList<ClockCardRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClockCardRequest _item;
        _item = new ClockCardRequest();
        _item.ids = _cursor.getInt(_cursorIndexOfIds);
        final String _tmpPointId;
        _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
        _item.setPointId(_tmpPointId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpRouteId;
        _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
        _item.setRouteId(_tmpRouteId);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpClockTime;
        _tmpClockTime = _cursor.getString(_cursorIndexOfClockTime);
        _item.setClockTime(_tmpClockTime);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _item.setImages(_tmpImages);
        final String _tmpVideos;
        _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
        _item.setVideos(_tmpVideos);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item.setAudios(_tmpAudios);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpClockinWay;
        _tmpClockinWay = _cursor.getString(_cursorIndexOfClockinWay);
        _item.setClockinWay(_tmpClockinWay);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every PointList row, highest ids first; the three columns map back through setIds,
  // setTaskId and setPointList.
  @Override
  public List<PointList> getAllPoints() {
    final String _sql = "SELECT * FROM PointList ORDER BY IDS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPointList = CursorUtil.getColumnIndexOrThrow(_cursor, "pointList");
      final List<PointList> _result = new ArrayList<PointList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointList _item;
        _item = new PointList();
        // The key goes through setIds here rather than a public field, matching the getIds call
        // the insert adapter uses.
        final int _tmpIds;
        _tmpIds = _cursor.getInt(_cursorIndexOfIds);
        _item.setIds(_tmpIds);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpPointList;
        _tmpPointList = _cursor.getString(_cursorIndexOfPointList);
        _item.setPointList(_tmpPointList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every TaskEntity, highest ids first, reading ints and strings column by column and
  // rebuilding the boolean from its stored number.
  @Override
  public List<TaskEntity> getAllTasks() {
    final String _sql = "SELECT * FROM TaskEntity ORDER BY IDS DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 25 lookups run before the loop; the names must match the INSERT column list of the
      // task adapter.
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "taskType");
      final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfRouteids = CursorUtil.getColumnIndexOrThrow(_cursor, "routeids");
      final int _cursorIndexOfTaskSource = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSource");
      final int _cursorIndexOfTimenum = CursorUtil.getColumnIndexOrThrow(_cursor, "timenum");
      final int _cursorIndexOfEndTasktime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTasktime");
      final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfIsWeekTask = CursorUtil.getColumnIndexOrThrow(_cursor, "isWeekTask");
      final int _cursorIndexOfCulturaCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "culturaCompanyName");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDescribes = CursorUtil.getColumnIndexOrThrow(_cursor, "describes");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final int _cursorIndexOfClockAbnormal = CursorUtil.getColumnIndexOrThrow(_cursor, "clockAbnormal");
      final List<TaskEntity> _result = new ArrayList<TaskEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskEntity _item;
        _item = new TaskEntity();
        _item.ids = _cursor.getInt(_cursorIndexOfIds);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpStartdate;
        _tmpStartdate = _cursor.getString(_cursorIndexOfStartdate);
        _item.setStartdate(_tmpStartdate);
        final String _tmpEnddate;
        _tmpEnddate = _cursor.getString(_cursorIndexOfEnddate);
        _item.setEnddate(_tmpEnddate);
        // status, taskSource and clockAbnormal are read with getInt, mirroring the bindLong calls
        // used to store them.
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTaskType;
        _tmpTaskType = _cursor.getString(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final String _tmpExecutionDate;
        _tmpExecutionDate = _cursor.getString(_cursorIndexOfExecutionDate);
        _item.setExecutionDate(_tmpExecutionDate);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpRouteids;
        _tmpRouteids = _cursor.getString(_cursorIndexOfRouteids);
        _item.setRouteids(_tmpRouteids);
        final int _tmpTaskSource;
        _tmpTaskSource = _cursor.getInt(_cursorIndexOfTaskSource);
        _item.setTaskSource(_tmpTaskSource);
        final String _tmpTimenum;
        _tmpTimenum = _cursor.getString(_cursorIndexOfTimenum);
        _item.setTimenum(_tmpTimenum);
        final String _tmpEndTasktime;
        _tmpEndTasktime = _cursor.getString(_cursorIndexOfEndTasktime);
        _item.setEndTasktime(_tmpEndTasktime);
        final String _tmpStaffName;
        _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
        _item.setStaffName(_tmpStaffName);
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        _item.setStatusName(_tmpStatusName);
        // Reverses the 1 and 0 encoding used at insert: any non-zero stored value reads back as
        // true, so 1 gives true and 0 gives false.
        final boolean _tmpIsWeekTask;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsWeekTask);
        _tmpIsWeekTask = _tmp != 0;
        _item.setWeekTask(_tmpIsWeekTask);
        final String _tmpCulturaCompanyName;
        _tmpCulturaCompanyName = _cursor.getString(_cursorIndexOfCulturaCompanyName);
        _item.setCulturaCompanyName(_tmpCulturaCompanyName);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpDescribes;
        _tmpDescribes = _cursor.getString(_cursorIndexOfDescribes);
        _item.setDescribes(_tmpDescribes);
        final String _tmpImages;
        _tmpImages = _cursor.getString(_cursorIndexOfImages);
        _item.setImages(_tmpImages);
        final String _tmpVideos;
        _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
        _item.setVideos(_tmpVideos);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item.setAudios(_tmpAudios);
        final int _tmpClockAbnormal;
        _tmpClockAbnormal = _cursor.getInt(_cursorIndexOfClockAbnormal);
        _item.setClockAbnormal(_tmpClockAbnormal);
        _result.add(_item);
      }
      // The caller receives a new list each time; changes to it or its items do not reach the
      // table until they are inserted again.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
