/*
 * Declares the typed view fields and the TaskEntity variable of dialog_tempoary_layout, plus
 * static factories that inflate or bind that layout. The class is abstract, so callers get a
 * concrete subclass through inflate or bind and then hand it a TaskEntity through
 * setTempoaryEntity.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public abstract class DialogTempoaryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvGoLook;

  /**
   * Set by DialogTempoaryLayoutBindingImpl.setTempoaryEntity and read in its executeBindings. It
   * is null until a caller sets it.
   */
  @Bindable
  protected TaskEntity mTempoaryEntity;

  /**
   * Only stores the views. _localFieldCount is forwarded to ViewDataBinding; the shown subclass
   * passes 0.
   */
  protected DialogTempoaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvCancle, TextView tvDescribe, TextView tvGoLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvCancle = tvCancle;
    this.tvDescribe = tvDescribe;
    this.tvGoLook = tvGoLook;
  }

  public abstract void setTempoaryEntity(@Nullable TaskEntity tempoaryEntity);

  @Nullable
  public TaskEntity getTempoaryEntity() {
    return mTempoaryEntity;
  }

  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows the LayoutInflater rule: with true the root is added to parent, and
    // with false parent only supplies layout params.
    return ViewDataBinding.<DialogTempoaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_tempoary_layout, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTempoaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogTempoaryLayoutBinding>inflateInternal(inflater, R.layout.dialog_tempoary_layout, null, false, component);
  }

  public static DialogTempoaryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTempoaryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view with this layout's id and casts the result to this type.
    return (DialogTempoaryLayoutBinding)bind(component, view, R.layout.dialog_tempoary_layout);
  }
}
