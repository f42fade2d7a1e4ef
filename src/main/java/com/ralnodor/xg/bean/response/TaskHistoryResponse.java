/*
 * Holds a list of TaskEntity items together with a list of status count beans. These counts are
 * ints, so unlike the String counts in StatisticsResponse they need no parsing and read as 0 when
 * never set.
 */
package com.ralnodor.xg.bean.response;

import com.ralnodor.xg.bean.entity.TaskEntity;

import java.util.List;

public class TaskHistoryResponse {

    /**
     * This is a list even though each bean holds a full set of four counts, so reading code has to
     * pick which element to use and handle a null or empty list.
     */
    private List<MapstatusBean> mapstatus;
    private List<TaskEntity> list;

    public List<MapstatusBean> getMapstatus() {
        return mapstatus;
    }

    public void setMapstatus(List<MapstatusBean> mapstatus) {
        this.mapstatus = mapstatus;
    }

    public List<TaskEntity> getList() {
        return list;
    }

    public void setList(List<TaskEntity> list) {
        this.list = list;
    }

    public static class MapstatusBean {

        private int sumCount;
        private int nodealwith;
        private int completed;
        private int notunfinished;

        public int getSumCount() {
            return sumCount;
        }

        public void setSumCount(int sumCount) {
            this.sumCount = sumCount;
        }

        public int getNodealwith() {
            return nodealwith;
        }

        public void setNodealwith(int nodealwith) {
            this.nodealwith = nodealwith;
        }

        public int getCompleted() {
            return completed;
        }

        public void setCompleted(int completed) {
            this.completed = completed;
        }

        public int getNotunfinished() {
            return notunfinished;
        }

        public void setNotunfinished(int notunfinished) {
            this.notunfinished = notunfinished;
        }
    }
}
