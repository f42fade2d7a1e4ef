// Stand-in for haibin CalendarView (not served): a month grid built from Android views with range selection; day cells are tagged "year-month-day".
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private int mShownYear;
    private int mShownMonth;
    private int mMinKey = 0;
    private int mMaxKey = Integer.MAX_VALUE;
    private boolean mRangeMode;
    private Calendar mStart;
    private Calendar mEnd;
    private int mItemHeight = LayoutParams.WRAP_CONTENT;
    private final TextView mTitle;
    private final TextView[] mCells = new TextView[42];
    private OnCalendarRangeSelectListener mRangeListener;
    private OnCalendarInterceptListener mInterceptListener;
    private OnMonthChangeListener mMonthListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * This stub never calls onSelectOutOfRange, while the library calls it when a chosen range
     * breaks the minimum or maximum given to setSelectRange, which this stub lacks.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShownYear = mCurYear;
        mShownMonth = mCurMonth;

        LinearLayout header = new LinearLayout(context);
        TextView prev = cell("‹");
        // Months change here only through these header arrows, which are not held at the setRange
        // limits, while the library pages months by swiping and cannot pass those limits.
        prev.setOnClickListener(v -> showMonth(mShownYear, mShownMonth - 1));
        mTitle = cell("");
        TextView next = cell("›");
        next.setOnClickListener(v -> showMonth(mShownYear, mShownMonth + 1));
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String day : WEEK) {
            week.addView(cell(day), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = cell("");
                mCells[row * 7 + col] = cell;
                line.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
        }
        refresh();
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(text);
        return view;
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mInterceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setSelectRangeMode() {
        mRangeMode = true;
        clearSelectRange();
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinKey = minYear * 10000 + minMonth * 100 + minDay;
        mMaxKey = maxYear * 10000 + maxMonth * 100 + maxDay;
        refresh();
    }

    public void scrollToCurrent() {
        showMonth(mCurYear, mCurMonth);
    }

    public void clearSelectRange() {
        mStart = null;
        mEnd = null;
        refresh();
    }

    public void setCalendarItemHeight(int height) {
        mItemHeight = height;
        for (int row = 0; row < 6; row++) {
            getChildAt(2 + row).getLayoutParams().height = height;
        }
        requestLayout();
    }

    private void showMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int newYear = c.get(java.util.Calendar.YEAR);
        int newMonth = c.get(java.util.Calendar.MONTH) + 1;
        boolean changed = newYear != mShownYear || newMonth != mShownMonth;
        mShownYear = newYear;
        mShownMonth = newMonth;
        refresh();
        if (changed && mMonthListener != null) {
            mMonthListener.onMonthChange(newYear, newMonth);
        }
    }

    private void onDayClick(Calendar day) {
        if (mInterceptListener != null && mInterceptListener.onCalendarIntercept(day)) {
            mInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (day.key() < mMinKey || day.key() > mMaxKey) {
            if (mRangeListener != null) {
                mRangeListener.onCalendarSelectOutOfRange(day);
            }
            return;
        }
        // Outside range mode a click does nothing here, while the library selects the day and
        // reports it to an OnCalendarSelectListener, which this stub has no setter for.
        if (!mRangeMode) {
            return;
        }
        boolean isEnd = mStart != null && mEnd == null && day.key() >= mStart.key();
        if (isEnd) {
            mEnd = day;
        } else {
            mStart = day;
            mEnd = null;
        }
        refresh();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(day, isEnd);
        }
    }

    private void refresh() {
        mTitle.setText(mShownYear + "-" + mShownMonth);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShownYear, mShownMonth - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                cell.setBackgroundColor(0);
                continue;
            }
            Calendar day = new Calendar(mShownYear, mShownMonth, dayOfMonth);
            int key = day.key();
            boolean edge = (mStart != null && key == mStart.key()) || (mEnd != null && key == mEnd.key());
            boolean inside = mStart != null && mEnd != null && key > mStart.key() && key < mEnd.key();
            boolean outOfRange = key < mMinKey || key > mMaxKey;
            cell.setText(String.valueOf(dayOfMonth));
            cell.setTag(mShownYear + "-" + mShownMonth + "-" + dayOfMonth);
            cell.setOnClickListener(v -> onDayClick(day));
            cell.setBackgroundColor(edge ? 0xFF1E88E5 : inside ? 0x331E88E5 : 0);
            cell.setTextColor(edge ? 0xFFFFFFFF : outOfRange ? 0xFFCCCCCC : 0xFF333333);
            boolean today = mShownYear == mCurYear && mShownMonth == mCurMonth && dayOfMonth == mCurDay;
            cell.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
