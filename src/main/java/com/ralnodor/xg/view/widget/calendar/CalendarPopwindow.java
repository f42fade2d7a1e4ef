/*
 * A drop-down popup that holds a calendar in range-select mode, limited to days from the start of
 * 2000 through today. The calendar's range callback records the start and end days as yyyy-MM-dd
 * strings. The confirm button passes them to the caller's listener as "start,end" and closes the
 * popup. Each showing clears the previous selection, and the caller's arrow image points up while
 * the popup is open and down after it closes. setArrowImageView must be called before the popup is
 * shown or dismissed, because both steps use that view.
 */
package com.ralnodor.xg.view.widget.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralnodor.xg.R;
import com.ralnodor.xg.XGApplication;
import com.ralnodor.xg.databinding.ViewPopwindowCalenderBinding;
import com.ralnodor.xg.interfaces.OnCalendarSelectListener;
import com.ralnodor.xg.utils.DateUtils;
import com.ralnodor.xg.utils.LogUtils;
import com.ralnodor.xg.utils.ScreenUtils;
import com.ralnodor.xg.utils.ToastUtils;
import com.luck.picture.lib.tools.AnimUtils;

public class CalendarPopwindow extends PopupWindow implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener, View.OnClickListener, CalendarView.OnCalendarRangeSelectListener {

    private ViewPopwindowCalenderBinding mViewBinding;
    /**
     * True only after the calendar reports an end day. It is reset by each showing, each dismiss
     * and each new start day.
     */
    private boolean isSelectEnd;
    private OnCalendarSelectListener mOnCalendarSelectListener;
    /**
     * Both are null until picked, and both hold yyyy-MM-dd text from DateUtils.
     */
    private String startDay, endDay;
    private Drawable drawableUp;
    private Drawable drawableDown;
    private ImageView ivArrowView;
    /**
     * Set only while super.dismiss() runs, so a nested dismiss call during closing does nothing.
     */
    private boolean isDismiss = false;
    private Calendar mSelectCalendar;

    public CalendarPopwindow(Context context, OnCalendarSelectListener mOnCalendarSelectListener) {
        // Inflated with no parent, so the popup's own width and height settings below decide the
        // size.
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_popwindow_calender, null, false);
        setContentView(mViewBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        // Focusable plus outside-touchable means a tap outside closes the popup through the
        // dismiss override below.
        setOutsideTouchable(true);
        update();
        drawableUp = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_up);
        drawableDown = ContextCompat.getDrawable(XGApplication.getInstances(), R.mipmap.ic_blue_arrow_down);
        this.mOnCalendarSelectListener = mOnCalendarSelectListener;
        initView();
    }

    private void initView() {
        //监听选择日期范围
        mViewBinding.calendarView.setOnCalendarRangeSelectListener(this);
        //拦截
        mViewBinding.calendarView.setOnCalendarInterceptListener(this);
        //滚动设置年月
        mViewBinding.calendarView.setOnMonthChangeListener((year, month) -> {
            mViewBinding.tvYear.setText(String.valueOf(year));
            mViewBinding.tvMonthDay.setText(month + "月");
        });
        //开启范围选择模式
        mViewBinding.calendarView.setSelectRangeMode();
        mViewBinding.btnSure.setOnClickListener(this);
        // Days after today fall outside this range, and tapping one reaches
        // onCalendarSelectOutOfRange.
        mViewBinding.calendarView.setRange(2000, 1, 1, mViewBinding.calendarView.getCurYear(), mViewBinding.calendarView.getCurMonth(), mViewBinding.calendarView.getCurDay());
        // Posted so the scroll runs after the calendar has been laid out.
        mViewBinding.calendarView.post(() -> mViewBinding.calendarView.scrollToCurrent());
        mViewBinding.calendarView.setCalendarItemHeight(ScreenUtils.dip2px(50f));
        mViewBinding.tvYear.setText(String.valueOf(mViewBinding.calendarView.getCurYear()));
        mViewBinding.tvMonthDay.setText(mViewBinding.calendarView.getCurMonth() + "月");
        // The initial text uses unpadded month and day numbers, unlike the zero-padded yyyy-MM-dd
        // text that later selections write.
        mViewBinding.selectTv.setText(mViewBinding.calendarView.getCurYear()+"-"+mViewBinding.calendarView.getCurMonth()+"-"+mViewBinding.calendarView.getCurDay());
        mViewBinding.tvCurrentDay.setText(String.valueOf(mViewBinding.calendarView.getCurDay()));
    }

    public void setArrowImageView(ImageView imageView) {
        this.ivArrowView = imageView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 the popup is placed by hand: its y is the anchor's top in the window plus
            // the anchor's height, just below the anchor.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // 适配 android 7.0
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());
            } else {
                super.showAsDropDown(anchor);
            }
            // Each showing starts with no range marked, no days chosen and the arrow pointing up.
            isSelectEnd = false;
            startDay = null;
            endDay = null;
            isDismiss = false;
            ivArrowView.setImageDrawable(drawableUp);
            // Without this, the previous showing's highlighted range would still be visible.
            mViewBinding.calendarView.clearSelectRange();
            AnimUtils.rotateArrow(ivArrowView, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Cleared before the guard, so even a nested call resets the end flag.
        isSelectEnd = false;
        // 防止关闭过程中重复调用
        if (isDismiss) {
            return;
        }
        ivArrowView.setImageDrawable(drawableDown);
        AnimUtils.rotateArrow(ivArrowView, false);
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // A complete range sends "startDay,endDay". With only a start, the next branch
                // sends the start twice, as a one-day range. With no start, a toast is shown and
                // the popup stays open.
                if (isSelectEnd && !TextUtils.isEmpty(startDay) && !TextUtils.isEmpty(endDay)) {
                    if (mOnCalendarSelectListener != null) {
                        mOnCalendarSelectListener.onSelectDates(startDay + "," + endDay);
                    }
                    dismiss();
                }else if (!isSelectEnd&&!TextUtils.isEmpty(startDay)){
                    if (mOnCalendarSelectListener != null) {
                        mOnCalendarSelectListener.onSelectDates(startDay + "," + startDay);
                    }
                    dismiss();
                }else {
                    ToastUtils.showShortToast("未选择日期或时间短");
                }
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {
        // Reached when a day after today is tapped, since the upper limit set in initView is the
        // current day.
        ToastUtils.showShortToast("最晚可选择时间为当天");
    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        LogUtils.e("  -- " + calendar.getYear() + "  --  " + calendar.getMonth() + "  -- " + calendar.getDay() + "  --  " + isClick + "  --   " + calendar.getScheme());
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // mSelectCalendar keeps the last day reported, whether that day is a start or an end.
        mSelectCalendar = calendar;
        // The first tap of a range arrives with isEnd false and sets the start. The second tap
        // arrives with isEnd true, sets the end and shows "start--end".
        if (isEnd) {
            isSelectEnd = true;
            endDay = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
            mViewBinding.selectTv.setText(startDay + "--" + endDay);
            LogUtils.e("====== 选择结束时间 ======" + endDay);
        } else {
            // A new start cancels any earlier end, so confirming now yields a one-day range until
            // an end is picked.
            isSelectEnd = false;
            startDay = DateUtils.millis2String(calendar.getTimeInMillis(), "yyyy-MM-dd");
            mViewBinding.selectTv.setText(startDay);
            LogUtils.e("====== 选择开始时间 ======" + startDay);
        }
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returns false for every day, so no day is blocked from selection.
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }
}
