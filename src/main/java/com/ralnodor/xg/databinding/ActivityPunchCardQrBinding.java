/*
 * Gives typed access to the views of activity_punch_card_qr, including a nested binding,
 * includeMedia, for the included media report layout. The constructor stores the views and
 * registers includeMedia as a contained binding, which ties the child's rebinding to this parent.
 * The inflate overloads create the hierarchy and the bind overloads wrap an existing one. Both go
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class ActivityPunchCardQrBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etDescribe;

  @NonNull
  public final IncludeMediaReportLayoutBinding includeMedia;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvDescribe;

  /**
   * includeMedia is a binding rather than a view, so callers reach the included layout's views
   * through its own fields.
   */
  protected ActivityPunchCardQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnCommit, EditText etDescribe, IncludeMediaReportLayoutBinding includeMedia,
      View line1, LinearLayout llRoot, NestedScrollView scrollview, TextView tvDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.etDescribe = etDescribe;
    this.includeMedia = includeMedia;
    // Makes this binding the container of the included one, so rebind requests from the child are
    // routed through this parent.
    setContainedBinding(this.includeMedia);
    this.line1 = line1;
    this.llRoot = llRoot;
    this.scrollview = scrollview;
    this.tvDescribe = tvDescribe;
  }

  @NonNull
  public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the layout only when attachToRoot is true. A null root supplies no layout
    // parameters.
    return ViewDataBinding.<ActivityPunchCardQrBinding>inflateInternal(inflater, R.layout.activity_punch_card_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPunchCardQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and returned detached.
    return ViewDataBinding.<ActivityPunchCardQrBinding>inflateInternal(inflater, R.layout.activity_punch_card_qr, null, false, component);
  }

  public static ActivityPunchCardQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchCardQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding attached to a view from activity_punch_card_qr and narrows its type.
    return (ActivityPunchCardQrBinding)bind(component, view, R.layout.activity_punch_card_qr);
  }
}
