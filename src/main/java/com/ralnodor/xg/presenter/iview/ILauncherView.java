/*
 * Launcher callbacks: show a dialog for temporary tasks, and receive a phone-code URL.
 */
package com.ralnodor.xg.presenter.iview;

import com.ralnodor.xg.bean.entity.TaskEntity;

import java.util.List;

public interface ILauncherView {
    void showTempoaryDialog(List<TaskEntity> taskEntities);
    void onGetPhoneCodeSuccess(String url);
}
