/*
 * Holds the views of the retrieve-password layout as final fields, together with a bindable
 * Integer index, and leaves the concrete subclass to implement setIndex. The static inflate and
 * bind factories all pass R.layout.activity_retrieve_pwd_layout to ViewDataBinding; the overloads
 * that take no component fill in DataBindingUtil's default component and call the deprecated
 * overloads that take it explicitly.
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

public abstract class ActivityRetrievePwdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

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
   * Null until setIndex is called; the subclass writes it there and its executeBindings reads it
   * to choose which input row is highlighted.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Only stores the views the subclass pulled from its binding array; _localFieldCount tells the
   * base class how many observable fields the subclass watches.
   */
  protected ActivityRetrievePwdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnVerification, EditText etAffirmPassword, EditText etPassword,
      EditText etPhone, EditText etVerification, View lineAffirmPassword, View linePassword,
      View linePhone, View lineVerification, LinearLayout llAffirmPassword, LinearLayout llPassword,
      LinearLayout llPhone, LinearLayout llRoot, LinearLayout llVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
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
   * An implementation must store the value in mIndex and request a rebind, or the highlighted row
   * will not change.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    // Returns the last value passed to setIndex, or null if it was never called.
    return mIndex;
  }

  @NonNull
  public static ActivityRetrievePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, LayoutInflater uses a non-null root only for layout parameters and
    // leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ActivityRetrievePwdLayoutBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRetrievePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRetrievePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, with default layout
    // parameters.
    return ViewDataBinding.<ActivityRetrievePwdLayoutBinding>inflateInternal(inflater, R.layout.activity_retrieve_pwd_layout, null, false, component);
  }

  public static ActivityRetrievePwdLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRetrievePwdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_retrieve_pwd_layout, because the layout id
    // passed here selects the binding class that is created.
    return (ActivityRetrievePwdLayoutBinding)bind(component, view, R.layout.activity_retrieve_pwd_layout);
  }
}
