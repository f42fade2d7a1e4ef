/*
 * Inflates the temporary-task detail layout through data binding and keeps the binding in
 * mViewBinding. Nothing else is set up when the screen is created.
 */
package com.ralnodor.xg.view.activitys;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.databinding.ActivityTemporaryTaskDetailBinding;

public class TemporaryTaskLookActivity extends BaseActivity {
    private ActivityTemporaryTaskDetailBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_temporary_task_detail);
    }
}
