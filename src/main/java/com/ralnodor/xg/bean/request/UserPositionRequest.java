package com.ralnodor.xg.bean.request;

/**
 * Declared by the API; no caller builds it yet.
 */
public class UserPositionRequest {
}
