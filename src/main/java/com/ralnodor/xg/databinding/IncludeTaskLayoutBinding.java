/*
 * Binds the section of include_task_layout that shows task statistics. It exposes 28 containers
 * and text views as final fields and holds four nullable beans, typed by the nested
 * MapTodaysPatrolTaskBean, MapSevendaysPatrolTaskBean, MapThirtysPatrolTaskBean and
 * MapYearsPatrolTaskBean classes of StatisticsResponse. Each bean has a public getter here, while
 * its setter is abstract, so storing the bean is left to an implementing subclass. The inflate and
 * bind overloads either take a component or fill in DataBindingUtil's default one, then inflate or
 * bind the layout through ViewDataBinding and cast the result.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.StatisticsResponse;

public abstract class IncludeTaskLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView iconWeek;

  @NonNull
  public final LinearLayout llTadayTask;

  @NonNull
  public final LinearLayout llTaskTitle;

  @NonNull
  public final LinearLayout llTastContent;

  @NonNull
  public final LinearLayout llTodayCompleted;

  @NonNull
  public final LinearLayout llTodayNodealwith;

  @NonNull
  public final LinearLayout llTodayNotunfinished;

  @NonNull
  public final RelativeLayout rlTask;

  /**
   * The seven-day, thirty-day and years groups each have six text views. They are Completed,
   * Nodealwith and Notunfinished, each with a twin whose name ends in 1.
   */
  @NonNull
  public final TextView tvSevendaysCompleted;

  @NonNull
  public final TextView tvSevendaysCompleted1;

  @NonNull
  public final TextView tvSevendaysNodealwith;

  @NonNull
  public final TextView tvSevendaysNodealwith1;

  @NonNull
  public final TextView tvSevendaysNotunfinished;

  @NonNull
  public final TextView tvSevendaysNotunfinished1;

  @NonNull
  public final TextView tvThirtysdayCompleted;

  @NonNull
  public final TextView tvThirtysdayCompleted1;

  @NonNull
  public final TextView tvThirtysdayNodealwith;

  @NonNull
  public final TextView tvThirtysdayNodealwith1;

  @NonNull
  public final TextView tvThirtysdayNotunfinished;

  @NonNull
  public final TextView tvThirtysdayNotunfinished1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodayTitle;

  @NonNull
  public final TextView tvYearsCompleted;

  @NonNull
  public final TextView tvYearsCompleted1;

  @NonNull
  public final TextView tvYearsNodealwith;

  @NonNull
  public final TextView tvYearsNodealwith1;

  @NonNull
  public final TextView tvYearsNotunfinished;

  @NonNull
  public final TextView tvYearsNotunfinished1;

  @Bindable
  protected StatisticsResponse.MapTodaysPatrolTaskBean mTodayTaskEntity;

  @Bindable
  protected StatisticsResponse.MapSevendaysPatrolTaskBean mSevendaysTaskEntity;

  @Bindable
  protected StatisticsResponse.MapThirtysPatrolTaskBean mThirtysdayTaskEntity;

  @Bindable
  protected StatisticsResponse.MapYearsPatrolTaskBean mYearsTaskEntity;

  /**
   * Takes the 28 views in the order listed and assigns each to the final field of the same name.
   * Many neighbouring parameters are all TextView, so the compiler will not catch two arguments
   * passed in swapped positions.
   */
  protected IncludeTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconWeek, LinearLayout llTadayTask, LinearLayout llTaskTitle,
      LinearLayout llTastContent, LinearLayout llTodayCompleted, LinearLayout llTodayNodealwith,
      LinearLayout llTodayNotunfinished, RelativeLayout rlTask, TextView tvSevendaysCompleted,
      TextView tvSevendaysCompleted1, TextView tvSevendaysNodealwith,
      TextView tvSevendaysNodealwith1, TextView tvSevendaysNotunfinished,
      TextView tvSevendaysNotunfinished1, TextView tvThirtysdayCompleted,
      TextView tvThirtysdayCompleted1, TextView tvThirtysdayNodealwith,
      TextView tvThirtysdayNodealwith1, TextView tvThirtysdayNotunfinished,
      TextView tvThirtysdayNotunfinished1, TextView tvTitle, TextView tvTodayTitle,
      TextView tvYearsCompleted, TextView tvYearsCompleted1, TextView tvYearsNodealwith,
      TextView tvYearsNodealwith1, TextView tvYearsNotunfinished, TextView tvYearsNotunfinished1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconWeek = iconWeek;
    this.llTadayTask = llTadayTask;
    this.llTaskTitle = llTaskTitle;
    this.llTastContent = llTastContent;
    this.llTodayCompleted = llTodayCompleted;
    this.llTodayNodealwith = llTodayNodealwith;
    this.llTodayNotunfinished = llTodayNotunfinished;
    this.rlTask = rlTask;
    this.tvSevendaysCompleted = tvSevendaysCompleted;
    this.tvSevendaysCompleted1 = tvSevendaysCompleted1;
    this.tvSevendaysNodealwith = tvSevendaysNodealwith;
    this.tvSevendaysNodealwith1 = tvSevendaysNodealwith1;
    this.tvSevendaysNotunfinished = tvSevendaysNotunfinished;
    this.tvSevendaysNotunfinished1 = tvSevendaysNotunfinished1;
    this.tvThirtysdayCompleted = tvThirtysdayCompleted;
    this.tvThirtysdayCompleted1 = tvThirtysdayCompleted1;
    this.tvThirtysdayNodealwith = tvThirtysdayNodealwith;
    this.tvThirtysdayNodealwith1 = tvThirtysdayNodealwith1;
    this.tvThirtysdayNotunfinished = tvThirtysdayNotunfinished;
    this.tvThirtysdayNotunfinished1 = tvThirtysdayNotunfinished1;
    this.tvTitle = tvTitle;
    this.tvTodayTitle = tvTodayTitle;
    this.tvYearsCompleted = tvYearsCompleted;
    this.tvYearsCompleted1 = tvYearsCompleted1;
    this.tvYearsNodealwith = tvYearsNodealwith;
    this.tvYearsNodealwith1 = tvYearsNodealwith1;
    this.tvYearsNotunfinished = tvYearsNotunfinished;
    this.tvYearsNotunfinished1 = tvYearsNotunfinished1;
  }

  /**
   * Abstract, so a concrete binding must supply how the bean is taken in. The getter below returns
   * mTodayTaskEntity directly, so it reflects only what that implementation stored.
   */
  public abstract void setTodayTaskEntity(@Nullable StatisticsResponse.MapTodaysPatrolTaskBean todayTaskEntity);

  @Nullable
  public StatisticsResponse.MapTodaysPatrolTaskBean getTodayTaskEntity() {
    return mTodayTaskEntity;
  }

  /**
   * Seven-day counterpart, and getSevendaysTaskEntity reads the field with no copy or null check.
   */
  public abstract void setSevendaysTaskEntity(@Nullable StatisticsResponse.MapSevendaysPatrolTaskBean sevendaysTaskEntity);

  @Nullable
  public StatisticsResponse.MapSevendaysPatrolTaskBean getSevendaysTaskEntity() {
    return mSevendaysTaskEntity;
  }

  /**
   * Thirty-day counterpart, with the same split between the abstract setter and the direct getter.
   */
  public abstract void setThirtysdayTaskEntity(@Nullable StatisticsResponse.MapThirtysPatrolTaskBean thirtysdayTaskEntity);

  @Nullable
  public StatisticsResponse.MapThirtysPatrolTaskBean getThirtysdayTaskEntity() {
    return mThirtysdayTaskEntity;
  }

  /**
   * Years counterpart, and its getter returns null until a value is stored.
   */
  public abstract void setYearsTaskEntity(@Nullable StatisticsResponse.MapYearsPatrolTaskBean yearsTaskEntity);

  @Nullable
  public StatisticsResponse.MapYearsPatrolTaskBean getYearsTaskEntity() {
    return mYearsTaskEntity;
  }

  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, producing a detached root view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // inflateInternal inflates include_task_layout and returns its binding typed as this class. A
    // null parent and false keep it out of any view hierarchy.
    return ViewDataBinding.<IncludeTaskLayoutBinding>inflateInternal(inflater, R.layout.include_task_layout, null, false, component);
  }

  @NonNull
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot true the inflated views join root. With false, root only shapes their
    // layout parameters.
    return ViewDataBinding.<IncludeTaskLayoutBinding>inflateInternal(inflater, R.layout.include_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTaskLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskLayoutBinding bind(@NonNull View view, @NonNull Object component) {
    // The view must come from include_task_layout, the id handed on, for the cast to this class to
    // hold.
    return (IncludeTaskLayoutBinding)bind(component, view, R.layout.include_task_layout);
  }
}
