/*
 * Inflates the launcher layout through data binding and handles clicks for this screen. Of all
 * view ids, only tvReportEvent does anything: it opens ReportEventActivity, and every other id is
 * ignored.
 */
package com.ralnodor.xg.view.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.databinding.ActivityLauncherLayoutBinding;

public class StandbyLauncherActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLauncherLayoutBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher_layout);
    }


    /**
     * Suppresses the lint warning about using resource ids as switch case constants.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReportEvent:
                ReportEventActivity.startActivity(this);
                break;
        }
    }
}
