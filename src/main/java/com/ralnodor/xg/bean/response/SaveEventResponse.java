package com.ralnodor.xg.bean.response;

/**
 * No field of the saved event is read.
 */
public class SaveEventResponse {
}
