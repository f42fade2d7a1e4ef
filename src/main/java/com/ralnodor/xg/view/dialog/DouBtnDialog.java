/*
 * Confirmation dialog with a title, a message, a confirm label and a cancel button that dismisses
 * it. Its views are looked up in onCreate, which runs on the first show, so setMessage and any
 * listener on the public mSure field only work after show(). The window is centred, full width,
 * animated and drawn at 80% opacity.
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

public class DouBtnDialog extends Dialog {


    public TextView mSure;

    public TextView tvTitle;

    public TextView mMessage;

    private Window window = null;

    public DouBtnDialog(Activity context) {
        super(context, R.style.DialogBase);
    }

    /**
     * Precondition: the dialog has been shown, otherwise the three TextView fields are still null
     * and this throws.
     */
    public void setMessage(String title, String content, String sure) {
        tvTitle.setText(title);
        mMessage.setText(content);
        mSure.setText(sure);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dou_btn);


        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0.8 makes the whole dialog window slightly see-through, including its text.
        lp.alpha = 0.8f;
        window.setAttributes(lp);

        setCanceledOnTouchOutside(true);
        mSure = findViewById(R.id.tvSure);

        tvTitle = findViewById(R.id.tvTitle);
        mMessage = findViewById(R.id.tvMessage);
        findViewById(R.id.tvCancle).setOnClickListener(v -> {
            dismiss();
        });
    }
}
