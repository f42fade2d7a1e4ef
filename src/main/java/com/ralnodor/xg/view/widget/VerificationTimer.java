/*
 * Drives the countdown on a verification-code button. While it ticks, the button cannot be
 * clicked, turns grey and shows the remaining seconds. When time runs out, the button becomes
 * clickable again with the retry text and its active colors.
 */
package com.ralnodor.xg.view.widget;

import android.os.CountDownTimer;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;

public class VerificationTimer extends CountDownTimer {

    private Button mCountDown;


    public VerificationTimer(long millisInFuture, long countDownInterval,Button countDownButton) {
        super(millisInFuture, countDownInterval);
        mCountDown = countDownButton;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // With a null button the timer still runs but touches no view.
        if(mCountDown == null){
            return;
        }
        mCountDown.setClickable(false);
        // Integer division truncates, so 59,400 ms left shows "59 s".
        mCountDown.setText(millisUntilFinished / 1000 + " s");
        mCountDown.setBackgroundResource(R.drawable.shape_bg_c3c3c3_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_989898));
    }

    @Override
    public void onFinish() {
        if(mCountDown == null){
            return;
        }
        mCountDown.setText(XGApplication.getInstances().getResources().getString(R.string.text_repetition_verification));
        mCountDown.setClickable(true);
        mCountDown.setBackgroundResource(R.drawable.shape_bg_fb560a_20);
        mCountDown.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_ffffff_100));
    }
}
