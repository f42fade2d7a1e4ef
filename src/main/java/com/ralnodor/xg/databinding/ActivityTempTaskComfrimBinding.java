/*
 * Holds typed references to the views of the activity_temp_task_comfrim layout, including a map
 * view and an execute button. It also holds one nullable TaskEntity variable that a concrete
 * subclass writes into the text views. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads without
 * a component fall back to the default from DataBindingUtil. Callers then pass the entity through
 * the abstract setTempoaryEntity and read it back with getTempoaryEntity.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public abstract class ActivityTempTaskComfrimBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTaskStatus;

  @NonNull
  public final TextView tvTaskAddress;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPerson;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vReportTitle;

  /**
   * Backing field for the bindable variable. It is written by the subclass setter and may be null.
   */
  @Bindable
  protected TaskEntity mTempoaryEntity;

  /**
   * This layout has no included layout, so nothing is registered with setContainedBinding. The
   * views arrive already resolved by the subclass.
   */
  protected ActivityTempTaskComfrimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, Button btnExecute, View line, LinearLayout llRoot,
      LinearLayout llTaskStatus, TextView tvTaskAddress, TextView tvTaskDescribe,
      TextView tvTaskName, TextView tvTaskPerson, TextView tvTaskStatus, TextView tvTaskTime,
      View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.btnExecute = btnExecute;
    this.line = line;
    this.llRoot = llRoot;
    this.llTaskStatus = llTaskStatus;
    this.tvTaskAddress = tvTaskAddress;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskName = tvTaskName;
    this.tvTaskPerson = tvTaskPerson;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.vReportTitle = vReportTitle;
  }

  /**
   * Implementations store the entity, set a dirty bit and request a rebind; null is accepted.
   */
  public abstract void setTempoaryEntity(@Nullable TaskEntity tempoaryEntity);

  @Nullable
  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  @NonNull
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_temp_task_comfrim under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTempTaskComfrimBinding>inflateInternal(inflater, R.layout.activity_temp_task_comfrim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTempTaskComfrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<ActivityTempTaskComfrimBinding>inflateInternal(inflater, R.layout.activity_temp_task_comfrim, null, false, component);
  }

  public static ActivityTempTaskComfrimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTempTaskComfrimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ActivityTempTaskComfrimBinding)bind(component, view, R.layout.activity_temp_task_comfrim);
  }
}
