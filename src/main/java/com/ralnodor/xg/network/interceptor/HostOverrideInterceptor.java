/*
 * Lets a system property redirect all API traffic to another server without rebuilding the app.
 */
package com.ralnodor.xg.network.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property "xg.api.base" holds a URL (e.g. http://127.0.0.1:18080/), every
 * request goes to its scheme, host and port, keeping path and query. Read on every request.
 */
public class HostOverrideInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The property is read on every request, so setting or clearing it takes effect at once;
        // when HttpUrl.parse yields null, the request proceeds unchanged.
        HttpUrl base = HttpUrl.parse(System.getProperty("xg.api.base", ""));
        if (base == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
