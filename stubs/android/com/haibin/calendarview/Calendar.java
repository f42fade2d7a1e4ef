// Stand-in for haibin CalendarView's Calendar (not served): one day of the month view.
package com.haibin.calendarview;

public class Calendar {
    private final int mYear;
    private final int mMonth;
    private final int mDay;

    Calendar(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    int key() {
        return mYear * 10000 + mMonth * 100 + mDay;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    /**
     * This stub always returns null, while the library returns the scheme text set on the day.
     */
    public String getScheme() {
        return null;
    }

    public long getTimeInMillis() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear, mMonth - 1, mDay);
        return calendar.getTimeInMillis();
    }
}
