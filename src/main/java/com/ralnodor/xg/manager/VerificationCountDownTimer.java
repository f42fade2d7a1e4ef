/*
 * Drives a verification-code button through a countdown. While the timer runs, each tick disables
 * the button, shows the remaining whole seconds and applies the c3c3c3 background and 989898 text
 * colour. When it finishes, the button shows the resend text, becomes clickable again and takes
 * the fb560a background with white text.
 */
package com.ralnodor.xg.manager;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;

/**
 * 验证码倒计时
 */
public class VerificationCountDownTimer extends CountDownTimer {

    /**
     * May be null, in which case both callbacks return without doing anything.
     */
    private Button mCountDown;

    public VerificationCountDownTimer(long millisInFuture, long countDownInterval, Button countDown) {
        super(millisInFuture, countDownInterval);
        mCountDown = countDown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        //验证码倒计时
        if (mCountDown == null) {
            return;
        }
        mCountDown.setClickable(false);
        // Integer division truncates, so 59999 ms left displays "59 s".
        mCountDown.setText(millisUntilFinished / 1000 + " s");
        mCountDown.setBackgroundResource(R.drawable.shape_bg_c3c3c3_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_989898));
    }

    @Override
    public void onFinish() {
        if (mCountDown == null) {
            return;
        }
        //验证码倒计时
        mCountDown.setText(XGApplication.getInstances().getResources().getString(R.string.text_repetition_verification));
        mCountDown.setClickable(true);
        mCountDown.setBackgroundResource(R.drawable.shape_bg_fb560a_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(),R.color.bbt_color_ffffff_100));
    }

}
