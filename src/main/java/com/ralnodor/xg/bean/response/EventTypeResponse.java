/*
 * Pair of a code and a display value; only code can be changed after deserialization, through
 * setCode.
 */
package com.ralnodor.xg.bean.response;

public class EventTypeResponse {

    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }
}
