/*
 * Callbacks that TaskHistoryPresenter drives: the point list first, then one marker per point, and
 * the route path to draw.
 */
package com.ralnodor.xg.presenter.iview;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnodor.xg.bean.entity.ClockEneity;

import java.util.List;

public interface ITaskHistoryView {
    void addPunchCardMark(MarkerOptions markOptions);

    void onDrawPath(List<LatLng> latLngs);

    void onGetPointList(List<ClockEneity> list);
}
