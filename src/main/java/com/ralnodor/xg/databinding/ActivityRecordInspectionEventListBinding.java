/*
 * Gives typed access to the views of the inspection event list screen: a nested search-layout
 * binding, calendar icons, a CommonTabLayout, a RecyclerView and four time text views. It also
 * declares one bindable variable, index, whose setter is left abstract for the generated subclass
 * while the getter here reads the stored field. The static inflate and bind factories pass through
 * ViewDataBinding, with the component-less overloads using DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralnodor.xg.R;

public abstract class ActivityRecordInspectionEventListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSearchLayoutBinding includeSrarch;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivCalenderStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabTaskStatus;

  @NonNull
  public final TextView tvTaskTime1;

  @NonNull
  public final TextView tvTaskTime2;

  @NonNull
  public final TextView tvTaskTime3;

  @NonNull
  public final TextView tvTaskTime4;

  @Bindable
  protected Integer mIndex;

  protected ActivityRecordInspectionEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSearchLayoutBinding includeSrarch, ImageView ivCalender,
      ImageView ivCalenderStatus, LinearLayout llRoot, RecyclerView recyclerView,
      CommonTabLayout tabTaskStatus, TextView tvTaskTime1, TextView tvTaskTime2,
      TextView tvTaskTime3, TextView tvTaskTime4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSrarch = includeSrarch;
    // Registers the included search layout as a contained binding, so its rebind requests are
    // routed through this binding.
    setContainedBinding(this.includeSrarch);
    this.ivCalender = ivCalender;
    this.ivCalenderStatus = ivCalenderStatus;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tabTaskStatus = tabTaskStatus;
    this.tvTaskTime1 = tvTaskTime1;
    this.tvTaskTime2 = tvTaskTime2;
    this.tvTaskTime3 = tvTaskTime3;
    this.tvTaskTime4 = tvTaskTime4;
  }

  /**
   * Abstract, so each generated implementation decides how a new index reaches the views.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityRecordInspectionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordInspectionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_record_inspection_event_list and returns the binding built for it,
    // including the included search layout's binding.
    return ViewDataBinding.<ActivityRecordInspectionEventListBinding>inflateInternal(inflater, R.layout.activity_record_inspection_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordInspectionEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root layout params are ignored
    // until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordInspectionEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordInspectionEventListBinding>inflateInternal(inflater, R.layout.activity_record_inspection_event_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast below assumes it came from
   * activity_record_inspection_event_list.
   */
  public static ActivityRecordInspectionEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordInspectionEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRecordInspectionEventListBinding)bind(component, view, R.layout.activity_record_inspection_event_list);
  }
}
