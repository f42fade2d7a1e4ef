/*
 * Builds the app's common navigation bar through a fluent builder. Callers start with
 * with(context) and chain setters that store the title, back and two right-side labels, icons, bar
 * color and click handlers in a CommonNavigationParams. They supply the inflated bar view and call
 * builder(), whose construction runs applyView to push each set value onto its child view by id.
 * The params also carry default clicks: back finishes the activity, and the right buttons open the
 * event report screen or fetch a help number and dial it.
 */
package com.ralnodor.xg.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralnodor.xg.Constants;
import com.ralnodor.xg.R;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.bean.request.GetPhoneCodeRequest;
import com.ralnodor.xg.bean.response.PhoneCodeResponse;
import com.ralnodor.xg.network.NetWorkManager;
import com.ralnodor.xg.network.RxObserver;
import com.ralnodor.xg.utils.ToastUtils;
import com.ralnodor.xg.view.activitys.ReportEventActivity;
import com.ralnodor.xg.view.activitys.ReportSuccessActivity;
import com.ralnodor.xg.view.dialog.HelpPhoneDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigationBar extends BaseNavigationBar<CommonNavigationBar.Builder.CommonNavigationParams> {

    public CommonNavigationBar(CommonNavigationBar.Builder.CommonNavigationParams params) {
        super(params);
    }

    /**
     * Typical chain: with(activity).setNavigationView(bar).setTvTitle(title).builder(); if
     * setNavigationView is skipped, the bar is created but nothing is applied.
     */
    public static CommonNavigationBar.Builder with(Context context) {
        return new CommonNavigationBar.Builder(context);
    }

    @Override
    public void applyView(Builder.CommonNavigationParams params) {
        // Each value is applied only when the caller set it, so untouched fields keep the layout's
        // defaults; the base helpers repeat these checks, so the guards here only skip the view
        // lookup.
        if (!TextUtils.isEmpty(params.tvTitle)) {
            setText(R.id.tvTitle, params.tvTitle, params.tvTitleColor, params.tvTitleSize);
        }
        if (!TextUtils.isEmpty(params.tvBack)) {
            setText(R.id.tvBack, params.tvBack, params.tvBackColor, params.tvBackSize);
        }
        if (!TextUtils.isEmpty(params.tvRightOne)) {
            setText(R.id.tvRightOne, params.tvRightOne, params.tvRightOneColor, params.tvRightOneSize);
        }
        if (!TextUtils.isEmpty(params.tvRightTwo)) {
            setText(R.id.tvRightTwo, params.tvRightTwo, params.tvRightTwoColor, params.tvRightTwoSize);
        }
        if (params.ivBackResource != 0) {
            setIconResource(R.id.ivBack, params.ivBackResource);
        }
        if (params.ivLeftResource != 0) {
            setIconResource(R.id.ivLeft, params.ivLeftResource);
        }
        if (params.ivRightOneResource != 0) {
            setIconResource(R.id.ivRightOne, params.ivRightOneResource);
        }
        if (params.ivRightTwoResource != 0) {
            setIconResource(R.id.ivRightTwo, params.ivRightTwoResource);
        }
        // The bar color is applied to the action_bar container, and it becomes visible when a
        // color is given.
        if (params.barLayoutColor != 0) {
            setBackgroundColor(R.id.action_bar, params.barLayoutColor);
        }
        if (params.backLayoutColor != 0) {
            setBackgroundColor(R.id.rlBackLayout, params.backLayoutColor);
        }
        if (params.titleLayoutColor != 0) {
            setBackgroundColor(R.id.tvTitle, params.titleLayoutColor);
        }
        // Listeners are attached unconditionally, so the defaults declared in
        // CommonNavigationParams take effect unless a setter replaced them; passing null through a
        // setter removes the handler from that view.
        setOnClickListener(R.id.rlBackLayout,params.mLeftClickListener);
        setOnClickListener(R.id.tvRightOne,params.mTvRightOneClickListener);
        setOnClickListener(R.id.tvRightTwo,params.mTvRightTwoClickListener);
    }

    public static class Builder extends BaseNavigationBar.Builder {
        /**
         * One params object collects every setter's value and is handed to the bar by builder().
         */
        Builder.CommonNavigationParams P;
        public Builder(Context context) {
            P = new Builder.CommonNavigationParams(context);
        }

        @Override
        public CommonNavigationBar builder() {
            // The bar applies the params while it is being constructed, so every setter call has
            // to come before this one.
            return new CommonNavigationBar(P);
        }

        public CommonNavigationBar.Builder setNavigationView(View navigationView) {
            P.navigationView = navigationView;
            return this;
        }

        public CommonNavigationBar.Builder setTvTitle(String tvTitle){
            P.tvTitle = tvTitle;
            return this;
        }

        public CommonNavigationBar.Builder setTvTitleColor(int tvTitleColor){
            P.tvTitleColor = tvTitleColor;
            return this;
        }

        public CommonNavigationBar.Builder setTvTitleSize(int tvTitleSize){
            P.tvTitleSize = tvTitleSize;
            return this;
        }

        public CommonNavigationBar.Builder setTvBack(String tvBack){
            P.tvBack = tvBack;
            return this;
        }

        public CommonNavigationBar.Builder setTvBackColor(int tvBackColor){
            P.tvBackColor = tvBackColor;
            return this;
        }

        public CommonNavigationBar.Builder setTvBackSize(int tvBackSize){
            P.tvBackSize = tvBackSize;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightOne(String tvRightOne){
            P.tvRightOne = tvRightOne;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightOneColor(int tvRightOneColor){
            P.tvRightOneColor = tvRightOneColor;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightOneSize(int tvRightOneSize){
            P.tvRightOneSize = tvRightOneSize;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightTwo(String tvRightTwo){
            P.tvRightTwo = tvRightTwo;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightTwoColor(int tvRightTwoColor){
            P.tvRightTwoColor = tvRightTwoColor;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightTwoSize(int tvRightTwoSize){
            P.tvRightTwoSize = tvRightTwoSize;
            return this;
        }

        public CommonNavigationBar.Builder setIvBackResource(int ivBackResource){
            P.ivBackResource = ivBackResource;
            return this;
        }

        public CommonNavigationBar.Builder setIvLeftResource(int ivLeftResource){
            P.ivLeftResource = ivLeftResource;
            return this;
        }

        public CommonNavigationBar.Builder setIvRightOneResource(int ivRightOneResource){
            P.ivRightOneResource = ivRightOneResource;
            return this;
        }

        public CommonNavigationBar.Builder setIvRightTwoResource(int ivRightTwoResource){
            P.ivRightTwoResource = ivRightTwoResource;
            return this;
        }

        public CommonNavigationBar.Builder setBarLayoutColor(int barLayoutColor){
            P.barLayoutColor = barLayoutColor;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightOneClickListener(View.OnClickListener rightOneClickListener){
            P.mTvRightOneClickListener = rightOneClickListener;
            return this;
        }

        public CommonNavigationBar.Builder setTvRightTwoClickListener(View.OnClickListener rightTwoClickListener){
            P.mTvRightTwoClickListener = rightTwoClickListener;
            return this;
        }

        public CommonNavigationBar.Builder setIvLeftClickListener(View.OnClickListener leftClickListener){
            P.mLeftClickListener = leftClickListener;
            return this;
        }


        public static class CommonNavigationParams extends BaseNavigationParams{

            /**
             * Colors and sizes start at 0, which the base helpers read as keep the layout value;
             * the sizes go to TextView.setTextSize and so are in sp.
             */
            private String tvBack,tvTitle,tvRightOne,tvRightTwo;
            private int tvBackColor,tvTitleColor,tvRightOneColor,tvRightTwoColor;
            private int tvBackSize,tvTitleSize,tvRightOneSize,tvRightTwoSize;
            private int ivBackResource,ivLeftResource,ivRightOneResource,ivRightTwoResource;
            private int barLayoutColor;
            private int backLayoutColor;
            private int titleLayoutColor;

            public CommonNavigationParams(Context context) {
                super(context);
            }

            /**
             * The default back action closes the hosting screen only when the context is a
             * BaseActivity; with any other context the click does nothing.
             */
            public View.OnClickListener mLeftClickListener = view -> {
                if(context instanceof BaseActivity){
                    BaseActivity activity = ((BaseActivity) context);
                    if(activity !=null){
                        activity.finish();
                    }
                }
            };
            public View.OnClickListener mTvRightOneClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the two report screens this button starts the help call after the call
                    // permission is granted; on any other BaseActivity it opens the event report
                    // screen instead, and with other contexts it does nothing.
                    if(context instanceof ReportEventActivity || context instanceof ReportSuccessActivity){

                        // RxPermissions needs a FragmentActivity, so this cast relies on the
                        // checked activity being one.
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        rxPermissions.request(Constants.
                                CALLPHONEPERMS).subscribe(granted -> {
                            // A denied permission only shows a toast asking the user to enable
                            // calling in settings, and no number is requested.
                            if(!granted){
                                ToastUtils.showShortToast("请在设置中开启打电话权限");
                            }else{
                                getPhone();
                            }
                        });

                    }else{//其他页面跳转到上报事件中
                        if(context instanceof BaseActivity){
                            ReportEventActivity.startActivity((FragmentActivity) context);
                        }
                    }
                }
            };
            public View.OnClickListener mTvRightTwoClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the first right button, this one always takes the help-call path on
                    // any BaseActivity, whichever screen hosts the bar.
                    if(context instanceof BaseActivity){
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                        rxPermissions.request(Constants.
                                CALLPHONEPERMS).subscribe(granted -> {
                            if(!granted){
                                ToastUtils.showShortToast("请在设置中开启打电话权限");
                            }else{
                                getPhone();
                            }
                        });
                    }
                }
            };

            /**
             * Chooses the action by how many numbers were found: one opens the dialer prefilled
             * with it, several are listed in a dialog for the user to pick, and none shows a toast
             * saying no help number exists.
             */
            private void callPhone(List<String> phoneList){
                if(phoneList.size() == 1){
                    // ACTION_DIAL only opens the dialer with the number filled in, so the user
                    // still has to press call; it needs no permission of its own.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse( "tel:" + phoneList.get(0)));
                    // This flag lets the dialer start from a context that is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//跳到拨号界面
                    context.startActivity(intent);
                }else if(phoneList.size()>1){
                    // The dialog is built on the hosting Activity, so the context has to be one
                    // here.
                    HelpPhoneDialog helpPhoneDialog = new HelpPhoneDialog((Activity) context);
                    if(!helpPhoneDialog.isShowing()){
                        helpPhoneDialog.show();
                    }
                    helpPhoneDialog.setDatas(phoneList);

                }
                else{
                    ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
                }
            }

            /**
             * Requests the help numbers over the network and reduces the answer to one number. It
             * uses the first entry's phone when the list is non-empty, otherwise the number cached
             * in MMKV under key_mmkv_phone_code, otherwise a fixed default. A failed request takes
             * the same cache-then-default path, so both outcomes end in callPhone with the list
             * built here.
             */
            private void getPhone() {
                // The list is filled inside the callbacks and only read afterwards by callPhone,
                // so it stays empty until the response arrives.
                List<String> phoneList = new ArrayList<>();
                GetPhoneCodeRequest getPhoneCodeRequest = new GetPhoneCodeRequest(1,1);
                NetWorkManager.getInstance().getPhoneCode(getPhoneCodeRequest, new RxObserver<List<PhoneCodeResponse>>() {
                    @Override
                    protected void onRequestSuccess(List<PhoneCodeResponse> phoneCodeResponses) {
                        // Only the first response is used even when several come back; for
                        // example, three entries still give a one-number list and a direct dial.
                        if(phoneCodeResponses.size() >0){
                            PhoneCodeResponse phoneCodeResponse =  phoneCodeResponses.get(0);
                            phoneList.add(phoneCodeResponse.getPhone());
                        }else {
                            String cachedPhone = MMKV.defaultMMKV().decodeString("key_mmkv_phone_code");
                            // TextUtils.isEmpty treats a missing value and an empty string alike,
                            // so either case falls through to the fixed default.
                            if(!TextUtils.isEmpty(cachedPhone)){
                                phoneList.add(cachedPhone);
                            }else{
                                phoneList.add("12300000000");
                            }
                        }

                        callPhone(phoneList);
                    }

                    @Override
                    protected void onRequestError(Throwable throwable) {
                        // A network error goes straight to the cached number and does not retry
                        // the request.
                        String cachedPhone = MMKV.defaultMMKV().decodeString("key_mmkv_phone_code");
                        if(!TextUtils.isEmpty(cachedPhone)){
                            phoneList.add(cachedPhone);
                        }else{
                            phoneList.add("12300000000");
                        }
                        callPhone(phoneList);
                    }
                });

            }
        }

    }
}
