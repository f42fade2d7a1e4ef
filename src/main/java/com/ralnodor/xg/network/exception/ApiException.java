/*
 * Checked exception that carries a numeric code beside the message, so callers can branch on the
 * code.
 */
package com.ralnodor.xg.network.exception;

/**
 * A failed request: the server's code and msg (code != 0), or a transport error. getMessage()
 * returns msg.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
