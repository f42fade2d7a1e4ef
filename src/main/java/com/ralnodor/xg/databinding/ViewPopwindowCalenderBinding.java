/*
 * Holds the views of the view_popwindow_calender layout, including a CalendarLayout and
 * CalendarView from the com.haibin.calendarview library, and the factories that inflate or attach
 * to that layout. There is no bindable variable, so every view is driven by callers through the
 * public final fields. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the component-taking forms, ending in ViewDataBinding's inflateInternal or
 * bind.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.ralnodor.xg.R;

public abstract class ViewPopwindowCalenderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  /**
   * The CalendarLayout container and the CalendarView it holds are separate references; both come
   * from the same inflated tree.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flCurrent;

  @NonNull
  public final ImageView ibCalendar;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Parameters follow the alphabetical field order; four of them are TextViews, so passing
   * selectTv, tvCurrentDay, tvMonthDay and tvYear out of order still compiles but wires the wrong
   * views.
   */
  protected ViewPopwindowCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSure, CalendarLayout calendarLayout,
      CalendarView calendarView, FrameLayout flCurrent, ImageView ibCalendar, LinearLayout llYear,
      RelativeLayout rlTool, TextView selectTv, TextView tvCurrentDay, TextView tvMonthDay,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flCurrent = flCurrent;
    this.ibCalendar = ibCalendar;
    this.llYear = llYear;
    this.rlTool = rlTool;
    this.selectTv = selectTv;
    this.tvCurrentDay = tvCurrentDay;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopwindowCalenderBinding>inflateInternal(inflater, R.layout.view_popwindow_calender, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopwindowCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a parentless view, suited to content that is placed later by the
    // caller.
    return ViewDataBinding.<ViewPopwindowCalenderBinding>inflateInternal(inflater, R.layout.view_popwindow_calender, null, false, component);
  }

  public static ViewPopwindowCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopwindowCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is looked up by the view_popwindow_calender id, so the cast holds only when view
    // is that layout's root.
    return (ViewPopwindowCalenderBinding)bind(component, view, R.layout.view_popwindow_calender);
  }
}
