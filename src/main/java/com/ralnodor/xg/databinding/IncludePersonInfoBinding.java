/*
 * Holds typed references to six views of the include_person_info layout, one portrait image and
 * five text views, and supplies the inflate and bind entry points that produce a binding of this
 * type. Overloads lacking a component fill in DataBindingUtil's default component and delegate, so
 * the component-taking versions do the actual work.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class IncludePersonInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivPersonPortrait;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipal1;

  /**
   * Stores each view argument once in a final field, and the field count is forwarded to
   * ViewDataBinding untouched.
   */
  protected IncludePersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPersonPortrait, TextView tvPersonName, TextView tvPersonPhone,
      TextView tvPosition, TextView tvPrincipal, TextView tvPrincipal1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonPortrait = ivPersonPortrait;
    this.tvPersonName = tvPersonName;
    this.tvPersonPhone = tvPersonPhone;
    this.tvPosition = tvPosition;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipal1 = tvPrincipal1;
  }

  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the component-taking overload, which inflates the layout detached, with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.<IncludePersonInfoBinding>inflateInternal(inflater, R.layout.include_person_info, null, false, component);
  }

  @NonNull
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the single-argument form, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // Passing attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<IncludePersonInfoBinding>inflateInternal(inflater, R.layout.include_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IncludePersonInfoBinding bind(@NonNull View view, @NonNull Object component) {
    // The layout id tells bind which layout the view must come from before the result is cast to
    // this class.
    return (IncludePersonInfoBinding)bind(component, view, R.layout.include_person_info);
  }
}
