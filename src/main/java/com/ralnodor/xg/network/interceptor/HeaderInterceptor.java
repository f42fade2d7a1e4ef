/*
 * Adds the current login token from AccountManager to every request.
 */
package com.ralnodor.xg.network.interceptor;

import com.ralnodor.xg.manager.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the login token saved by LoginActivity as header "SignToken".
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any SignToken already on the request, and the token is read per
        // request, so a new login takes effect at once.
        return chain.proceed(chain.request().newBuilder()
                .header("SignToken", AccountManager.getInstance().getToken())
                .build());
    }
}
