/*
 * Declares the typed view fields and the bindable index for the retrieve-phone layout, plus the
 * static entry points that create a binding. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.activity_retrieve_phone through inflateInternal. bind attaches to a view of that layout
 * that is already inflated. setIndex is left to the subclass, and getIndex reads back mIndex.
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

public abstract class ActivityRetrievePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerification;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvOldPhone;

  /**
   * Index of the selected input; it stays null until set, and the binding pass reads it.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views are stored
   * once and never reassigned.
   */
  protected ActivityRetrievePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, Button btnVerification, EditText etPhone, EditText etVerification,
      View linePhone, View lineVerification, LinearLayout llPhone, LinearLayout llRoot,
      LinearLayout llVerification, TextView tvOldPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.btnVerification = btnVerification;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.llPhone = llPhone;
    this.llRoot = llRoot;
    this.llVerification = llVerification;
    this.tvOldPhone = tvOldPhone;
  }

  /**
   * Implemented by the subclass; getIndex returns only what that implementation stores in mIndex.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityRetrievePhoneBinding>inflateInternal(inflater, R.layout.activity_retrieve_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated detached, so layout params that would come from a
    // parent are not applied.
    return ViewDataBinding.<ActivityRetrievePhoneBinding>inflateInternal(inflater, R.layout.activity_retrieve_phone, null, false, component);
  }

  @NonNull
  public static ActivityRetrievePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_retrieve_phone layout.
    return (ActivityRetrievePhoneBinding)bind(component, view, R.layout.activity_retrieve_phone);
  }
}
