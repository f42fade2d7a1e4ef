/*
 * Wraps a single ClockEneity in the record field, which stays null until setRecord is called.
 */
package com.ralnodor.xg.bean.response;

import com.ralnodor.xg.bean.entity.ClockEneity;

public class ClockCardResponse {

    private ClockEneity record;

    public ClockEneity getRecord() {
        return record;
    }

    public void setRecord(ClockEneity record) {
        this.record = record;
    }
}
