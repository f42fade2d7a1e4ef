/*
 * Callbacks delivering recorded audio with its duration, a ready image-grid adapter, and an error
 * to show for a punch point.
 */
package com.ralnodor.xg.presenter.iview;

import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.view.adapter.GridImageAdapter;

public interface IReportTaskView {
    void recordAudioSuccess(String audio, long audioTime);
    void initAdapterSuccess(GridImageAdapter adapter);

    void showErrorDialog(ClockEneity clockEneity,String error);

}
