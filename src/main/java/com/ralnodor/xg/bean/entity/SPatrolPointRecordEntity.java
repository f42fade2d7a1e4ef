/*
 * Holds a single int, exact, which stays 0 until setExact is called.
 */
package com.ralnodor.xg.bean.entity;

public class SPatrolPointRecordEntity {

    private int exact;

    public int getExact() {
        return exact;
    }

    public void setExact(int exact) {
        this.exact = exact;
    }
}
