/*
 * Declares the home-screen binding for fragment_home_layout. It holds typed references to the
 * scroll container, refresh layout, banner and shortcut views, plus three nested bindings for the
 * included task, task-list and event sections. Seven bean fields serve as layout variables: four
 * patrol-task beans for today, seven days, thirty days and the year, and three patrol-incident
 * beans for seven days, thirty days and the year. The class is abstract and only declares the
 * setters; callers obtain an instance through the static inflate or bind methods and then pass in
 * each bean. The constructor stores every view and registers each nested binding as a child of
 * this one.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean;
import com.superluo.textbannerlibrary.TextBannerView;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding for the included event section, registered as a child of this binding in the
   * constructor.
   */
  @NonNull
  public final IncludeEventLayoutBinding includeEvent;

  /**
   * Nested binding for the included task section, registered the same way as includeEvent.
   */
  @NonNull
  public final IncludeTaskLayoutBinding includeTask;

  /**
   * Nested binding for the included task-list section, the third child registered in the
   * constructor.
   */
  @NonNull
  public final IncludeTaskListLayoutBinding includeTaskList;

  @NonNull
  public final NestedScrollView itemDetailContainer;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvHelpIcon;

  @NonNull
  public final TextView tvInspectionIcon;

  @NonNull
  public final TextView tvReportIcon;

  @NonNull
  public final TextView tvTaskIcon;

  /**
   * Each bean field is null until its setter runs, and the matching getter returns the value last
   * stored.
   */
  @Bindable
  protected MapTodaysPatrolTaskBean mTodayTaskEntity;

  @Bindable
  protected MapSevendaysPatrolTaskBean mSevendaysTaskEntity;

  @Bindable
  protected MapThirtysPatrolTaskBean mThirtysdayTaskEntity;

  @Bindable
  protected MapYearsPatrolTaskBean mYearsTaskEntity;

  @Bindable
  protected MapSevendayssPatrolIncidentBean mSevendaysEventEntity;

  @Bindable
  protected MapThirtysPatrolIncidentBean mThirtysdayEventEntity;

  @Bindable
  protected MapYearssPatrolIncidentBean mYearsEventEntity;

  /**
   * Stores the views as given. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, IncludeEventLayoutBinding includeEvent,
      IncludeTaskLayoutBinding includeTask, IncludeTaskListLayoutBinding includeTaskList,
      NestedScrollView itemDetailContainer, LinearLayout llNotice, LinearLayout llTransaction,
      SwipeRefreshLayout swipeRefreshLayout, TextBannerView tvBanner, TextView tvHelpIcon,
      TextView tvInspectionIcon, TextView tvReportIcon, TextView tvTaskIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeEvent = includeEvent;
    // Each included binding is passed to setContainedBinding right after its field is assigned, so
    // the call never receives an unassigned field and the base class knows the child belongs to
    // this binding.
    setContainedBinding(this.includeEvent);
    this.includeTask = includeTask;
    setContainedBinding(this.includeTask);
    this.includeTaskList = includeTaskList;
    setContainedBinding(this.includeTaskList);
    this.itemDetailContainer = itemDetailContainer;
    this.llNotice = llNotice;
    this.llTransaction = llTransaction;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBanner = tvBanner;
    this.tvHelpIcon = tvHelpIcon;
    this.tvInspectionIcon = tvInspectionIcon;
    this.tvReportIcon = tvReportIcon;
    this.tvTaskIcon = tvTaskIcon;
  }

  /**
   * The setters are abstract: the implementing class decides which dirty bits to mark and which
   * views to refresh for each bean.
   */
  public abstract void setTodayTaskEntity(@Nullable MapTodaysPatrolTaskBean todayTaskEntity);

  @Nullable
  public MapTodaysPatrolTaskBean getTodayTaskEntity() {
    return mTodayTaskEntity;
  }

  public abstract void setSevendaysTaskEntity(@Nullable MapSevendaysPatrolTaskBean sevendaysTaskEntity);

  @Nullable
  public MapSevendaysPatrolTaskBean getSevendaysTaskEntity() {
    return mSevendaysTaskEntity;
  }

  public abstract void setThirtysdayTaskEntity(@Nullable MapThirtysPatrolTaskBean thirtysdayTaskEntity);

  @Nullable
  public MapThirtysPatrolTaskBean getThirtysdayTaskEntity() {
    return mThirtysdayTaskEntity;
  }

  public abstract void setYearsTaskEntity(@Nullable MapYearsPatrolTaskBean yearsTaskEntity);

  @Nullable
  public MapYearsPatrolTaskBean getYearsTaskEntity() {
    return mYearsTaskEntity;
  }

  /**
   * The three incident-bean setters follow the same pattern as the four task-bean setters above.
   */
  public abstract void setSevendaysEventEntity(@Nullable MapSevendayssPatrolIncidentBean sevendaysEventEntity);

  @Nullable
  public MapSevendayssPatrolIncidentBean getSevendaysEventEntity() {
    return mSevendaysEventEntity;
  }

  public abstract void setThirtysdayEventEntity(@Nullable MapThirtysPatrolIncidentBean thirtysdayEventEntity);

  @Nullable
  public MapThirtysPatrolIncidentBean getThirtysdayEventEntity() {
    return mThirtysdayEventEntity;
  }

  public abstract void setYearsEventEntity(@Nullable MapYearssPatrolIncidentBean yearsEventEntity);

  @Nullable
  public MapYearssPatrolIncidentBean getYearsEventEntity() {
    return mYearsEventEntity;
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default-component overload; the four-argument form does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // provides layout parameters and the caller attaches the root.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
  }

  public static FragmentHomeLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home_layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the result to this type.
    return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
  }
}
