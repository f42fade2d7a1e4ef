/*
 * Gives typed access to the three views of the activity_qrcord_layout screen: the root
 * RelativeLayout, a warning TextView and a ZBarView. The static inflate methods build the view
 * tree and its binding in one step, while bind attaches a binding to a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component. The class
 * declares no bindable variables, so it holds only view references.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.ralnodor.xg.R;

public abstract class ActivityQrcordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvWarn;

  @NonNull
  public final ZBarView zbarView;

  /**
   * Stores the views that the concrete binding resolved from the layout; the fields are final, so
   * these references stay fixed for the binding's life.
   */
  protected ActivityQrcordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llRoot, TextView tvWarn, ZBarView zbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvWarn = tvWarn;
    this.zbarView = zbarView;
  }

  @NonNull
  public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcordLayoutBinding>inflateInternal(inflater, R.layout.activity_qrcord_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so it is never attached anywhere and the caller must
    // add the returned root itself.
    return ViewDataBinding.<ActivityQrcordLayoutBinding>inflateInternal(inflater, R.layout.activity_qrcord_layout, null, false, component);
  }

  public static ActivityQrcordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrcordLayoutBinding)bind(component, view, R.layout.activity_qrcord_layout);
  }
}
