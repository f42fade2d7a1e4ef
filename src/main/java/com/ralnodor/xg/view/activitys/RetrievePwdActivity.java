/*
 * Resets the account password by phone number and SMS code. The verification button validates the
 * typed number, asks the server to send a code to it, and starts a 60-step countdown once the
 * server accepts. The confirm button runs checkAllInput, which reads and checks all four fields
 * and stores them in fields. It then sends the number, the code and MD5 hashes of the password and
 * its confirmation in one request, and closes the screen on success. The number is read again on
 * confirm, so the request uses what the field holds then, which can differ from the number the
 * code was sent to.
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
import com.ralnodor.xg.bean.request.UploadPasswdRequest;
import com.ralnodor.xg.databinding.ActivityRetrievePwdBinding;
import com.ralnodor.xg.interfaces.NoDoubleClickListener;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.Md5Utils;
import com.ralnodor.xg.utils.RegexUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.widget.CommonNavigationBar;
import com.ralnodor.xg.view.widget.VerificationTimer;

public class RetrievePwdActivity extends BaseActivity implements View.OnFocusChangeListener {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Explicit intent with no extras; the phone number is typed on this screen rather than passed
     * in.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RetrievePwdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built in onCreate; onDestroy cancels it and drops the reference.
     */
    private VerificationTimer mVerificationTimer;

    private ActivityRetrievePwdBinding mViewBinding;
    /**
     * These four values are written only by checkPhoneInput and checkAllInput and are read by the
     * request builders right after a check returns true.
     */
    private String mPhone;
    private String mSmsCode;
    private String mPwd;
    private String mAffirmPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pwd);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setTvBack("找回密码")
                .setNavigationView(mViewBinding.llRoot)
                .builder();
        // All four inputs share one focus listener; onFocusChange tells them apart by view id.
        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        mViewBinding.etPassword.setOnFocusChangeListener(this);
        mViewBinding.etAffirmPassword.setOnFocusChangeListener(this);
        // 60000 ms total with a 1000 ms step gives 60 steps on btnVerification.
        mVerificationTimer = new VerificationTimer(60000L, 1000, mViewBinding.btnVerification);
        //发送验证码
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Here the SMS target comes from the input, so the number must pass the format
                // check first; checkPhoneInput also sets mPhone.
                if (checkPhoneInput()) {
                    SmsCodeRequest request = new SmsCodeRequest();
                    request.setPhone(mPhone);
                    request.setDescription("UPDATE_USER_PASSWD");
                    NetWorkManager.getInstance().sendSmsCode(request, new RxObserver<String>() {
                        @Override
                        protected void onRequestSuccess(String result) {
                            // The countdown starts only after the server accepted the send; on
                            // error the button stays usable and the message is toasted.
                            mVerificationTimer.start();
                            AppUtils.getInstance().hideIMM(RetrievePwdActivity.this);
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });


                }
            }
        });
        //确定修改
        mViewBinding.btnSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // checkAllInput refreshes mPhone, mSmsCode, mPwd and mAffirmPwd, so the request
                // always reflects the fields at the moment of this click.
                if (checkAllInput()) {
                    UploadPasswdRequest request = new UploadPasswdRequest();
                    request.setPhone(mPhone);
                    request.setCode(mSmsCode);
                    // Only the MD5 of the password, taken as UTF-8 and lowercased, goes into the
                    // request. checkAllInput has already ensured mPwd equals mAffirmPwd, so both
                    // hashes are identical. The lowercasing makes the letter case independent of
                    // what Md5Utils returns.
                    request.setPassword(Md5Utils.md5(mPwd, "UTF-8").toLowerCase());
                    request.setConfirmPassword(Md5Utils.md5(mAffirmPwd, "UTF-8").toLowerCase());
                    NetWorkManager.getInstance().uploadPasswd(request, new RxObserver<String>() {
                        @Override
                        protected void onRequestSuccess(String result) {
                            // Nothing is saved locally on success; the screen just closes.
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further countdown steps on a button whose screen is gone.
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Indexes follow field order: phone 1, code 2, password 3, confirm 4. hasFocus is ignored,
        // so losing focus also sets the index.
        switch (v.getId()) {
            case R.id.etPhone:
                mViewBinding.setIndex(1);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(2);
                break;
            case R.id.etPassword:
                mViewBinding.setIndex(3);
                break;
            case R.id.etAffirmPassword:
                mViewBinding.setIndex(4);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: number format,
     * code present, password present, confirmation present, then equality. Because every value is
     * trimmed, "abc " and "abc" count as equal, and the hash is taken of "abc". "abc" against
     * "abd" passes every emptiness check and fails only on equality.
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
        mPwd = mViewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        }
        mAffirmPwd = mViewBinding.etAffirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mAffirmPwd)) {
            ToastUtils.showShortToast("请输入确认密码");
            return false;
        }
        if (!mPwd.equals(mAffirmPwd)) {
            ToastUtils.showShortToast("二次密码不一致,请仔细检查");
            return false;
        }
        return true;
    }

    /**
     * Validates and stores only the number; used before sending the SMS, when the other fields may
     * still be empty.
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
