/*
 * Collects an incident report and submits it through the presenter: a place picked on a location
 * screen, a detailed address, a title, a type and a grid chosen from dialogs, up to nine photos,
 * recorded audio clips and one optional video. On create it loads the grid list and the event-type
 * list; the type list comes from the static Constants.sTaskType when that is set. Each finished
 * audio recording is uploaded at once. On commit, checkInput copies the trimmed field text into
 * member fields. Without a video, the SaveEventRequest is built from those fields and committed 2
 * s later on HandlerService's handler; with a video, only the video upload starts. A separate
 * event-bus message with code 819 builds the same request and commits it after 1 s. Both delayed
 * commits use this activity as the token, so onDestroy can cancel them before it drops the
 * presenter; onDestroy also deletes the local video and audio files.
 */
package com.ralnodor.xg.view.activitys;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.AudioEntity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.PoiEntity;
import com.ralnodor.xg.bean.request.SaveEventRequest;
import com.ralnodor.xg.bean.response.EventTypeResponse;
import com.ralnodor.xg.bean.response.GridResponse;
import com.ralnodor.xg.databinding.ActivityReportedEventBinding;
import com.ralnodor.xg.function.audiorecorde.AudioPlayManager;
import com.ralnodor.xg.function.audiorecorde.IdealRecorder;
import com.ralnodor.xg.function.videorecorde.RecordVideoActivity;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.presenter.ReportEnentPresenter;
import com.ralnodor.xg.presenter.iview.IReportEnentView;
import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.AudioAdapter;
import com.ralnodor.xg.view.adapter.GridImageAdapter;
import com.ralnodor.xg.view.dialog.EventTypeDialog;
import com.ralnodor.xg.view.dialog.GridDialog;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.FlowGridLayoutManager;
import com.ralnodor.xg.view.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ReportEventActivity extends BaseActivity<IReportEnentView, ReportEnentPresenter>
        implements View.OnClickListener, View.OnFocusChangeListener, IReportEnentView {


    private EventTypeDialog mSelectDialog;
    private GridDialog mGridDialog;
    private ActivityReportedEventBinding mViewBinding;
    private List<EventTypeResponse> mEventTypes;
    private List<GridResponse> mGridLists;
    /**
     * Filled by checkInput from trimmed field text and read when a SaveEventRequest is built.
     * mEventType is used only for the emptiness check; the request sends mEventTypeCode instead.
     */
    private String mEventDescribe, mAddress, mDetailAddress, mEventTitle, mEventType;
    /**
     * Null or empty means there is no video, so commit skips the upload and tapping ivVideo
     * records a new one. It is set from RecordVideoActivity's result and reset to "" by
     * ivVideoDelete.
     */
    private String mVideoPath;
    /**
     * Set only from the location screen's result. While it is null, requests go out without
     * latitude and longitude.
     */
    private PoiEntity mSelectPoi;
    /**
     * checkInput does not check the grid, so if none is picked the request carries id 0 and a null
     * grid name.
     */
    private int mGridId;
    private String mGridName,mEventTypeCode;

    /**
     * Created lazily on the first finished recording. The same list is passed to mAudioAdapter and
     * walked by onDestroy to delete the recorded files.
     */
    private List<AudioEntity> mAudioEntities;
    private AudioAdapter mAudioAdapter;

    @Override
    protected ReportEnentPresenter onCreatePresenter() {
        return new ReportEnentPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Opens the screen only if every permission in Constants.MEDIAPERMS is granted, since
     * RxPermissions emits a single combined boolean. Otherwise it shows a toast and nothing opens.
     */
    public static void startActivity(final FragmentActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Constants.MEDIAPERMS).subscribe(grant -> {
            if (!grant) {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
            } else {
                activity.startActivity(new Intent(activity, ReportEventActivity.class));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any other step here, because every later view access goes
        // through mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_reported_event);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar
                .with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("事件上报")
                .setTvRightOne("一键求助")
                .builder();
        // The recorder is initialised with the application context before initRecordAudio hands
        // the wave view to the presenter.
        IdealRecorder.getInstance().init(XGApplication.getInstances());
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);
        mViewBinding.btnCommit.setOnClickListener(this);
        mViewBinding.etIncidentSite.setOnClickListener(this);
        mViewBinding.etEventType.setOnClickListener(this);
        mViewBinding.etIncidentSite.setOnClickListener(this);
        mViewBinding.etDetailedAddress.setOnFocusChangeListener(this);
        mViewBinding.etTaskTitle.setOnFocusChangeListener(this);
        // While the description can scroll, the parent is asked not to intercept touches, so a
        // drag scrolls the text instead of the page. The request is released on ACTION_UP.
        // Returning false lets the EditText still handle the event.
        mViewBinding.etDescribe.setOnTouchListener((v, event) -> {
            if (canVerticalScroll(mViewBinding.etDescribe)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        initSelectPicture();
        initRecordAudio();
        mViewBinding.llGrid.setVisibility(View.VISIBLE);
        mViewBinding.lineGrid.setVisibility(View.VISIBLE);
        // The grid field gets its click listener only when this call returns a non-empty list. An
        // error is ignored.
        NetWorkManager.getInstance()
                .findAllGrid(new RxObserver<List<GridResponse>>() {
                    @Override
                    protected void onRequestSuccess(List<GridResponse> gridResponses) {
                        if (gridResponses != null && gridResponses.size() > 0) {
                            mGridLists = gridResponses;
                            mViewBinding.etGrid
                                    .setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The dialog is built on first use and reused. The
                                            // item listener is set again on each open, so a pick
                                            // always writes the latest values.
                                            if (mGridDialog == null) {
                                                mGridDialog = new GridDialog(ReportEventActivity.this);
                                            }
                                            if (mGridLists != null) {
                                                mGridDialog.show();
                                                mGridDialog.setDatas(mGridLists);
                                                mGridDialog.mAdapter
                                                        .setOnItemClickListener((itemView, position, item) -> {
                                                            mGridDialog.dismiss();
                                                            GridResponse response = (GridResponse) item;
                                                            mGridId=response.getId();
                                                            mGridName=response.getName();
                                                            mViewBinding.etGrid
                                                                    .setText(mGridName);
                                                        });
                                            }
                                        }
                                    });
                        } else {
                            ToastUtils.showShortToast("暂无网格数据");
                        }
                    }

                    @Override
                    protected void onRequestError(Throwable e) {

                    }
                });
        // A cached type list is used as it is. Otherwise mEventTypes stays null until the request
        // returns a non-null list, and until then tapping etEventType opens nothing.
        if (Constants.sTaskType!=null) {
            mEventTypes=Constants.sTaskType;
        }else {
            NetWorkManager.getInstance().getEventType(new RxObserver<List<EventTypeResponse>>() {
                @Override
                protected void onRequestSuccess(List<EventTypeResponse> eventTypeResponses) {
                    if (eventTypeResponses != null) {
                        mEventTypes = eventTypeResponses;
                    }
                }
                @Override
                protected void onRequestError(Throwable e) {
                }
            });
        }
    }


    @SuppressLint("NewApi")
    private void initSelectPicture() {
        // The presenter builds the picture adapter and passes it back through initAdapterSuccess.
        mPresenter.initSelectPicture();
        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // 每行只会放三个.
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        //最大图片上传限制为9张
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void recordAudioSuccess(String path, long recordTime) {
        // Each recording adds an entry whose duration is stored as a string. The whole list is
        // handed back to the adapter, and the file is also kept on disk until onDestroy.
        if (mAudioEntities == null) {
            mAudioEntities = new ArrayList<>();
        }
        AudioEntity entity = new AudioEntity(String.valueOf(recordTime), path, true);
        mAudioEntities.add(entity);
        mAudioAdapter.putOrNotifyItemDatas(mAudioEntities);
        // 上传录音文件
        mPresenter.uploadFile(ReportEnentPresenter.isAudio, path, String.valueOf(recordTime));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initRecordAudio() {
        mPresenter.initRecordeAudio(mViewBinding.includeMedia.waveLineView);
        mViewBinding.includeMedia.rvAudio.setLayoutManager(new LinearLayoutManager(this));
        mAudioAdapter = new AudioAdapter(R.layout.item_audio_layout, BR.audioEntity, true);
        mViewBinding.includeMedia.rvAudio.setAdapter(mAudioAdapter);
        mViewBinding.includeMedia.waveLineView.setBackGroundColor(ContextCompat
                .getColor(XGApplication.getInstances(), R.color.translucent_background));
        mViewBinding.includeMedia.waveLineView.setLineColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimaryDark));

        // A long press shows the wave line and starts recording. Returning true consumes the
        // press.
        mViewBinding.includeMedia.btnAudio.setOnLongClickListener(view -> {
            mViewBinding.includeMedia.waveLineView.setVisibility(View.VISIBLE);
            mPresenter.startRecordAudio();
            return true;
        });

        // Every touch asks the parent not to intercept, so a held press is not taken over by
        // scrolling. stopRecordAudio runs on every release, including taps that never reached the
        // long press. Returning false keeps long-press detection working.
        mViewBinding.includeMedia.btnAudio.setOnTouchListener((view, motionEvent) -> {
            mViewBinding.includeMedia.btnAudio.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                mPresenter.stopRecordAudio();
            }
            return false;
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                // checkInput must run first, because it stores the values the request reads.
                // Nothing is sent when any check fails.
                if (checkInput()) {
                    showDialog();
                    // 没有视频则直接提交事件，否则先上传视频
                    if (TextUtils.isEmpty(mVideoPath)) {
                        // 视频路径为空就上传事件
                        SaveEventRequest request = new SaveEventRequest();
                        request.setGridid(mGridId);
                        request.setGridName(mGridName);
                        request.setReportperson(AccountManager.getInstance().getUserAccount());
                        request.setPhone(AccountManager.getInstance().getUserPhone());
                        request.setName(mEventTitle);
                        request.setIncidentAddress(mAddress + "  " + mDetailAddress);
                        request.setIncidentDescription(mEventDescribe);
                        request.setType(mEventTypeCode);
                        request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
                        if (mSelectPoi != null) {
                            request.setLatitude(String.valueOf(mSelectPoi.getLatLng().latitude));
                            request.setLongitude(String.valueOf(mSelectPoi.getLatLng().longitude));
                        }
                        // The request is built now from the values checkInput just stored. The
                        // commit itself runs 2000 ms later on HandlerService's handler, unless the
                        // screen is destroyed first.
                        HandlerCompat.postDelayed(HandlerService.getHandler(), ()->mPresenter.commitEvent(request), this, 2000);
                    } else {
                        // 否则上传视频
                        mPresenter.uploadFile(ReportEnentPresenter.isVideo, mVideoPath, "0");
                    }
                }
                break;
            case R.id.etEventType:
                if (mSelectDialog == null) {
                    mSelectDialog = new EventTypeDialog(this);
                }
                // The dialog opens only once a type list is present. A pick stores the type's code
                // for the request but shows its value in the field, and checkInput validates that
                // shown text.
                if (mEventTypes != null) {
                    mSelectDialog.show();
                    mSelectDialog.setDatas(mEventTypes);
                    mSelectDialog.mAdapter
                            .setOnItemClickListener((itemView, position, item) -> {
                                mSelectDialog.dismiss();
                                EventTypeResponse response = (EventTypeResponse) item;
                                mEventTypeCode=response.getCode();
                                mViewBinding.etEventType
                                        .setText(response.getValue());
                            });
                }
                break;
            case R.id.etIncidentSite:
                // The chosen place comes back in onActivityResult under CODE_INTENT_RECODE_POI.
                LocationSelectActivity.startActivity(this, Constants.CODE_INTENT_RECODE_POI);
                break;
            case R.id.ivVideo:
                // 如果没有视频就录制视频
                if (TextUtils.isEmpty(mVideoPath)) {
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    // From API 24, notification-policy access is checked before the system stream
                    // is muted. Without it the settings screen opens and the break skips
                    // recording, so the user must tap again after granting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!notificationManager.isNotificationPolicyAccessGranted()) {
                            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
                            startActivity(intent);
                            break;
                        }
                    }
                    AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    // The system stream is muted before the recorder starts. Nothing in this class
                    // unmutes it.
                    mAudioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
                    RecordVideoActivity.start(this, Constants.CODE_INTENT_RECODE_VIDEO);
                } else {
                    //预览视频
                    Intent previewIntent = new Intent(this, PictureVideoPlayActivity.class);
                    // With a video present, the tap previews it in PictureVideoPlayActivity,
                    // passing the path and the external-preview flag as extras.
                    previewIntent.putExtra("videoPath", mVideoPath);
                    previewIntent.putExtra("isExternalPreviewVideo", true);
                    startActivity(previewIntent);
                }

                break;
            case R.id.ivVideoDelete:
                // Resetting the path to "" makes the next ivVideo tap record again and lets commit
                // skip the upload. The overlay views are hidden and the camera icon is restored.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                mPresenter.deleteVideoPath();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.etDetailedAddress:
                // The index is set whether focus is gained or lost.
                mViewBinding.setIndex(2);
                break;
            case R.id.etTaskTitle:
                mViewBinding.setIndex(3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the video and the location unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constants.CODE_INTENT_RECODE_VIDEO:
                // 获取到视频路径开始展示缩略图
                mVideoPath = data.getStringExtra("key_intent_video_path");
                if (!TextUtils.isEmpty(mVideoPath)) {
                    GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                    mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                    mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                }
                break;
            case Constants.CODE_INTENT_RECODE_POI:
                // A null place leaves the field text as it was, but mSelectPoi becomes null, so
                // later requests carry no coordinates.
                mSelectPoi = data.getParcelableExtra("key_intent_poi");
                if (mSelectPoi != null) {
                    mViewBinding.etIncidentSite.setText(mSelectPoi.getName());
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Recording and playback are stopped whenever the screen leaves the foreground, not only
        // when it closes.
        mPresenter.stopRecordAudio();
        // 退出时关闭音频播放
        AudioPlayManager.getInstance().stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除视频文件
        FileUtils.delete(mVideoPath);
        // 清除所有音频文件
        if (mAudioEntities != null) {
            for (AudioEntity entity : mAudioEntities) {
                // Removes every recorded audio file, including ones already uploaded.
                FileUtils.delete(entity.getCurrentPath());
            }
        }
        // A delayed commit still pending would find no presenter.
        HandlerService.getHandler().removeCallbacksAndMessages(this);
        // The presenter is recycled and cleared only after pending commits are removed, so no
        // queued runnable can reach it.
        if (mPresenter != null) {
            mPresenter.recycler();
            mPresenter = null;
        }
    }

    /**
     * Checks run in a fixed order: site, detailed address, title, type, pictures. The first
     * failure shows its toast and returns false, so later fields are not read into their members
     * on that call.
     */
    private boolean checkInput() {
        // 检查地址
        mAddress = mViewBinding.etIncidentSite.getText().toString().trim();
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.showShortToast("请选择事件发生地址");
            return false;
        }
        // 检查详细地址
        mDetailAddress = mViewBinding.etDetailedAddress.getText().toString().trim();
        if (TextUtils.isEmpty(mDetailAddress)) {
            ToastUtils.showShortToast("请输入事件发生的详细地址");
            return false;
        }

        // 检查事件标题
        mEventTitle = mViewBinding.etTaskTitle.getText().toString().trim();
        if (TextUtils.isEmpty(mEventTitle)) {
            ToastUtils.showShortToast("请输入事件名称");
            return false;
        }

        // 检查事件类型
        mEventType = mViewBinding.etEventType.getText().toString().trim();
        if (TextUtils.isEmpty(mEventType)) {
            ToastUtils.showShortToast("请选择事件类型");
            return false;
        }

        // The picture check reads the static Constants.pictureUploadPaths, not the adapter, so it
        // depends on that shared list being filled.
        if (Constants.pictureUploadPaths == null || Constants.pictureUploadPaths.size() <= 0) {
            ToastUtils.showShortToast("请至少选择一张图片");
            return false;
        }

        // 检查描述
        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        // The description is optional: an empty one is replaced with fixed placeholder text, so
        // the request never sends an empty description.
        if(TextUtils.isEmpty(mEventDescribe)){
            mEventDescribe = "暂无上报内容的详细描述";
        }
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration makes onEventBusMain receive bus events while this screen is alive.
        return true;
    }

    @Override
    public void onEventBusMain(EventBusEntity event) {
        super.onEventBusMain(event);
        // Only code 819 is handled. The request is built from the fields checkInput last stored,
        // so it matches the one built on commit.
        if (event.getCode() == 819) {
            SaveEventRequest request = new SaveEventRequest();
            request.setReportperson(AccountManager.getInstance().getUserAccount());
            request.setPhone(AccountManager.getInstance().getUserPhone());
            request.setName(mEventTitle);
            request.setIncidentAddress(mAddress + "  " + mDetailAddress);
            request.setIncidentDescription(mEventDescribe);
            request.setType(mEventTypeCode);
            request.setGridid(mGridId);
            request.setGridName(mGridName);
            request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
            if (mSelectPoi != null) {
                request.setLatitude(String.valueOf(mSelectPoi.getLatLng().latitude));
                request.setLongitude(String.valueOf(mSelectPoi.getLatLng().longitude));
            }
            // The 1000 ms commit uses this activity as its token, so onDestroy cancels it if it
            // has not run yet.
            HandlerCompat.postDelayed(HandlerService.getHandler(), ()->mPresenter.commitEvent(request), this, 1000);
        }
    }

    /**
     * editText是否可以滚动
     *
     * @param editText 要检查的输入框
     * @return boolean true/false
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //editText控件内容整体高度
        int scrollRange = editText.getLayout().getHeight();
        //editText控件可以显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //内容高度减去显示的高度
        int scrollDifference = scrollRange - scrollExtent;
        // When the content fits exactly, the field cannot scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // If the content is shorter, the difference is negative. For example, with a difference of
        // -160 and scrollY 0, both tests fail, so it returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
