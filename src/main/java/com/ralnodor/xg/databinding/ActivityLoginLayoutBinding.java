/*
 * Gives typed access to the login screen's views and holds one bindable Integer, index, which
 * callers set through setIndex. setIndex is abstract. The concrete binding stores the value in
 * mIndex, marks itself dirty and requests a rebind. On that pass it uses index to choose which of
 * the four line views shows the selected colour. getIndex returns whatever was last stored. The
 * inflate and bind overloads create or wrap the hierarchy through ViewDataBinding in the same way
 * as the other bindings, and the overloads without a component delegate with DataBindingUtil's
 * default component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnVerification;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassward;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final View lineAccount;

  @NonNull
  public final View linePassward;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerification;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llItemFunction;

  @NonNull
  public final LinearLayout llPassward;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final TextView tvRetrievePwd;

  @NonNull
  public final TextView tvlogo;

  @Bindable
  protected Integer mIndex;

  /**
   * Stores the views located by the concrete binding. The four line views are the ones whose
   * backgrounds later follow index.
   */
  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, Button btnLogin, Button btnVerification, EditText etAccount,
      EditText etPassward, EditText etPhone, EditText etVerification, View lineAccount,
      View linePassward, View linePhone, View lineVerification, LinearLayout llAccount,
      LinearLayout llItemFunction, LinearLayout llPassward, LinearLayout llPhone,
      LinearLayout llVerification, TextView tvRetrievePwd, TextView tvlogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnLogin = btnLogin;
    this.btnVerification = btnVerification;
    this.etAccount = etAccount;
    this.etPassward = etPassward;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.lineAccount = lineAccount;
    this.linePassward = linePassward;
    this.linePhone = linePhone;
    this.lineVerification = lineVerification;
    this.llAccount = llAccount;
    this.llItemFunction = llItemFunction;
    this.llPassward = llPassward;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.tvRetrievePwd = tvRetrievePwd;
    this.tvlogo = tvlogo;
  }

  /**
   * The subclass must store the value and trigger a rebind so the line colours update. Null is
   * accepted.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    // Returns the stored value as given, which may be null; it is not unboxed here.
    return mIndex;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root. A null root gives no parent
    // layout parameters.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy is created detached, and the caller is responsible for attaching it.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view built from activity_login_layout, cast down from the base
    // type.
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
