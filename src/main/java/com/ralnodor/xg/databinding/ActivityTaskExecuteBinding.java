/*
 * Declares the views of the activity_task_execute layout together with one bindable TaskEntity.
 * The views include a Baidu MapView, a bottom sheet with a scroll view and a RecyclerView, and
 * several task text fields. The concrete subclass passes the views found in the layout to the
 * constructor and implements setTaskEntity, which fills the title and staff-name texts.
 * getTaskEntity only returns what was last stored. The static inflate and bind overloads all
 * resolve to the same layout id, with the shorter ones passing DataBindingUtil's default
 * component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public abstract class ActivityTaskExecuteBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView bottomSheetIv;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RecyclerView rvPunchCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  @Bindable
  protected TaskEntity mTaskEntity;

  protected ActivityTaskExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBar, MapView bmapView, ImageView bottomSheetIv, LinearLayout llHistory,
      LinearLayout llIv, LinearLayout llLocation, RelativeLayout llRoot,
      RelativeLayout rlBottomSheet, RecyclerView rvPunchCard, NestedScrollView scrollView,
      TextView tvName, TextView tvTaskStatus, TextView tvTaskTime, TextView tvTaskTitle,
      TextView tvTaskType) {
    // The view fields are final, so each is assigned exactly once here, in the order the subclass
    // supplies them.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bmapView = bmapView;
    this.bottomSheetIv = bottomSheetIv;
    this.llHistory = llHistory;
    this.llIv = llIv;
    this.llLocation = llLocation;
    this.llRoot = llRoot;
    this.rlBottomSheet = rlBottomSheet;
    this.rvPunchCard = rvPunchCard;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Implemented by ActivityTaskExecuteBindingImpl, which stores the value, marks it dirty and
   * schedules a rebind rather than updating the views at once.
   */
  public abstract void setTaskEntity(@Nullable TaskEntity taskEntity);

  @Nullable
  public TaskEntity getTaskEntity() {
    // Returns null until setTaskEntity has been called.
    return mTaskEntity;
  }

  @NonNull
  public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into a new view tree and returns the binding created for it;
    // attachToRoot decides whether that tree is added to root.
    return ViewDataBinding.<ActivityTaskExecuteBinding>inflateInternal(inflater, R.layout.activity_task_execute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskExecuteBinding>inflateInternal(inflater, R.layout.activity_task_execute, null, false, component);
  }

  @NonNull
  public static ActivityTaskExecuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskExecuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type.
    return (ActivityTaskExecuteBinding)bind(component, view, R.layout.activity_task_execute);
  }
}
