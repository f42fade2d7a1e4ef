package com.ralnodor.xg.presenter.iview;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Callbacks the inspection map presenter uses to push task data, track updates and punch-card
 * markers to the map screen.
 */
public interface IInspectionMapView {
    /**
     * 成功获取信息
     */
    void onGetInfoSuccess(LatLng[] actualLatLngs);

    /**
     * drawPaths is the path to draw and latLng the newest position; the view ignores both when
     * latLng is null.
     */
    void onDrawPath(List<LatLng> drawPaths, LatLng latLng);

    /**
     * 添加打卡mark
     */
    void addPunchCardMark(MarkerOptions option);
}
