/*
 * Generic wrapper that is filled only by deserialization. The payload type T comes from the
 * caller's declared type, and data stays null when the answer has none.
 */
package com.ralnodor.xg.bean.response;

/**
 * Envelope of every answer: code 0 means success, msg is shown to the user otherwise.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
