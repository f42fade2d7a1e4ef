/*
 * Holds network endpoint path strings, currently the SMS verification-code path.
 */
package com.ralnodor.xg.network;

/**
 * Desc 网络接口
 */
public class HttpsConstances {

    public static final String HTTP_SENDSMS = "member-api/member/sendSms";//获取验证码
}
