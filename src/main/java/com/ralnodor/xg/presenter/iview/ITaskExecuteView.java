/*
 * Callbacks for running a task on the map: a current location with a radius, punch-point markers,
 * the route path, a state code from isExact, and the point list with a jump flag.
 */
package com.ralnodor.xg.presenter.iview;

import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnodor.xg.bean.entity.ClockEneity;

import java.util.List;

public interface ITaskExecuteView {
    void onCurrentLocation(LatLng latLng, float radius);

    void addPunchCardMark(MarkerOptions markOptions);

    void onDrawPath(List<LatLng> latLngs);

    void isExact(int state);

    void onGetPonitList(List<ClockEneity> list,boolean isJump);

    void showErrorDialog(ClockEneity clockEneity,String error);
}
