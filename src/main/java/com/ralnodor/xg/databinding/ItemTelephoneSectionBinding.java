/*
 * Holds the views and one bindable organization bean for the item_telephone_section layout, and
 * creates instances by inflating that layout or attaching to an existing view. The two view
 * references are fixed in the constructor. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, so every factory ends in
 * ViewDataBinding's inflateInternal or bind. A subclass provides setOrganizaEntity, which carries
 * the bean to the views.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.TelephoneResponse;

public abstract class ItemTelephoneSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setter; null until then, and the getter returns it unchanged.
   */
  @Bindable
  protected TelephoneResponse.OrganizationsBean mOrganizaEntity;

  protected ItemTelephoneSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvOpen, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; an implementation records the bean and schedules a rebind instead of writing to
   * the views immediately.
   */
  public abstract void setOrganizaEntity(@Nullable TelephoneResponse.OrganizationsBean organizaEntity);

  @Nullable
  public TelephoneResponse.OrganizationsBean getOrganizaEntity() {
    return mOrganizaEntity;
  }

  @NonNull
  public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemTelephoneSectionBinding>inflateInternal(inflater, R.layout.item_telephone_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelephoneSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false return a detached view with no parent layout parameters, left for the
    // caller to place.
    return ViewDataBinding.<ItemTelephoneSectionBinding>inflateInternal(inflater, R.layout.item_telephone_section, null, false, component);
  }

  public static ItemTelephoneSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelephoneSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution is keyed by the item_telephone_section layout id, so the cast is valid only when
    // view is that layout's root.
    return (ItemTelephoneSectionBinding)bind(component, view, R.layout.item_telephone_section);
  }
}
