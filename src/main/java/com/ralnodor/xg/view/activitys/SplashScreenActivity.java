/*
 * Shows a splash screen with transparent system bars. After one second it opens the login screen
 * when no login ID is stored, otherwise the launcher screen, and then closes itself.
 */
package com.ralnodor.xg.view.activitys;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.ralnodor.xg.appbase.BaseActivity;
import com.ralnodor.xg.services.HandlerService;
import com.ralnodor.xg.utils.AppUtils;

/**
 * 闪屏
 * <p>
 */
public class SplashScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentBar().init();
        HandlerService.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty treats both null and "" as not logged in.
                if(TextUtils.isEmpty(AppUtils.getLoginID())){
                    LoginActivity.startActivity(SplashScreenActivity.this);
                }else{
                    LauncherActivity.startActivity(SplashScreenActivity.this);
                }
                // Finishing removes the splash from the back stack, so Back never returns to it.
                finish();
            }
        }, 1000);
    }


}
