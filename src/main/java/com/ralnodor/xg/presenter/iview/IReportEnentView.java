/*
 * Callbacks delivering a recorded audio with its duration and a ready image-grid adapter.
 */
package com.ralnodor.xg.presenter.iview;

import com.ralnodor.xg.view.adapter.GridImageAdapter;

public interface IReportEnentView {
    void recordAudioSuccess(String audio, long audioTime);

    void initAdapterSuccess(GridImageAdapter adapter);
}
