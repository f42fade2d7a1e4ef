/*
 * Runs the login screen: it collects an account and password, and also a phone number and SMS code
 * when Constants.IS_SHOW_PHONE is 1. The code button checks the phone, asks the server for a code
 * and starts a countdown once the server accepts the request. The login button runs checkAllInput,
 * which fills the m-prefixed fields that the request is then built from. A successful login stores
 * the user, token and organization data in the default MMKV store, opens LauncherActivity and
 * closes this screen.
 */
package com.ralnodor.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.request.LoginReques;
import com.ralnodor.xg.bean.request.SmsCodeRequest;
import com.ralnodor.xg.bean.response.LoginResponse;
import com.ralnodor.xg.databinding.ActivityLoginLayoutBinding;
import com.ralnodor.xg.interfaces.NoDoubleClickListener;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.AppUtils;
import com.ralnodor.xg.utils.Md5Utils;
import com.ralnodor.xg.utils.RegexUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.widget.VerificationTimer;
import com.tencent.mmkv.MMKV;

/**
 * 描述：登录界面
 *
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ActivityLoginLayoutBinding mViewBinding;

    /**
     * These four are written only by checkAllInput and checkPhoneInput, so they hold the values
     * from the last check, not live text.
     */
    private String mAccount;
    private String mPwd;
    private String mPhone;
    private String mSmsCode;
    private VerificationTimer mVerificationTimer;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        /*初始化沉浸式依赖*/
        ImmersionBar.with(this)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
        mViewBinding.tvRetrievePwd.setOnClickListener(this);
        mViewBinding.etAccount.setOnFocusChangeListener(this);
        mViewBinding.etPassward.setOnFocusChangeListener(this);
        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        // A value of 0 hides the phone, divider and code rows; the phone and code are only read
        // and sent when the value is 1.
        if (Constants.IS_SHOW_PHONE == 0) {
            mViewBinding.llPhone.setVisibility(View.GONE);
            mViewBinding.linePhone.setVisibility(View.GONE);
            mViewBinding.llVerification.setVisibility(View.GONE);
        }
        /*倒计时初始化*/
        mVerificationTimer = new VerificationTimer(60000, 1000, mViewBinding.btnVerification);
        // The countdown built just above takes 60000 and 1000 and drives btnVerification; it is
        // started only after the server accepts the code request.
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Reads the phone into mPhone first; a bad number stops the request here after a
                // toast.
                if (!checkPhoneInput()) {
                    return;
                }
                SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
                smsCodeRequest.setPhone(mPhone);
                // The request is tagged "LOGIN" so that the code is requested for this sign-in.
                smsCodeRequest.setDescription("LOGIN");
                NetWorkManager.getInstance().sendSmsCode(smsCodeRequest, new RxObserver<String>() {
                    @Override
                    protected void onRequestSuccess(String value) {
                        // The countdown starts only on success, so a failed request leaves the
                        // button free to tap again.
                        mVerificationTimer.start();
                        AppUtils.getInstance().hideIMM(LoginActivity.this);
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
            }
        });
        /*登录点击时间*/
        mViewBinding.btnLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Every field the request needs is read by this check, so building the request
                // before it would send stale values.
                if (!checkAllInput()) {
                    return;
                }
                LoginReques request = new LoginReques();
                request.setUserName(mAccount);
                // The trimmed password is sent as a lowercase MD5 of its UTF-8 text, never as
                // plain text.
                request.setPassword(Md5Utils.md5(mPwd, "UTF-8").toLowerCase());
                if (Constants.IS_SHOW_PHONE == 1) {
                    request.setPhone(mPhone);
                    request.setCode(mSmsCode);
                }

                NetWorkManager.getInstance().login(request, new RxObserver<LoginResponse>() {
                    @Override
                    protected void onRequestSuccess(LoginResponse value) {
                        // A null body or a body without a user counts as failure, and nothing is
                        // cached.
                        if (value == null || value.getUser() == null) {
                            ToastUtils.showShortToast("登录失败");
                            return;
                        }
                        // Clears the shared task unit so that no value from an earlier session
                        // carries over.
                        Constants.sTaskUnit = "";
                        /*进行缓存处理*/
                        MMKV.defaultMMKV().encode("key_mmkv_user_id", value.getUser().getId());
                        MMKV.defaultMMKV().encode("key_mmkv_user_code", value.getUser().getCodeX());
                        MMKV.defaultMMKV().encode("key_mmkv_user_account", value.getUser().getName());
                        MMKV.defaultMMKV().encode("key_mmkv_user_phone", value.getUser().getPhone());
                        MMKV.defaultMMKV().encode("key_mmkv_user_sysroles", value.getUser().getSysRoles());
                        MMKV.defaultMMKV().encode("key_mmkv_user_token", value.getToken());
                        MMKV.defaultMMKV().encode("key_mmkv_user_ORGHIERARCHY", value.getOrghierarchy());
                        // Only the first organization's code is stored; with an empty or null list
                        // this key is not written, so any earlier value stays.
                        if (value.getOrganization() != null && value.getOrganization().size() > 0) {
                            MMKV.defaultMMKV().encode("key_mmkv_user_tager_id", value.getOrganization().get(0).getCodeX());
                        }
                        LauncherActivity.startActivity(LoginActivity.this);
                        // Finishing removes login from the back stack, so Back from the launcher
                        // does not return here.
                        finish();
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvRetrievePwd:
                RetrievePwdActivity.startActivity(this);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is never read, so the binding index (1 to 4, one per field) is set on gaining
        // and on losing focus.
        switch (v.getId()) {
            case R.id.etAccount:
                mViewBinding.setIndex(1);
                break;
            case R.id.etPassward:
                mViewBinding.setIndex(2);
                break;
            case R.id.etPhone:
                mViewBinding.setIndex(3);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(4);
                break;
        }
    }

    /**
     * 检查所有的输入
     */
    private boolean checkAllInput() {
        // Fields are checked in order and the first failure shows a toast and returns false; for
        // example, an empty account returns before the password is read.
        mAccount = mViewBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(mAccount)) {
            ToastUtils.showShortToast("请输入账号名");
            return false;
        }
        // Trimming means a password of only spaces counts as empty, and any outer spaces are
        // dropped before hashing.
        mPwd = mViewBinding.etPassward.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)) {
            ToastUtils.showShortToast("请输入密码");
            return false;
        }
        if (Constants.IS_SHOW_PHONE == 1) {
            mPhone = mViewBinding.etPhone.getText().toString().trim();
            // An empty number also fails here, before RegexUtils.isMobileExact is asked.
            if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
                ToastUtils.showShortToast("请输入正确的手机号");
                return false;
            }
            mSmsCode = mViewBinding.etVerification.getText().toString().trim();
            if (TextUtils.isEmpty(mSmsCode)) {
                ToastUtils.showShortToast("请输入短信验证码");
                return false;
            }
        }
        return true;
    }

    /*检测手机号*/
    private boolean checkPhoneInput() {
        // Applies the same phone rule as checkAllInput; the code button uses it whatever the
        // IS_SHOW_PHONE value is.
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that onCreate created, after which the field is cleared.
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }
}
