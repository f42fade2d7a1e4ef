/*
 * Declares the views and the single bindable variable, an Integer index, for the
 * activity_record_task_event_list screen. The views include an app bar, an included search layout,
 * two calendar ImageViews, a CommonTabLayout, four time TextViews, and a ByRecyclerView inside a
 * SwipeRefreshLayout. setIndex is left abstract, and getIndex returns the value last stored in
 * mIndex, which may be null. The included search binding is registered as a contained binding, so
 * it is tied to this one. The inflate and bind factories create the binding for the layout or
 * attach it to an existing tree.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralnodor.xg.R;

import me.jingbin.library.ByRecyclerView;

public abstract class ActivityRecordTaskEventListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A nested binding object for the included search layout; its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final IncludeSearchLayoutBinding includeSrarch;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivCalenderStatus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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

  /**
   * A boxed Integer, so null is a possible value distinct from 0, and callers that unbox the
   * result of getIndex must check for null first.
   */
  @Bindable
  protected Integer mIndex;

  protected ActivityRecordTaskEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, IncludeSearchLayoutBinding includeSrarch,
      ImageView ivCalender, ImageView ivCalenderStatus, LinearLayout llRoot,
      ByRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      CommonTabLayout tabTaskStatus, TextView tvTaskTime1, TextView tvTaskTime2,
      TextView tvTaskTime3, TextView tvTaskTime4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeSrarch = includeSrarch;
    // Links the search binding to this one as its container right after the field is assigned.
    setContainedBinding(this.includeSrarch);
    this.ivCalender = ivCalender;
    this.ivCalenderStatus = ivCalenderStatus;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabTaskStatus = tabTaskStatus;
    this.tvTaskTime1 = tvTaskTime1;
    this.tvTaskTime2 = tvTaskTime2;
    this.tvTaskTime3 = tvTaskTime3;
    this.tvTaskTime4 = tvTaskTime4;
  }

  /**
   * Declared abstract here, so only a concrete binding class can accept and apply the index.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityRecordTaskEventListBinding>inflateInternal(inflater, R.layout.activity_record_task_event_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordTaskEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is inflated detached.
    return ViewDataBinding.<ActivityRecordTaskEventListBinding>inflateInternal(inflater, R.layout.activity_record_task_event_list, null, false, component);
  }

  public static ActivityRecordTaskEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordTaskEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_record_task_event_list, and the cast assumes the binding
    // found or created for it is of this type.
    return (ActivityRecordTaskEventListBinding)bind(component, view, R.layout.activity_record_task_event_list);
  }
}
