/*
 * Task list answer: list holds the tasks, and futureweeksMap holds the days of the coming week
 * offered for picking. Each day bean extends SelectEntity, so it carries a selection state kept on
 * the client. Only date has a setter, so datetime and week stay as received.
 */
package com.ralnodor.xg.bean.response;

import com.ralnodor.xg.bean.entity.SelectEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;

import java.util.List;

public class TaskResponse {

    /**
     * Either list may be null when the answer leaves it out.
     */
    private List<TaskEntity> list;
    private List<FutureweeksMapBean> futureweeksMap;

    public List<TaskEntity> getList() {
        return list;
    }

    public List<FutureweeksMapBean> getFutureweeksMap() {
        return futureweeksMap;
    }

    /**
     * One day of the coming week: datetime "yyyy-MM-dd" is sent back as planDate, date and week
     * are shown; the selection flag is kept on the client.
     */
    public static class FutureweeksMapBean extends SelectEntity {

        private String datetime;
        private String date;
        private String week;

        public String getDatetime() {
            return datetime;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }
    }
}
