/*
 * Lets the signed-in user replace the account's phone number after confirming with an SMS code.
 * onCreate reads the current number from AccountManager and shows it. The verification button asks
 * the server to send a code to that current number. The confirm button validates the typed new
 * number and the code, then sends old number, new number and code in one request. After the server
 * accepts, the new number is written to the default MMKV store and the screen closes.
 * checkAllInput fills mPhone and mSmsCode as a side effect, and the confirm request reads them
 * only after it returns true.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.request.SmsCodeRequest;
import com.ralnodor.xg.bean.request.UploadPhoneRequest;
import com.ralnodor.xg.databinding.ActivityRetrievePhoneBinding;
import com.ralnodor.xg.interfaces.NoDoubleClickListener;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.RegexUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.VerificationTimer;
import com.tencent.mmkv.MMKV;

public class RetrievePhoneActivity extends BaseActivity implements View.OnFocusChangeListener {

    /**
     * Builds an explicit intent with no extras; everything the screen shows comes from
     * AccountManager in onCreate.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RetrievePhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Created in onCreate with a 60000 ms total and 1000 ms step (60 steps), bound to
     * btnVerification; onDestroy cancels it.
     */
    private VerificationTimer mVerificationTimer;
    /**
     * mPhone and mSmsCode hold the trimmed values from the last checkAllInput call; they are only
     * complete after that call returns true.
     */
    private String mPhone;
    /**
     * Read once in onCreate; used both as the SMS target and as the old number in the update
     * request.
     */
    private String mOldPhone;
    private String mSmsCode;
    private ActivityRetrievePhoneBinding mViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_phone);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setTvBack("更改手机号")
                .setNavigationView(mViewBinding.llRoot)
                .builder();
        // Both inputs share this activity as focus listener, and onFocusChange maps each one to an
        // index on the binding.
        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        mOldPhone = AccountManager.getInstance().getUserPhone();
        mViewBinding.tvOldPhone.setText("当前手机号 " + mOldPhone);
        mVerificationTimer = new VerificationTimer(60000L, 1000, mViewBinding.btnVerification);
        //发送验证码
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                SmsCodeRequest request = new SmsCodeRequest();
                // The code goes to the current number, not the typed one, so no input check runs
                // before sending; the new number is validated only on confirm.
                request.setPhone(mOldPhone);
                request.setDescription("UPDATE_USER_PHONE");
                NetWorkManager.getInstance().sendSmsCode(request, new RxObserver<String>() {
                    @Override
                    protected void onRequestSuccess(String result) {
                        // The countdown starts only after the server accepts the send; on error
                        // only the message is toasted and the button stays usable.
                        mVerificationTimer.start();
                        AppUtils.getInstance().hideIMM(RetrievePhoneActivity.this);
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

            }
        });
        //确定修改
        mViewBinding.btnSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // On failure checkAllInput has already shown a toast, so nothing else happens
                // here.
                if (checkAllInput()) {
                    UploadPhoneRequest request = new UploadPhoneRequest();
                    request.setOldPhone(mOldPhone);
                    request.setNewPhone(mPhone);
                    request.setCode(mSmsCode);
                    NetWorkManager.getInstance().uploadPhone(request, new RxObserver<String>() {
                        @Override
                        protected void onRequestSuccess(String result) {
                            // The store is updated only inside the success callback, so a rejected
                            // update leaves the saved number as it was.
                            MMKV.defaultMMKV().encode("key_mmkv_user_phone", mPhone);
                            ToastUtils.showShortToast("修改成功");
                            finish();
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Runs on both gaining and losing focus because hasFocus is ignored; the phone field sets
        // index 2 and the code field index 1, and any other view is never registered.
        switch (v.getId()) {
            case R.id.etPhone:
                mViewBinding.setIndex(2);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks on the button after the screen is gone.
        mVerificationTimer.cancel();
    }

    /**
     * Stops at the first failing check. The phone is checked before the code, so when the phone
     * fails, mSmsCode keeps whatever it held before. Input " 13800000000 " is trimmed, and only
     * then passed to RegexUtils.isMobileExact.
     */
    private boolean checkAllInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        mSmsCode = mViewBinding.etVerification.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)) {
            ToastUtils.showShortToast("请输入短信验证码");
            return false;
        }
        return true;
    }

    /**
     * Same phone check as the first step of checkAllInput, without reading the code field.
     */
    private boolean checkPhoneInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
