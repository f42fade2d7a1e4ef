/*
 * Process-wide singleton for file upload and download requests, configured through chained setters
 * before use. PostRequest and DownloadRequest ask it for a request builder with the common headers
 * and for the shared client, then hand their call to enqueue. enqueue retries failed connections
 * up to mRetryCount times. The request classes use runOnMain to move results from OkHttp's threads
 * to the main thread.
 */
package com.ralnodor.xg.network_file;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ralnodor.xg.network.interceptor.HostOverrideInterceptor;
import com.ralnodor.xg.network_file.model.HttpHeaders;
import com.ralnodor.xg.network_file.request.DownloadRequest;
import com.ralnodor.xg.network_file.request.PostRequest;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * File uploads and downloads on their own OkHttp client. Relative URLs resolve against the base
 * URL; a failed connection is retried retryCount times; callbacks run on the main thread.
 */
public final class RetrofitManagers {

    /**
     * Bound to the main looper, so anything posted through runOnMain runs on the UI thread
     * whatever thread posts it.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static Application sContext;

    private final OkHttpClient mOkHttpClient;
    /**
     * Filled by addCommonHeaders and copied into every request built by newRequest.
     */
    private final HttpHeaders mCommonHeaders = new HttpHeaders();
    private String mBaseUrl;
    /**
     * Defaults to 0, meaning a failed connection is reported at once with no retry.
     */
    private int mRetryCount;

    private static final class Factory {
        private static final RetrofitManagers instance = new RetrofitManagers();
    }

    private RetrofitManagers() {
        // Has its own client, separate from the Retrofit stack, and carries only the host
        // override, not the token interceptor.
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new HostOverrideInterceptor())
                .build();
    }

    public static void init(Application app) {
        sContext = app;
    }

    public static RetrofitManagers getInstance() {
        return Factory.instance;
    }

    public RetrofitManagers setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    public RetrofitManagers setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public RetrofitManagers addCommonHeaders(HttpHeaders headers) {
        // Merges into the existing headers; a key added again replaces its earlier value.
        mCommonHeaders.getHeadersMap().putAll(headers.getHeadersMap());
        return this;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * A request on url (absolute, or relative to the base URL) with the common headers.
     */
    public Request.Builder newRequest(String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            httpUrl = HttpUrl.get(mBaseUrl).resolve(url);
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        for (Map.Entry<String, String> header : mCommonHeaders.getHeadersMap().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public void enqueue(OkHttpClient client, Request request, Callback callback) {
        client.newCall(request).enqueue(new Callback() {
            // The wrapper is re-enqueued on each clone, so this counter spans all attempts: with
            // mRetryCount 2 a call is tried at most 3 times.
            private int retries;

            @Override
            public void onFailure(Call call, IOException e) {
                // Canceled calls are never retried; only connection failures are, and any HTTP
                // response, including an error status, goes straight to the caller's onResponse.
                if (retries++ < mRetryCount && !call.isCanceled()) {
                    call.clone().enqueue(this);
                } else {
                    callback.onFailure(call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onResponse(call, response);
            }
        });
    }

    public static void runOnMain(Runnable runnable) {
        sMainHandler.post(runnable);
    }
}
