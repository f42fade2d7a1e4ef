/*
 * Paging body whose page and size are fixed at construction and have no accessors.
 */
package com.ralnodor.xg.bean.request;

public class GetPhoneCodeRequest {

    private int page;
    private int size;

    public GetPhoneCodeRequest(int page, int size) {
        this.page = page;
        this.size = size;
    }
}
