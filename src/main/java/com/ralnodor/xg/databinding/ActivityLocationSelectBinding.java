/*
 * Gives typed access to the views of activity_location_select: a map view, a RecyclerView for
 * location entries, a bottom sheet with an image, and a plain View used as an action bar. The
 * inflate overloads create a new hierarchy from the layout. The bind overloads wrap an existing
 * one, and the overloads without a component delegate with DataBindingUtil's default. Either route
 * ends in ViewDataBinding, which builds the concrete binding. That binding supplies the located
 * views to the constructor, which fixes them in final fields.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.ralnodor.xg.R;

public abstract class ActivityLocationSelectBinding extends ViewDataBinding {
  @NonNull
  public final View actionBar;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView bottomSheetIv;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final RecyclerView rvLocationPoi;

  /**
   * Stores the views found by the concrete binding. actionBar is typed as a plain View, so any
   * widget-specific calls need a cast by the caller.
   */
  protected ActivityLocationSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, MapView bmapView, ImageView bottomSheetIv,
      LinearLayout llIv, RelativeLayout llRoot, RelativeLayout rlBottomSheet,
      RecyclerView rvLocationPoi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bmapView = bmapView;
    this.bottomSheetIv = bottomSheetIv;
    this.llIv = llIv;
    this.llRoot = llRoot;
    this.rlBottomSheet = rlBottomSheet;
    this.rvLocationPoi = rvLocationPoi;
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout is added to root only when attachToRoot is true. Otherwise root, which
    // may be null, only supplies layout parameters.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view comes back detached and the caller must place it.
    return ViewDataBinding.<ActivityLocationSelectBinding>inflateInternal(inflater, R.layout.activity_location_select, null, false, component);
  }

  public static ActivityLocationSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from activity_location_select and narrows the
    // base-class result to this type.
    return (ActivityLocationSelectBinding)bind(component, view, R.layout.activity_location_select);
  }
}
