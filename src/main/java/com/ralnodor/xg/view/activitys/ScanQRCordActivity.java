/*
 * Checks the user in at a task point by scanning that point's QR code. startActivity first
 * requests Constants.MEDIAPERMS and launches the screen only when permission is granted, passing
 * task, route and point ids, location and address as extras. onCreate reads these back and shows
 * the address in the prompt. onStart and onStop tie camera preview and recognition to the screen
 * being visible. A scan result matching "id=" plus the point id opens PunchCardQRActivity with the
 * ids and location and closes this screen. Any other result shows a toast and scanning resumes.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.databinding.ActivityQrcordLayoutBinding;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ScanQRCordActivity extends BaseActivity implements QRCodeView.Delegate {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * With RxPermissions, request emits one boolean that is true only if every requested
     * permission is granted; on denial the screen is not opened.
     */
    public static void startActivity(FragmentActivity activity, String taskId, String routeId, String pointId, String address, LatLng latLng) {
        new RxPermissions(activity).request(Constants.MEDIAPERMS).subscribe(isAgree -> {
            if (isAgree) {
                Intent intent = new Intent(activity, ScanQRCordActivity.class);
                // These extra keys must match the ones read in onCreate.
                intent.putExtra("key_intent_task_id", taskId);
                intent.putExtra("key_intent_task_router_id", routeId);
                intent.putExtra("key_intent_task_point_id", pointId);
                intent.putExtra("key_intent_task_latlng", latLng);
                intent.putExtra("key_intent_task_address", address);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
            }
        });
    }

    private ActivityQrcordLayoutBinding mViewBinding;

    private String taskId;
    private String routeId;
    private String pointId;
    private LatLng mLatLng;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_qrcord_layout);
        mViewBinding.zbarView.setDelegate(this);
        Intent intent = getIntent();
        taskId = intent.getStringExtra("key_intent_task_id");
        routeId = intent.getStringExtra("key_intent_task_router_id");
        pointId = intent.getStringExtra("key_intent_task_point_id");
        // The location travels as a Parcelable and is forwarded unchanged to PunchCardQRActivity;
        // the address is used only for the prompt.
        mLatLng = intent.getParcelableExtra("key_intent_task_latlng");
        address = intent.getStringExtra("key_intent_task_address");
        // When the address is null or empty, the prompt keeps the text from the layout.
        if (!TextUtils.isEmpty(address)) {
            mViewBinding.tvWarn.setText("请扫描 " + address + " 的二维码");
        }
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setTvBack("扫码打卡")
                .setNavigationView(mViewBinding.llRoot)
                .setTvRightOne("事件上报")
                .setTvRightTwo("一键求助")
                .builder();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mViewBinding.zbarView.startCamera();  // 打开后置摄像头开始预览，但是并未开始识别
        // Recognition is started here, after the preview, so it resumes each time the screen
        // becomes visible again.
        mViewBinding.zbarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewBinding.zbarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Vibrates for 200 ms on every decoded code, before matching, so a wrong code also gives
        // feedback.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        // Exact string match: for pointId "P7" only "id=P7" is accepted, and "ID=P7" or "id=P7 "
        // is rejected. A missing pointId extra makes the expected text "id=null".
        if (("id=" + pointId).equals(result)) {
            // Recognition stops before navigating, so no second result arrives while this screen
            // is finishing.
            mViewBinding.zbarView.stopSpot();
            PunchCardQRActivity.startActivity(this, taskId, routeId, pointId, mLatLng);
            finish();
        } else {
            ToastUtils.showShortToast("该二维码不匹配当前点位，请确认后再试");
            // Recognition restarts so the user can aim at the right code without leaving the
            // screen.
            mViewBinding.zbarView.startSpotAndShowRect();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
