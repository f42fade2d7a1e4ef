/*
 * Groups three parts of task data: a route point list of ClockEneity, one SPatrolTaskBean with an
 * id and a clockintaskroutepoi string, and a list of SPatrolPointRecordEntity. All three start
 * null.
 */
package com.ralnodor.xg.bean.response;

import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.bean.entity.SPatrolPointRecordEntity;

import java.util.List;

public class TaskInfoResponse {

    private List<ClockEneity> pointMapByRouteList;

    private SPatrolTaskBean sPatrolTask;
    /**
     * Each SPatrolPointRecordEntity in this list holds only the int exact, which is 0 if unset.
     */
    private List<SPatrolPointRecordEntity> SPatrolPointRecordList;

    /**
     * getSPatrolTask and getsPatrolTask read the same field, and both setters write it, so either
     * pair can be used and the two never disagree.
     */
    public SPatrolTaskBean getSPatrolTask() {
        return sPatrolTask;
    }

    public void setSPatrolTask(SPatrolTaskBean sPatrolTask) {
        this.sPatrolTask = sPatrolTask;
    }

    public List<ClockEneity> getPointMapByRouteList() {
        return pointMapByRouteList;
    }

    public void setPointMapByRouteList(List<ClockEneity> pointMapByRouteList) {
        this.pointMapByRouteList = pointMapByRouteList;
    }

    public SPatrolTaskBean getsPatrolTask() {
        return sPatrolTask;
    }

    public void setsPatrolTask(SPatrolTaskBean sPatrolTask) {
        this.sPatrolTask = sPatrolTask;
    }

    public List<SPatrolPointRecordEntity> getSPatrolPointRecordList() {
        return SPatrolPointRecordList;
    }

    public void setSPatrolPointRecordList(List<SPatrolPointRecordEntity> SPatrolPointRecordList) {
        this.SPatrolPointRecordList = SPatrolPointRecordList;
    }

    public static class SPatrolTaskBean {

        /**
         * id is an int, so a missing value reads as 0 rather than null.
         */
        private int id;

        private String clockintaskroutepoi;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClockintaskroutepoi() {
            return clockintaskroutepoi;
        }

        public void setClockintaskroutepoi(String clockintaskroutepoi) {
            this.clockintaskroutepoi = clockintaskroutepoi;
        }
    }
}
