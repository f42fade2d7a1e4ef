/*
 * Dialog that presents a temporary task: the TaskEntity is bound into the layout, and its content
 * is rendered as HTML in the description view. Both buttons report the task to the server through
 * uploadTemporaryTask and then dismiss; the go-look button first opens TempTaskConfirmActivity for
 * the task. The report is sent and left to finish on its own, and its success or error is not
 * acted on.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;
import com.ralnodor.xg.bean.request.TemporaryUploadRequest;
import com.ralnodor.xg.bean.response.TemporaryUploadResponse;
import com.ralnodor.xg.databinding.DialogTempoaryLayoutBinding;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.view.activitys.TempTaskConfirmActivity;

public class TempoaryTaskDialog extends Dialog {


    private TaskEntity mTask;

    private Window window = null;
    private DialogTempoaryLayoutBinding mViewBinding;

    public TempoaryTaskDialog(Activity context, TaskEntity task) {
        super(context, R.style.DialogBase);
        this.mTask = task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and then passing the root to setContentView lets the dialog
        // window supply the layout parameters.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tempoary_layout, null, false);
        setContentView(mViewBinding.getRoot());
        mViewBinding.setTempoaryEntity(mTask);
        if(mTask != null){
           String content = mTask.getContent();
            if(!TextUtils.isEmpty(content)){
                // From API 24 the HTML is parsed with the legacy mode flag; older versions only
                // have the single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // An empty or null content skips this, leaving whatever the data binding put
                    // in the description view.
                    mViewBinding.tvDescribe.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY));
                } else {
                    mViewBinding.tvDescribe.setText(Html.fromHtml(content));
                }
            }
        }
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds 20 dp of padding on each side so the full-width window leaves a gap at the screen
        // edges.
        window.getDecorView().setPadding(ScreenUtils.dip2px(20), 0, ScreenUtils.dip2px(20), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.horizontalMargin = ScreenUtils.dip2px(20);
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        findViewById(R.id.tvCancle).setOnClickListener(v -> {
            uploadTemporaryTask(mTask.getId(),mTask.getName());
            dismiss();
        });
        findViewById(R.id.tvGoLook).setOnClickListener(v -> {
            // The activity is started before the report, and both run whatever the report's
            // outcome.
            TempTaskConfirmActivity.startActivity(getContext(), mTask);
            uploadTemporaryTask(mTask.getId(),mTask.getName());
            dismiss();
        });
    }

    /**
     * Builds a request from the task's id and name plus a fixed flag value, identical for both
     * buttons, and sends it through the shared network manager.
     */
    private void uploadTemporaryTask(String id, String name) {
        TemporaryUploadRequest request = new TemporaryUploadRequest();
        request.setId(id);
        request.setName(name);
        request.setOrnottosee("2");
        NetWorkManager.getInstance().uploadTemporaryTask(request, new RxObserver<TemporaryUploadResponse>() {
            // Both callbacks are empty, so neither a success nor a failure produces any visible
            // effect or retry.
            @Override
            protected void onRequestSuccess(TemporaryUploadResponse response) {

            }

            @Override
            protected void onRequestError(Throwable throwable) {

            }
        });
    }
}
