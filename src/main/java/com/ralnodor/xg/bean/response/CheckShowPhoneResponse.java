package com.ralnodor.xg.bean.response;

/**
 * Declared by the API; no caller reads it.
 */
public class CheckShowPhoneResponse {
}
