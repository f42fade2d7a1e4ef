/*
 * Callbacks delivering a ready image-grid adapter and the message of a successful commit.
 */
package com.ralnodor.xg.presenter.iview;

import com.ralnodor.xg.view.adapter.GridImageAdapter;

public interface IReportTemporaryView {
    void initAdapterSuccess(GridImageAdapter adapter);

    void commitSuccess(String message);
}
