/*
 * Subclass so upload and download failures can be caught as the Retrofit stack's exception type.
 */
package com.ralnodor.xg.network_file.exception;

/**
 * Failure of an upload or download; the same shape as the Retrofit stack's ApiException.
 */
public class ApiException extends com.ralnodor.xg.network.exception.ApiException {

    public ApiException(int code, String msg) {
        super(code, msg);
    }
}
