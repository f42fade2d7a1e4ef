/*
 * Runs a clock-in screen that receives a task, route and point id and a LatLng through its intent,
 * then gathers pictures, an optional recorded video and a description. The presenter sets up
 * picture selection and hands back the grid adapter, and checkInput reads the chosen pictures from
 * the shared Constants.pictureUploadPaths list. Commit validates this input and, depending on
 * whether a video exists, either schedules a clock-in or starts the video upload. An event bus
 * message with code 1638 schedules the same delayed clock-in. The presenter can open an error
 * dialog whose confirm button resends the clock-in with type "2".
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.os.HandlerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.ClockEneity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.databinding.ActivityPunchCardQrBinding;
import com.ralnodor.xg.function.videorecorde.RecordVideoActivity;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.presenter.ReportTaskPresenter;
import com.ralnodor.xg.presenter.iview.IReportTaskView;
import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.GridImageAdapter;
import com.ralnodor.xg.view.dialog.DouBtnDialog;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.FlowGridLayoutManager;
import com.ralnodor.xg.view.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureVideoPlayActivity;

/**
 * 描述：扫码打卡 拍照并描述
 *
 */
public class PunchCardQRActivity extends BaseActivity<IReportTaskView, ReportTaskPresenter> implements View.OnClickListener, IReportTaskView {
    private ActivityPunchCardQrBinding mViewBinding;
    private String taskId;
    private String routeId;
    private String pointId;
    /**
     * This stays null when the intent carries no location, and commit and the event then do
     * nothing at all.
     */
    private LatLng mLatLng;
    //内容描述
    private String mEventDescribe;
    //视频路径
    private String mVideoPath;
    private DouBtnDialog mErrorDialog;

    /**
     * The four values are written under the keys that onCreate reads back, so both places must use
     * the same key strings.
     */
    public static void startActivity(Context context, String taskId, String routeId, String pointId, LatLng latLng) {
        Intent intent = new Intent(context, PunchCardQRActivity.class);
        intent.putExtra("key_intent_task_id", taskId);
        intent.putExtra("key_intent_task_router_id", routeId);
        intent.putExtra("key_intent_task_point_id", pointId);
        intent.putExtra("key_intent_task_latlng", latLng);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_punch_card_qr);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("扫码打卡")
                .setTvRightOne("事件上报")
                .setTvRightTwo("一键求助")
                .builder();
        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_intent_task_id");
        routeId = intent.getStringExtra("key_intent_task_router_id");
        pointId = intent.getStringExtra("key_intent_task_point_id");
        mLatLng = intent.getParcelableExtra("key_intent_task_latlng");
        // The audio controls of the shared media layout are hidden, which matches the empty
        // recordAudioSuccess below.
        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.btnBack.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        // Runs last, after the layout is bound, because it configures rvPicture.
        initSelectPicture();
    }

    /**
     * 初始化图片选择框
     */
    private void initSelectPicture() {
        // The presenter is asked to set up picture selection first, and the adapter reaches the
        // list later through initAdapterSuccess.
        mPresenter.initSelectPicture();
        // Uses a three-column vertical grid whose gaps are 8 dp turned into pixels.
        FlowGridLayoutManager layoutManager = new FlowGridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mViewBinding.includeMedia.rvPicture.setLayoutManager(layoutManager);
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
    }

    @Override
    protected ReportTaskPresenter onCreatePresenter() {
        return new ReportTaskPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.ivVideo:
                // One view serves two purposes: with a recorded video a tap plays it in the
                // picture library's player, and otherwise it opens the recorder.
                if (!TextUtils.isEmpty(mVideoPath)) {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                    return;
                }
                // The request code passed here is the one onActivityResult matches to accept the
                // recording.
                RecordVideoActivity.start(this, Constants.CODE_INTENT_RECODE_VIDEO);
                break;
            case R.id.ivVideoDelete:
                // Clearing the path makes the next tap record again and sends the next commit down
                // the no-video path.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                break;
            case R.id.btnCommit:
                // Without a location the commit does nothing and shows no message.
                if (mLatLng == null) {
                    return;
                }
                if (checkInput()) {
                    // The dialog is shown before either path starts.
                    showDialog();
                    // Without a video, clock-in is sent 2000 ms later with type "1", unless the
                    // screen is destroyed first. With a video, only the upload is started from
                    // here and clock-in is not called.
                    if (TextUtils.isEmpty(mVideoPath)) {
                        HandlerCompat.postDelayed(HandlerService.getHandler(), () ->
                                mPresenter.clockCard(taskId, routeId, pointId,
                                        new LatLng(mLatLng.latitude, mLatLng.longitude), mEventDescribe, "1"), this, 2000);
                    } else {
                        mPresenter.uploadFile(ReportTaskPresenter.isVideo, mVideoPath, "0");
                    }
                }
                break;
        }
    }

    @Override
    public void showErrorDialog(ClockEneity eneity, String errorMessage) {
        // The dialog is created once and reused, but its confirm listener is replaced on every
        // call, so it always uses the latest entity.
        if (mErrorDialog == null) {
            mErrorDialog = new DouBtnDialog(this);
        }
        mErrorDialog.show();
        mErrorDialog.setMessage("异常打卡提示", errorMessage, "确认打卡");
        mErrorDialog.mSure.setOnClickListener(view -> {
            // This confirmed clock-in uses the point id and coordinates from the entity rather
            // than those from the intent, and sends type "2" instead of "1".
            mPresenter.clockCard(taskId, routeId, eneity.getPointId(),
                    new LatLng(eneity.getLatitude(), eneity.getLongitude()), mEventDescribe, "2");
            mErrorDialog.dismiss();
        });
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adpter) {
        // Lets the grid show and edit the pictures the presenter manages.
        mViewBinding.includeMedia.rvPicture.setAdapter(adpter);
    }

    @Override
    public void recordAudioSuccess(String filePath, long duration) {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorded video file is deleted when the screen closes, whether or not it was
        // uploaded.
        FileUtils.delete(mVideoPath);
        // A delayed clock-in still pending would find no presenter.
        HandlerService.getHandler().removeCallbacksAndMessages(this);
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed recording leaves the current video and its preview as they were.
        if (resultCode != RESULT_OK) {
            // 取消
            return;
        }
        switch (requestCode) {
            case Constants.CODE_INTENT_RECODE_VIDEO:
                // A successful result without a path changes nothing on screen.
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (TextUtils.isEmpty(mVideoPath)) {
                    return;
                }
                // Shows the video as the thumbnail and reveals the delete button, play icon and
                // overlay that the delete case hides again.
                GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                break;
        }
    }

    /*检测输入信息*/
    private boolean checkInput() {
        // Pictures are counted from the shared static list rather than from the adapter; a null or
        // empty list blocks the commit with a toast.
        if (Constants.pictureUploadPaths == null || Constants.pictureUploadPaths.size() <= 0) {
            ToastUtils.showShortToast("请至少选择一张图片");
            return false;
        }
        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(mEventDescribe)) {
            // A blank description is replaced with fixed text, so the clock-in never sends an
            // empty one.
            mEventDescribe = "暂无上报内容的详细描述";
        }
        return true;
    }

    @Override
    public void onEventBusMain(EventBusEntity entity) {
        super.onEventBusMain(entity);
        // Code 1638 is handled with the same location and input checks and the same 2000 ms delay
        // as a commit without a video, but no dialog is shown.
        if (entity.getCode() == 1638) {
            if (mLatLng == null || !checkInput()) {
                return;
            }
            /*加点延时逻辑*/
            HandlerCompat.postDelayed(HandlerService.getHandler(), () ->
                    mPresenter.clockCard(taskId, routeId, pointId,
                            new LatLng(mLatLng.latitude, mLatLng.longitude), mEventDescribe, "1"), this, 2000);
        }
    }
}
