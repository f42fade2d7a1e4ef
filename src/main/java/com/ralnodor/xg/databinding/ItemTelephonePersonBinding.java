/*
 * Holds the views and the one bindable person bean for the item_telephone_person layout, and
 * creates instances either by inflating that layout or by attaching to an existing view tree. The
 * five view references are set once in the constructor and never reassigned. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the matching overload
 * that takes one, so all paths end in ViewDataBinding's inflateInternal or bind. A subclass
 * supplies setPersonEntity, which decides how the bean reaches the views.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.TelephoneResponse;

public abstract class ItemTelephonePersonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTelePhone;

  @NonNull
  public final RelativeLayout rlCallPhone;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvDuty;

  @NonNull
  public final TextView tvSex;

  /**
   * Written only through setPersonEntity in a subclass; the getter returns it as stored, so it is
   * null until a bean is set.
   */
  @Bindable
  protected TelephoneResponse.PeoplesBean mPersonEntity;

  protected ItemTelephonePersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTelePhone, RelativeLayout rlCallPhone, TextView tvContactName, TextView tvDuty,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTelePhone = ivTelePhone;
    this.rlCallPhone = rlCallPhone;
    this.tvContactName = tvContactName;
    this.tvDuty = tvDuty;
    this.tvSex = tvSex;
  }

  /**
   * Accepts null; an implementation is expected to store the bean and schedule a rebind rather
   * than touch the views directly.
   */
  public abstract void setPersonEntity(@Nullable TelephoneResponse.PeoplesBean personEntity);

  @Nullable
  public TelephoneResponse.PeoplesBean getPersonEntity() {
    return mPersonEntity;
  }

  @NonNull
  public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters, per LayoutInflater's contract.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTelephonePersonBinding>inflateInternal(inflater, R.layout.item_telephone_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephonePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false here mean the returned view has no parent and no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemTelephonePersonBinding>inflateInternal(inflater, R.layout.item_telephone_person, null, false, component);
  }

  public static ItemTelephonePersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelephonePersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_telephone_person layout id, so the cast holds only when view
    // is the root of that layout.
    return (ItemTelephonePersonBinding)bind(component, view, R.layout.item_telephone_person);
  }
}
