/*
 * Declares the view fields and the single bindable variable, an EventListResponse.ListBean, for
 * the activity_record_event_details screen. Callers pass the entity to setEventEntity, which the
 * concrete subclass implements to fill the views, and getEventEntity returns the value last stored
 * in mEventEntity. The includeMedia field is a nested binding for an included layout. It is
 * registered with setContainedBinding so that it is tied to this binding as its container. The
 * inflate and bind factories create the binding for that layout or attach it to an existing tree,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.response.EventListResponse;

public abstract class ActivityRecordEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView etDescribe;

  @NonNull
  public final TextView etDetailedAddress;

  @NonNull
  public final TextView etDetailedType;

  @NonNull
  public final TextView etGrid;

  @NonNull
  public final TextView etIncidentSite;

  @NonNull
  public final TextView etTaskTitle;

  @NonNull
  public final TextView etUnit;

  /**
   * The media section is its own binding object rather than a plain view, and its views are
   * reached through that binding's fields.
   */
  @NonNull
  public final IncludeMediaShowLayoutBinding includeMedia;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineDetailedAddress;

  @NonNull
  public final View lineDetailedTitle;

  @NonNull
  public final View lineDetailedType;

  @NonNull
  public final View lineGrid;

  @NonNull
  public final View lineIncidentSite;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final RelativeLayout llDetailedAddress;

  @NonNull
  public final RelativeLayout llDetailedType;

  @NonNull
  public final RelativeLayout llGrid;

  @NonNull
  public final RelativeLayout llIncidentSite;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llTaskTitle;

  @NonNull
  public final RelativeLayout llUnit;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final View vReportTitle;

  /**
   * Holds the entity last given to setEventEntity and stays null until one is set. With a null
   * entity the views show empty texts and their optional rows are hidden.
   */
  @Bindable
  protected EventListResponse.ListBean mEventEntity;

  protected ActivityRecordEventDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etDescribe, TextView etDetailedAddress,
      TextView etDetailedType, TextView etGrid, TextView etIncidentSite, TextView etTaskTitle,
      TextView etUnit, IncludeMediaShowLayoutBinding includeMedia, View line, View line1,
      View lineDetailedAddress, View lineDetailedTitle, View lineDetailedType, View lineGrid,
      View lineIncidentSite, View lineUnit, RelativeLayout llDetailedAddress,
      RelativeLayout llDetailedType, RelativeLayout llGrid, RelativeLayout llIncidentSite,
      LinearLayout llRoot, RelativeLayout llTaskTitle, RelativeLayout llUnit, TextView tvDescribe,
      View vReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribe = etDescribe;
    this.etDetailedAddress = etDetailedAddress;
    this.etDetailedType = etDetailedType;
    this.etGrid = etGrid;
    this.etIncidentSite = etIncidentSite;
    this.etTaskTitle = etTaskTitle;
    this.etUnit = etUnit;
    this.includeMedia = includeMedia;
    // Registers the included binding as a child of this one right after the field is assigned, so
    // the two are linked before any binding pass runs.
    setContainedBinding(this.includeMedia);
    this.line = line;
    this.line1 = line1;
    this.lineDetailedAddress = lineDetailedAddress;
    this.lineDetailedTitle = lineDetailedTitle;
    this.lineDetailedType = lineDetailedType;
    this.lineGrid = lineGrid;
    this.lineIncidentSite = lineIncidentSite;
    this.lineUnit = lineUnit;
    this.llDetailedAddress = llDetailedAddress;
    this.llDetailedType = llDetailedType;
    this.llGrid = llGrid;
    this.llIncidentSite = llIncidentSite;
    this.llRoot = llRoot;
    this.llTaskTitle = llTaskTitle;
    this.llUnit = llUnit;
    this.tvDescribe = tvDescribe;
    this.vReportTitle = vReportTitle;
  }

  /**
   * Implementations store the entity, mark it as changed and schedule a rebind. Null is accepted
   * and clears the shown values.
   */
  public abstract void setEventEntity(@Nullable EventListResponse.ListBean eventEntity);

  @Nullable
  public EventListResponse.ListBean getEventEntity() {
    return mEventEntity;
  }

  @NonNull
  public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout using root for its layout params; when attachToRoot is true the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityRecordEventDetailsBinding>inflateInternal(inflater, R.layout.activity_record_event_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is inflated detached, and no container layout params are applied
    // to its root.
    return ViewDataBinding.<ActivityRecordEventDetailsBinding>inflateInternal(inflater, R.layout.activity_record_event_details, null, false, component);
  }

  public static ActivityRecordEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordEventDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_record_event_details, and the binding found or created for
    // it is cast to this type.
    return (ActivityRecordEventDetailsBinding)bind(component, view, R.layout.activity_record_event_details);
  }
}
