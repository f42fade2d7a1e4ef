/*
 * Collects and submits a report for a temporary task: at least one picture, an optional recorded
 * video and a description, all sent through ReportTempTaskPresenter. Entry goes through
 * startActivity, which requests media permissions first. On commit, checkInput validates the
 * pictures and settles the description. Without a video, commitEvent is posted 2 s later; with a
 * video, uploadFile is called instead, and a commit is posted the same way when an event-bus
 * entity with code 1365 arrives. commitSuccess either shows a completion dialog or returns to
 * LauncherActivity, and finishes. Delayed commits carry this activity as their token so onDestroy
 * can cancel them, and the recorded video file is deleted there.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.os.HandlerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.entity.EventBusEntity;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.TemporaryUploadRequest;
import com.ralnodor.xg.databinding.ActivityTempTaskReportBinding;
import com.ralnodor.xg.function.audiorecorde.IdealRecorder;
import com.ralnodor.xg.function.videorecorde.RecordVideoActivity;
import com.ralnodor.xg.manager.GlideEngine;
import com.ralnodor.xg.presenter.ReportEnentPresenter;
import com.ralnodor.xg.presenter.ReportTempTaskPresenter;
import com.ralnodor.xg.presenter.iview.IReportTemporaryView;
import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.utils.FileUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.adapter.GridImageAdapter;
import com.ralnodor.xg.view.dialog.TaskComplateDialog;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.FlowGridLayoutManager;
import com.ralnodor.xg.view.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 描述：临时部署上报任务
 */
public class TempTaskReportActivity extends BaseActivity<IReportTemporaryView, ReportTempTaskPresenter> implements View.OnClickListener, IReportTemporaryView {

    /**
     * May be null, in which case the requests carry no task id or name.
     */
    private TaskEntity mTaskEntity;
    private ActivityTempTaskReportBinding mViewBinding;
    //视频路径
    private String mVideoPath;
    //描述
    private String mEventDescribe;

    /**
     * Returning true opts this screen into the base class's event-bus handling, which
     * onEventBusMain relies on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected ReportTempTaskPresenter onCreatePresenter() {
        // Supplies the presenter for this view; the code below reaches it as mPresenter.
        return new ReportTempTaskPresenter(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void startActivity(FragmentActivity activity, TaskEntity task) {
        // RxPermissions emits true only when every permission in Constants.MEDIAPERMS is granted;
        // otherwise a toast asks for camera and recording permissions and the screen is not
        // opened.
        new RxPermissions(activity).request(Constants.MEDIAPERMS).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启相机和录音权限");
            } else {
                Intent intent = new Intent(activity, TempTaskReportActivity.class);
                // Same key the confirm screen uses; onCreate reads it back.
                intent.putExtra("key_intent_tempoary", task);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temp_task_report);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("临时任务")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
        // The recorder singleton is initialised with the application context before any media UI
        // is used.
        IdealRecorder.getInstance().init(XGApplication.getInstances());
        // The camera icon is the placeholder while no video is recorded; ivVideoDelete restores
        // it.
        GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);

        mTaskEntity = getIntent()
                .getParcelableExtra("key_intent_tempoary");
        // A null task reaches the binding as null, and the HTML step below is skipped.
        mViewBinding.setTempoaryEntity(mTaskEntity);

        if (mTaskEntity != null) {
            String detail = mTaskEntity.getContent();
            if (!TextUtils.isEmpty(detail)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvTaskDescribe.setText(Html.fromHtml(detail));
                }
            }
        }

        //隐藏语音选项

        mViewBinding.includeMedia.tvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.rvAudio.setVisibility(View.GONE);
        mViewBinding.includeMedia.btnAudio.setVisibility(View.GONE);


        mViewBinding.includeMedia.ivVideo.setOnClickListener(this);
        mViewBinding.includeMedia.ivVideoDelete.setOnClickListener(this);

        mViewBinding.btnCommit.setOnClickListener(this);
        // The picture adapter comes back through initAdapterSuccess.
        mPresenter.initSelectPicture();

        // Three columns with 8 dp gaps, converted to pixels by ScreenUtils.dip2px.
        mViewBinding.includeMedia.rvPicture.setLayoutManager(new FlowGridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mViewBinding.includeMedia.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(8), false));
        //解决编辑框滑动冲突
        mViewBinding.etDescribe.setOnTouchListener((v, event) -> {
            // While the text can scroll, the parent is told not to intercept, so a drag scrolls
            // the text instead of the outer list. On ACTION_UP, interception is allowed again.
            if (canVerticalScroll(mViewBinding.etDescribe)) {
                //通知 List 锁定焦点，禁止拦截
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //通知List回收权限
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText still handle the touch itself.
            return false;
        });
    }

    @Override
    public void initAdapterSuccess(GridImageAdapter adapter) {
        // Caps picture selection at 9 before the grid receives the adapter.
        adapter.setSelectMax(9);
        mViewBinding.includeMedia.rvPicture.setAdapter(adapter);
    }

    @Override
    public void commitSuccess(String content) {
        // Non-empty content is shown in TaskComplateDialog, and the return to LauncherActivity
        // waits until that dialog is dismissed. Empty content returns at once, and both paths
        // finish this screen.
        if (!TextUtils.isEmpty(content)) {
            TaskComplateDialog dialog = new TaskComplateDialog(this, content);
            dialog.show();
            dialog.setOnDismissListener(dialogInterface -> {
                LauncherActivity.startActivity(this);
                finish();
            });
        } else {
            LauncherActivity.startActivity(this);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                //提交事件
                if (checkInput()) {
                    // checkInput must pass first because it sets mEventDescribe, which both commit
                    // paths read.
                    showDialog();

                    // With no recorded video, the description and task identity go straight to
                    // commitEvent; the task name is set only on this path.
                    if (TextUtils.isEmpty(mVideoPath)) {
                        TemporaryUploadRequest request = new TemporaryUploadRequest();
                        request.setDescribes(mEventDescribe);
                        if (mTaskEntity != null) {
                            request.setId(mTaskEntity.getId());
                            request.setName(mTaskEntity.getName());
                        }
                        // The commit runs 2 s later on HandlerService's handler, with the loading
                        // dialog already showing, unless the screen is destroyed first.
                        HandlerCompat.postDelayed(HandlerService.getHandler(), () -> {
                            mPresenter.commitEvent(request);
                        }, this, 2000);
                    } else {
                        //提交视频
                        mPresenter.uploadFile(ReportEnentPresenter.isVideo, mVideoPath, "0");
                    }
                }
                break;
            case R.id.ivVideo:
                // With no video yet, a tap records one, and the result arrives in onActivityResult
                // under CODE_INTENT_RECODE_VIDEO; with a video, the tap previews it.
                if (TextUtils.isEmpty(mVideoPath)) {
                    RecordVideoActivity.start(this, Constants.CODE_INTENT_RECODE_VIDEO);
                } else {
                    Intent intent = new Intent(this, PictureVideoPlayActivity.class);
                    intent.putExtra("videoPath", mVideoPath);
                    intent.putExtra("isExternalPreviewVideo", true);
                    startActivity(intent);
                }
                break;
            case R.id.ivVideoDelete:
                // Clearing the path sends the next commit down the no-video branch and makes the
                // next ivVideo tap record again; the presenter is told to drop its video path too.
                mVideoPath = "";
                mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.GONE);
                mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.GONE);
                mViewBinding.includeMedia.vw.setVisibility(View.GONE);
                GlideEngine.createGlideEngine().loadImage(R.mipmap.icon_camera, mViewBinding.includeMedia.ivVideo, 20);
                mPresenter.deleteVideoPath();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the recording request code is handled; a cancelled recording leaves
        // mVideoPath unchanged.
        switch (resultCode) {
            // 结果回调
            case RESULT_OK:
                switch (requestCode) {
                    case Constants.CODE_INTENT_RECODE_VIDEO:
                        //录制视频回来
                        mVideoPath = data.getStringExtra("key_intent_video_path");
                        if (!TextUtils.isEmpty(mVideoPath)) {
                            GlideEngine.createGlideEngine().loadImage(mVideoPath, mViewBinding.includeMedia.ivVideo, 20);
                            mViewBinding.includeMedia.ivVideoDelete.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.ivPlayVideo.setVisibility(View.VISIBLE);
                            mViewBinding.includeMedia.vw.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The file deleted is whatever mVideoPath holds at this moment, so a recording kept until
        // exit is removed; after ivVideoDelete the path is empty.
        super.onDestroy();
        //删除视频文件
        FileUtils.delete(mVideoPath);
        // A delayed commit still pending would find no presenter.
        HandlerService.getHandler().removeCallbacksAndMessages(this);
        if (mPresenter != null) {
            mPresenter = null;
        }
    }

    /**
     * Pictures come from the shared static Constants.pictureUploadPaths list, and a null or empty
     * list fails with a toast. The description is trimmed, and a blank one is replaced with a
     * default text, so mEventDescribe is never empty after a true return.
     */
    private boolean checkInput() {
        //检查图片
        if (Constants.pictureUploadPaths == null || Constants.pictureUploadPaths.size() <= 0) {
            ToastUtils.showShortToast("请至少选择一张图片");
            return false;
        }

        mEventDescribe = mViewBinding.etDescribe.getText().toString().trim();
        if (TextUtils.isEmpty(mEventDescribe)) {
            mEventDescribe = "暂无上报内容的详细描述";
        }
        return true;
    }

    @Override
    public void onEventBusMain(EventBusEntity entity) {
        super.onEventBusMain(entity);
        switch (entity.getCode()) {
            // 1365 is the only code handled here; it posts the same 2 s delayed commitEvent under
            // this activity's token, carrying the description and id but no task name.
            case 1365:
                TemporaryUploadRequest request = new TemporaryUploadRequest();
                request.setDescribes(mEventDescribe);
                if (mTaskEntity != null) {
                    request.setId(mTaskEntity.getId());
                }
                HandlerCompat.postDelayed(HandlerService.getHandler(), () -> {
                    mPresenter.commitEvent(request);
                }, this, 2000);
                break;
        }
    }

    /**
     * Returns true when the text can move in either direction. For example, a layout height of 500
     * px and a visible area of 300 px give a difference of 200: at scrollY 0 the test 0 < 199 is
     * true, and at scrollY 199 the test scrollY > 0 is true. Content of 100 in a 300 box gives
     * -200, so the result is false at scrollY 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fills the box cannot scroll at all.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
