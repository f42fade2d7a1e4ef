/*
 * Shown after an event report: the back and help bar is set up, and two buttons lead either to
 * RecordEventActivity or to LauncherActivity, closing this screen in both cases.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.view.widget.CommonNavigationBar;

/**
 * Uses the raw BaseActivity type, with no view or presenter types.
 */
public class ReportSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ReportSuccessActivity.class));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_success);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar
                .with(this)
                .setNavigationView(findViewById(R.id.llRoot))
                .setTvBack("事件上报")
                .setTvRightOne("一键求助")
                .builder();
        findViewById(R.id.btnGoHome).setOnClickListener(this);
        findViewById(R.id.btnGoEvent).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // This screen is finished before RecordEventActivity opens with false as its flag, so
            // pressing back there does not return here.
            case R.id.btnGoEvent:
                finish();
                RecordEventActivity.startActivity(this,false);
                break;
            case R.id.btnGoHome:
                // The home screen opens first, and then this screen is finished.
                LauncherActivity.startActivity(this);
                finish();
                break;
                default:
        }
    }
}
