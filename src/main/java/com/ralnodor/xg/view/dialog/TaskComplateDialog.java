/*
 * Dialog that shows when a task was completed, with a back button and a close icon that both just
 * dismiss it. The completion time comes in through the constructor and is written into the layout
 * in onCreate. The window is centred, full width, animated and 80% opaque.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnodor.xg.R;

public class TaskComplateDialog extends Dialog {


    private Window window = null;
    private String completeTime;

    public TaskComplateDialog(Activity context, String completeTime) {
        super(context, R.style.DialogBase);
        this.completeTime = completeTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_complete);
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        TextView tvCompleteTime = findViewById(R.id.tvCompleteTime);
        // String concatenation turns a null completeTime into the text "null" rather than
        // throwing.
        tvCompleteTime.setText("完成时间： "+completeTime);
        findViewById(R.id.tvBack).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.ivCancle).setOnClickListener(v -> {
            dismiss();
        });
    }
}
