/*
 * Runs process-wide setup once when the app starts. It keeps the application as a static Context,
 * initializes the Baidu map SDK with BD09LL coordinates, then MMKV and the Retrofit manager, and
 * finally creates one LocationOnceService.
 */
package com.ralnodor.xg;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.ralnodor.xg.network_file.RetrofitManagers;
import com.ralnodor.xg.network_file.model.HttpHeaders;
import com.ralnodor.xg.services.LocationOnceService;
import com.tencent.mmkv.MMKV;

public class XGApplication extends Application {
    private static Context instances;
    public LocationOnceService locationService;

    public static Context getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set first, so getInstances returns null only before onCreate runs.
        instances = this;
        // 在使用百度地图 SDK 各组件之前初始化
        SDKInitializer.initialize(this);
        // 设置使用的坐标类型为 BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);

        MMKV.initialize(this);

        initNetWork();

        locationService = new LocationOnceService(getApplicationContext());
    }

    private void initNetWork() {
        // init must come before getInstance; the chain then fixes the base URL, one retry and a
        // JSON Content-Type common header.
        RetrofitManagers.init(this);
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json; charset=utf-8");
        RetrofitManagers.getInstance()
                .setBaseUrl(BuildConfig.MAIN_DOMAIN_URL)
                .setRetryCount(1)
                .addCommonHeaders(headers);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, which precedes onCreate, so secondary dex files are
        // loaded before any SDK setup.
        MultiDex.install(this);
    }
}
