/*
 * Declares typed fields for the retrieve-password layout: four inputs with their underlines and
 * row containers, two buttons, and the root, plus the bindable index and the factory methods.
 * inflate without a component passes DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.activity_retrieve_pwd; bind wraps a view of that layout that
 * is already inflated. The subclass supplies setIndex and writes mIndex, which getIndex returns.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class ActivityRetrievePwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etAffirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final View lineAffirmPassword;

  @NonNull
  public final View linePassword;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerification;

  @NonNull
  public final LinearLayout llAffirmPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llVerification;

  /**
   * Index of the selected input; it is null until the subclass sets it.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Stores each view once; _localFieldCount tells the base class how many observed fields the
   * subclass uses.
   */
  protected ActivityRetrievePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, Button btnVerification, EditText etAffirmPassword, EditText etPassword,
      EditText etPhone, EditText etVerification, View lineAffirmPassword, View linePassword,
      View linePhone, View lineVerification, LinearLayout llAffirmPassword,
      LinearLayout llPassword, LinearLayout llPhone, LinearLayout llRoot,
      LinearLayout llVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.btnVerification = btnVerification;
    this.etAffirmPassword = etAffirmPassword;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.lineAffirmPassword = lineAffirmPassword;
    this.linePassword = linePassword;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.llAffirmPassword = llAffirmPassword;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llRoot = llRoot;
    this.llVerification = llVerification;
  }

  /**
   * Implemented by the subclass; getIndex returns only what that implementation writes to mIndex.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_retrieve_pwd and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params from a parent are not applied.
    return ViewDataBinding.<ActivityRetrievePwdBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd, null, false, component);
  }

  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_retrieve_pwd layout.
    return (ActivityRetrievePwdBinding)bind(component, view, R.layout.activity_retrieve_pwd);
  }
}
