/*
 * Declares the abstract binding for a task-list layout that holds a ByRecyclerView, a RecyclerView
 * and a CommonTabLayout. Every inflate and bind factory ends in the library's inflateInternal or
 * bind with R.layout.include_task_list_layout. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralnodor.xg.R;

import me.jingbin.library.ByRecyclerView;

public abstract class IncludeTaskListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ByRecyclerView rvInspectionTask;

  @NonNull
  public final RecyclerView rvWeekTime;

  @NonNull
  public final CommonTabLayout tabTimeTask;

  /**
   * Only subclasses construct this; the local field count goes straight to ViewDataBinding, and
   * the three views are stored as passed.
   */
  protected IncludeTaskListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ByRecyclerView rvInspectionTask, RecyclerView rvWeekTime, CommonTabLayout tabTimeTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInspectionTask = rvInspectionTask;
    this.rvWeekTime = rvWeekTime;
    this.tabTimeTask = tabTimeTask;
  }

  @NonNull
  public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; with attachToRoot true the inflated view is also added to
   * root, and the generic argument to inflateInternal gives the returned type.
   */
  @NonNull
  @Deprecated
  public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTaskListLayoutBinding>inflateInternal(inflater, R.layout.include_task_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<IncludeTaskListLayoutBinding>inflateInternal(inflater, R.layout.include_task_list_layout, null, false, component);
  }

  public static IncludeTaskListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTaskListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one, and
    // casts the library result to this type.
    return (IncludeTaskListLayoutBinding)bind(component, view, R.layout.include_task_list_layout);
  }
}
