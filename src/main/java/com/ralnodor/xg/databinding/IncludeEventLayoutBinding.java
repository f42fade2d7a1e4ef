/*
 * Declares the view references and three bindable statistics entities for include_event_layout,
 * along with static factories that inflate that layout or bind an existing view of it. The
 * constructor receives 22 views already located by a subclass and stores them in final fields, so
 * they stay fixed for the life of the binding. Each entity has a concrete getter here and an
 * abstract setter that the implementing class fills in to record the value and schedule a rebind.
 * The overloads without a component pass DataBindingUtil's default component on to the ones that
 * take it.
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
import com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean;
import com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean;

public abstract class IncludeEventLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconEventWeek;

  @NonNull
  public final LinearLayout llStatisticsTitle;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final TextView tvEvent;

  /**
   * Fields ending in 1Event are the nine views whose text the implementing class writes from the
   * entities; the matching fields without the 1 are only referenced, never written by a binding.
   */
  @NonNull
  public final TextView tvSevendaysIngdealwith1Event;

  @NonNull
  public final TextView tvSevendaysIngdealwithEvent;

  @NonNull
  public final TextView tvSevendaysIsdealwith1Event;

  @NonNull
  public final TextView tvSevendaysIsdealwithEvent;

  @NonNull
  public final TextView tvSevendaysNodealwith1Event;

  @NonNull
  public final TextView tvSevendaysNodealwithEvent;

  @NonNull
  public final TextView tvThirtysdayIngdealwith1Event;

  @NonNull
  public final TextView tvThirtysdayIngdealwithEvent;

  @NonNull
  public final TextView tvThirtysdayIsdealwith1Event;

  @NonNull
  public final TextView tvThirtysdayIsdealwithEvent;

  @NonNull
  public final TextView tvThirtysdayNodealwith1Event;

  @NonNull
  public final TextView tvThirtysdayNodealwithEvent;

  @NonNull
  public final TextView tvYearsIngdealwith1Event;

  @NonNull
  public final TextView tvYearsIngdealwithEvent;

  @NonNull
  public final TextView tvYearsIsdealwith1Event;

  @NonNull
  public final TextView tvYearsIsdealwithEvent;

  @NonNull
  public final TextView tvYearsNodealwith1Event;

  @NonNull
  public final TextView tvYearsNodealwithEvent;

  @Bindable
  protected MapYearssPatrolIncidentBean mYearsEventEntity;

  @Bindable
  protected MapSevendayssPatrolIncidentBean mSevendaysEventEntity;

  @Bindable
  protected MapThirtysPatrolIncidentBean mThirtysdayEventEntity;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * event implementation passes 0.
   */
  protected IncludeEventLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconEventWeek, LinearLayout llStatisticsTitle, RelativeLayout rlEvent,
      TextView tvEvent, TextView tvSevendaysIngdealwith1Event, TextView tvSevendaysIngdealwithEvent,
      TextView tvSevendaysIsdealwith1Event, TextView tvSevendaysIsdealwithEvent,
      TextView tvSevendaysNodealwith1Event, TextView tvSevendaysNodealwithEvent,
      TextView tvThirtysdayIngdealwith1Event, TextView tvThirtysdayIngdealwithEvent,
      TextView tvThirtysdayIsdealwith1Event, TextView tvThirtysdayIsdealwithEvent,
      TextView tvThirtysdayNodealwith1Event, TextView tvThirtysdayNodealwithEvent,
      TextView tvYearsIngdealwith1Event, TextView tvYearsIngdealwithEvent,
      TextView tvYearsIsdealwith1Event, TextView tvYearsIsdealwithEvent,
      TextView tvYearsNodealwith1Event, TextView tvYearsNodealwithEvent) {
    // Java requires the base class to be built first, so the view fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconEventWeek = iconEventWeek;
    this.llStatisticsTitle = llStatisticsTitle;
    this.rlEvent = rlEvent;
    this.tvEvent = tvEvent;
    this.tvSevendaysIngdealwith1Event = tvSevendaysIngdealwith1Event;
    this.tvSevendaysIngdealwithEvent = tvSevendaysIngdealwithEvent;
    this.tvSevendaysIsdealwith1Event = tvSevendaysIsdealwith1Event;
    this.tvSevendaysIsdealwithEvent = tvSevendaysIsdealwithEvent;
    this.tvSevendaysNodealwith1Event = tvSevendaysNodealwith1Event;
    this.tvSevendaysNodealwithEvent = tvSevendaysNodealwithEvent;
    this.tvThirtysdayIngdealwith1Event = tvThirtysdayIngdealwith1Event;
    this.tvThirtysdayIngdealwithEvent = tvThirtysdayIngdealwithEvent;
    this.tvThirtysdayIsdealwith1Event = tvThirtysdayIsdealwith1Event;
    this.tvThirtysdayIsdealwithEvent = tvThirtysdayIsdealwithEvent;
    this.tvThirtysdayNodealwith1Event = tvThirtysdayNodealwith1Event;
    this.tvThirtysdayNodealwithEvent = tvThirtysdayNodealwithEvent;
    this.tvYearsIngdealwith1Event = tvYearsIngdealwith1Event;
    this.tvYearsIngdealwithEvent = tvYearsIngdealwithEvent;
    this.tvYearsIsdealwith1Event = tvYearsIsdealwith1Event;
    this.tvYearsIsdealwithEvent = tvYearsIsdealwithEvent;
    this.tvYearsNodealwith1Event = tvYearsNodealwith1Event;
    this.tvYearsNodealwithEvent = tvYearsNodealwithEvent;
  }

  /**
   * Abstract so the implementation can also raise its dirty bit and request a rebind; the getter
   * below only returns the stored value, which is null until a setter runs.
   */
  public abstract void setYearsEventEntity(@Nullable MapYearssPatrolIncidentBean yearsEventEntity);

  @Nullable
  public MapYearssPatrolIncidentBean getYearsEventEntity() {
    return mYearsEventEntity;
  }

  public abstract void setSevendaysEventEntity(
      @Nullable MapSevendayssPatrolIncidentBean sevendaysEventEntity);

  @Nullable
  public MapSevendayssPatrolIncidentBean getSevendaysEventEntity() {
    return mSevendaysEventEntity;
  }

  public abstract void setThirtysdayEventEntity(
      @Nullable MapThirtysPatrolIncidentBean thirtysdayEventEntity);

  @Nullable
  public MapThirtysPatrolIncidentBean getThirtysdayEventEntity() {
    return mThirtysdayEventEntity;
  }

  @NonNull
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil applies here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.include_event_layout into the given parent, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<IncludeEventLayoutBinding>inflateInternal(inflater, R.layout.include_event_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<IncludeEventLayoutBinding>inflateInternal(inflater, R.layout.include_event_layout, null, false, component);
  }

  public static IncludeEventLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeEventLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_event_layout; the result is cast to this type.
    return (IncludeEventLayoutBinding)bind(component, view, R.layout.include_event_layout);
  }
}
