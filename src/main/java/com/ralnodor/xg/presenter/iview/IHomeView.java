/*
 * Callbacks a home screen implements to receive a month's task list, upcoming-week task data,
 * statistics, and a phone-code URL from its presenter.
 */
package com.ralnodor.xg.presenter.iview;

import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.response.StatisticsResponse;
import com.ralnodor.xg.bean.response.TaskResponse;

import java.util.List;

public interface IHomeView {

    void onTaskListSuccess(List<TaskEntity> list, String month);

    void onTaskWeekSuccess(List<TaskResponse.FutureweeksMapBean> futureweeksMap);

    void onStatisticsSuccess(StatisticsResponse statistics);

    void onGetPhoneCodeSuccess(String url);
}
