/*
 * Declares the bindable week-entry bean for the item_week_layout layout and the factories that
 * inflate or attach to it. Unlike the other item bindings it exposes no view fields, so callers
 * reach the layout only through the root view and the bean. The overloads without a component pass
 * DataBindingUtil's default component onward, ending in ViewDataBinding's inflateInternal or bind.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.TaskResponse;

public abstract class ItemWeekLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass setter stores a bean; getTimeEntity returns it unchanged.
   */
  @Bindable
  protected TaskResponse.FutureweeksMapBean mTimeEntity;

  /**
   * Takes no view arguments; any views the layout binds are held privately by the subclass.
   */
  protected ItemWeekLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; an implementation stores the bean and schedules a rebind.
   */
  public abstract void setTimeEntity(@Nullable TaskResponse.FutureweeksMapBean timeEntity);

  @Nullable
  public TaskResponse.FutureweeksMapBean getTimeEntity() {
    return mTimeEntity;
  }

  @NonNull
  public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemWeekLayoutBinding>inflateInternal(inflater, R.layout.item_week_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a view with no parent, inflated with null root and false.
    return ViewDataBinding.<ItemWeekLayoutBinding>inflateInternal(inflater, R.layout.item_week_layout, null, false, component);
  }

  public static ItemWeekLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by the item_week_layout id, so the cast requires view to be that layout's root.
    return (ItemWeekLayoutBinding)bind(component, view, R.layout.item_week_layout);
  }
}
