/*
 * Receives the chosen dates packed into a single String value.
 */
package com.ralnodor.xg.interfaces;

public interface OnCalendarSelectListener {
    /***
     * 已选时间
     * @param date
     */
    void onSelectDates(String date);
}
