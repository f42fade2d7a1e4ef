/*
 * Shows an error message in a translucent, centred dialog with a cancel action and a punch-code
 * action. The message passed to the constructor is set in onCreate. The punch-code view gets no
 * listener here and is exposed for the caller to wire up once the dialog has been created.
 */
package com.ralnodor.xg.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnodor.xg.R;

public class PunchCardErrorDialog extends Dialog {
    private String content;
    private Window window;
    /**
     * Both views stay null until onCreate has run, so callers must show the dialog before using
     * them.
     */
    public TextView mPunchcard;
    public TextView mTvBack;


    public PunchCardErrorDialog(Activity context,String content) {
        super(context, R.style.DialogBase);
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_punch_error);
        window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.animation_style);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.8f;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(true);
        //打卡
        mPunchcard = findViewById(R.id.tvPunchCode);
        TextView tvErrorContent = findViewById(R.id.tvErrorContent);
        tvErrorContent.setText(content);
        //取消
        mTvBack = findViewById(R.id.tvCancle);
        // Cancel only dismisses the dialog; any other action is left to listeners the caller
        // attaches to mPunchcard.
        mTvBack.setOnClickListener(view -> {
            PunchCardErrorDialog.this.dismiss();
        });
    }

}
