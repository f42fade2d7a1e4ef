/*
 * Declares the views of the activity_telephone_detail layout: a root LinearLayout, an organization
 * label, two RecyclerViews and an included search layout exposed as its own
 * IncludeSearchLayoutBinding. The constructor stores each view and registers the included binding
 * with this one. The static inflate and bind overloads all resolve to the same layout id, with the
 * shorter ones passing DataBindingUtil's default component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;

public abstract class ActivityTelephoneDetailBinding extends ViewDataBinding {
  /**
   * This is the included search layout's own binding rather than a plain view, so its views are
   * reached through this field.
   */
  @NonNull
  public final IncludeSearchLayoutBinding includeSearch;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rvTelephoneOrgan;

  @NonNull
  public final RecyclerView rvTelephonePeople;

  @NonNull
  public final TextView tvOrgan;

  protected ActivityTelephoneDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSearchLayoutBinding includeSearch, LinearLayout llRoot,
      RecyclerView rvTelephoneOrgan, RecyclerView rvTelephonePeople, TextView tvOrgan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    // Registers this binding as the container of the included one, so the included binding's
    // rebind requests are routed through this binding.
    setContainedBinding(this.includeSearch);
    this.llRoot = llRoot;
    this.rvTelephoneOrgan = rvTelephoneOrgan;
    this.rvTelephonePeople = rvTelephonePeople;
    this.tvOrgan = tvOrgan;
  }

  @NonNull
  public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityTelephoneDetailBinding>inflateInternal(inflater, R.layout.activity_telephone_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // parent itself.
    return ViewDataBinding.<ActivityTelephoneDetailBinding>inflateInternal(inflater, R.layout.activity_telephone_detail, null, false, component);
  }

  @NonNull
  public static ActivityTelephoneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTelephoneDetailBinding)bind(component, view, R.layout.activity_telephone_detail);
  }
}
