/*
 * Holds typed references to the views of the activity_temp_task_report layout, including an
 * editable description field, a commit button and the nested media report binding. It also holds
 * one nullable TaskEntity variable that a concrete subclass binds into the views. Instances come
 * from the static inflate methods or from bind for a view already inflated from the layout.
 * Overloads without a component fall back to the default from DataBindingUtil. The entity is set
 * through the abstract setTempoaryEntity and read back with getTempoaryEntity.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public abstract class ActivityTempTaskReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * An EditText, so unlike the plain TextView fields it accepts input.
   */
  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final IncludeMediaReportLayoutBinding includeMedia;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTaskDescribe;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final View vReportTitle;

  /**
   * Backing field for the bindable variable. Only the subclass setter writes it, and it may be
   * null.
   */
  @Bindable
  protected TaskEntity mTempoaryEntity;

  /**
   * Takes every view already resolved by the subclass, together with the observed local field
   * count the superclass constructor needs.
   */
  protected ActivityTempTaskReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditText etDescribe,
      IncludeMediaReportLayoutBinding includeMedia, View line, View line1, LinearLayout llRoot,
      TextView tvDescribe, TextView tvTaskDescribe, TextView tvTaskName, TextView tvTaskTime,
      View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.includeMedia = includeMedia;
    // Marks the nested media binding as contained, so its changes are passed up to this binding
    // and it is rebound along with it.
    setContainedBinding(this.includeMedia);
    this.line = line;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.tvDescribe = tvDescribe;
    this.tvTaskDescribe = tvTaskDescribe;
    this.tvTaskName = tvTaskName;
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
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_temp_task_report under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityTempTaskReportBinding>inflateInternal(inflater, R.layout.activity_temp_task_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTempTaskReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the new root is left unattached.
    return ViewDataBinding.<ActivityTempTaskReportBinding>inflateInternal(inflater, R.layout.activity_temp_task_report, null, false, component);
  }

  public static ActivityTempTaskReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTempTaskReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it to this
    // type.
    return (ActivityTempTaskReportBinding)bind(component, view, R.layout.activity_temp_task_report);
  }
}
