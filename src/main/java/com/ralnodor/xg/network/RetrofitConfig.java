/*
 * Builds the shared Retrofit instance that subclasses use to create API services. Its OkHttp
 * client first lets HostOverrideInterceptor rewrite the target host and then adds the token
 * header, and responses are parsed with Gson into RxJava 2 types.
 */
package com.ralnodor.xg.network;

import com.ralnodor.xg.BuildConfig;
import com.ralnodor.xg.manager.AccountManager;
import com.ralnodor.xg.network.interceptor.HeaderInterceptor;
import com.ralnodor.xg.network.interceptor.HostOverrideInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instance on MAIN_DOMAIN_URL; every call carries the login token.
 */
public class RetrofitConfig {

    protected Retrofit mRetrofit;

    protected RetrofitConfig() {
        // Application interceptors run in the order added, so the host rewrite comes before the
        // header is added.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostOverrideInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.MAIN_DOMAIN_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public String getToken() {
        // Read from AccountManager on every call, so it reflects a login or logout that happens
        // after construction.
        return AccountManager.getInstance().getToken();
    }
}
