/*
 * Stores and reads back local copies of patrol-point data, the task list, and clock-in and event
 * records kept while offline. Every insert replaces any row whose primary key already exists
 * instead of failing, and the clock-in and event inserts return the id of the row written. Each
 * table can be read whole or cleared whole, and clock-in and event records can also be removed one
 * at a time.
 */
package com.ralnodor.xg.sql;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralnodor.xg.bean.entity.PointList;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.ClockCardRequest;
import com.ralnodor.xg.bean.request.SaveEventRequest;

import java.util.List;

@Dao
public interface CacheEntityDao {

    /**
     * 添加巡检点数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPointEntitys(PointList pointListSList);

    /**
     * 获取巡店巡检数据
     */
    @Query("SELECT * FROM PointEntity")
    List<PointList> getAllPoints();


    /**
     * 添加任务列表
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTasksEntity(List<TaskEntity> tasks);

    /**
     * 获取任务列表
     */
    @Query("SELECT * FROM TaskEntity")
    List<TaskEntity> getAllTasks();

    /**
     * 删除任务列表数据
     */
    @Query("DELETE FROM TaskEntity")
    void deleteTaskAllEntity();

    /**
     * 添加离线的上下班打卡
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertClockCardEntity(ClockCardRequest entity);

    /**
     * 获取本地的上下班打卡
     */
    @Query("SELECT * FROM ClockCardRequest")
    List<ClockCardRequest> getAllClockCards();

    /**
     * 删除所有本地的打卡数据
     */
    @Query("DELETE FROM ClockCardRequest")
    void deleteClockCardAllEntity();

    /**
     * 删除本地打卡数据
     */
    @Delete
    int deleteClockCardEntity(ClockCardRequest request);

    /**
     * 添加离线事件
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertEvnetEntity(SaveEventRequest saveEventRequest);

    /**
     * 获取数据库中的上报事件列表
     */
    @Query("SELECT * FROM SaveEventRequest")
    List<SaveEventRequest> getAllEvevnts();

    /**
     * 删除数据库中的上报事件
     */
    @Query("DELETE FROM SaveEventRequest")
    void deleteEventAllEntity();

    /**
     * 删除本地上报事件
     */
    @Delete
    int deleteEventEntity(SaveEventRequest request);
}
