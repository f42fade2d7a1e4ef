/*
 * Gives typed access to the views of the inspection map layout: an action bar view, a Baidu
 * MapView, a bottom sheet with task title, time and type text, and a RecyclerView. The class is
 * abstract; the inflate and bind factories go through ViewDataBinding, which builds the generated
 * implementation and passes each located view into the constructor. The overloads without a
 * component argument fill in DataBindingUtil's default component, so every path ends at the same
 * layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.ralnodor.xg.R;

public abstract class ActivityInspectionMapLayoutBinding extends ViewDataBinding {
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
  public final RecyclerView rvPunchCard;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskType;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is handed to the base
   * class, which sizes its observed-field tracking from it.
   */
  protected ActivityInspectionMapLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionBar, MapView bmapView, ImageView bottomSheetIv,
      LinearLayout llIv, RelativeLayout llRoot, RelativeLayout rlBottomSheet,
      RecyclerView rvPunchCard, TextView tvTaskTime, TextView tvTaskTitle, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bmapView = bmapView;
    this.bottomSheetIv = bottomSheetIv;
    this.llIv = llIv;
    this.llRoot = llRoot;
    this.rlBottomSheet = rlBottomSheet;
    this.rvPunchCard = rvPunchCard;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
  }

  /**
   * Inflates activity_inspection_map_layout under root; with attachToRoot false the view gets
   * layout params from root but is not added to it.
   */
  @NonNull
  public static ActivityInspectionMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectionMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionMapLayoutBinding>inflateInternal(inflater, R.layout.activity_inspection_map_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout params are ignored
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityInspectionMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInspectionMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInspectionMapLayoutBinding>inflateInternal(inflater, R.layout.activity_inspection_map_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one; the
   * cast in the overload below assumes the view came from activity_inspection_map_layout.
   */
  public static ActivityInspectionMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInspectionMapLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInspectionMapLayoutBinding)bind(component, view, R.layout.activity_inspection_map_layout);
  }
}
