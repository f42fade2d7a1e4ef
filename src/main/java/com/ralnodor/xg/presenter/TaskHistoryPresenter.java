/*
 * Loads the details of one finished task by id and hands the results to an attached
 * ITaskHistoryView. On a successful request the response's point list goes to the view and then
 * becomes one map marker per point, each drawn from an inflated layout with a numbered, colored
 * badge. Separately, a stored route string is turned into LatLng points for the view to draw as a
 * path. Request errors are ignored, and every call into the view is guarded by isViewAttached.
 */
package com.ralnodor.xg.presenter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BasePresenter;
import com.ralnodor.xg.bean.entity.BaiDuMarkEntity;
import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.bean.request.OnleIdRequest;
import com.ralnodor.xg.bean.response.TaskHistoryDetailResponse;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.presenter.iview.ITaskHistoryView;
import com.ralnodor.xg.utils.ColorUtils;
import com.ralnodor.xg.utils.FileUtils;

import java.util.List;

public class TaskHistoryPresenter extends BasePresenter<ITaskHistoryView> {

    public void getTaskInfo(String id) {
        NetWorkManager.getInstance().getTaskHistoryDetail(new OnleIdRequest(id), new RxObserver<TaskHistoryDetailResponse>() {
            @Override
            protected void onRequestSuccess(TaskHistoryDetailResponse response) {
                // Points and markers are skipped when the list is null or empty; the path below is
                // still handled, since it depends only on the route string.
                if (response != null && response.getList() != null && response.getList().size() > 0) {
                    if (isViewAttached()) {
                        getIView().onGetPointList(response.getList());
                        addPunchCardMark(response.getList());
                    }
                }
                if (response != null && !TextUtils.isEmpty(response.getClockinroutepoi())) {
                    List<LatLng> latLngs = FileUtils.getObjectList(response.getClockinroutepoi(), LatLng.class);
                    if (isViewAttached()) {
                        getIView().onDrawPath(latLngs);
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }

    private void addPunchCardMark(List<ClockEneity> list) {
        for (int i = 0; i < list.size(); i++) {
            BaiDuMarkEntity baiDuMarkEntity = new BaiDuMarkEntity();
            baiDuMarkEntity.setPointName(list.get(i).getName());
            View view = View.inflate(XGApplication.getInstances().getApplicationContext(), R.layout.item_mark_layout, null);
            TextView tvMarkIndex = view.findViewById(R.id.tvMarkIndex);
            TextView tvMarkText = view.findViewById(R.id.tvMarkName);
            tvMarkIndex.setText(String.valueOf(i + 1));
            tvMarkText.setText(baiDuMarkEntity.getPointName());
            // The cast needs the badge background in item_mark_layout to be a GradientDrawable, or
            // it throws ClassCastException.
            GradientDrawable background = (GradientDrawable) tvMarkIndex.getBackground();
            // Colors come from the 7-entry COLOR_ARRAY_MARK: indexes 0 to 6 use their own entry,
            // later ones wrap with i % 6, so i = 7 takes entry 1 and i = 12 takes entry 0; the
            // badge number shown is i + 1.
            if (i < 7) {
                background.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
                tvMarkText.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i]));
            } else {
                background.setStroke(6, ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));
                tvMarkText.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), ColorUtils.COLOR_ARRAY_MARK[i % 6]));

            }
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            // The inflated view is rendered into the marker icon; the anchor puts the icon's
            // horizontal center, 30% down from its top, on the point.
            MarkerOptions markOptions = new MarkerOptions()
                    .position(latLng)//定位
                    .icon(BitmapDescriptorFactory.fromView(view))//资源
                    .zIndex(8)//设置marker所在的层级
                    .anchor(.5f, 0.3f)
                    .perspective(false);
            if (isViewAttached()) {
                getIView().addPunchCardMark(markOptions);
            }
        }
    }
}
