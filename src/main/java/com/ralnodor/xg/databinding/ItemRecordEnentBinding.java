/*
 * Abstract binding for the item_record_enent layout. It holds the event image, four text views for
 * description, time, title and report name, and a bindable EventListResponse.ListBean. The static
 * inflate and bind factories all resolve to R.layout.item_record_enent. The view fields are final
 * and assigned once in the constructor, so they stay tied to the inflated hierarchy for the life
 * of the binding.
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
import com.ralnodor.xg.bean.response.EventListResponse;

public abstract class ItemRecordEnentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEvent;
    @NonNull
    public final TextView tvEventDescription;
    @NonNull
    public final TextView tvEventTime;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvReportName;
    /**
     * Holds the event entry last set, which may be null. getEventEntity returns it as it is.
     */
    @Bindable
    protected EventListResponse.ListBean mEventEntity;

    /**
     * Subclass constructors pass in the views already found in the inflated tree, in the parameter
     * order shown.
     */
    protected ItemRecordEnentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEvent, TextView tvEventDescription, TextView tvEventTime,
            TextView tvEventTitle, TextView tvReportName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEvent = ivEvent;
        this.tvEventDescription = tvEventDescription;
        this.tvEventTime = tvEventTime;
        this.tvEventTitle = tvEventTitle;
        this.tvReportName = tvReportName;
    }

    /**
     * Subclasses decide how the entry's fields reach the five views. A null argument is permitted.
     */
    public abstract void setEventEntity(@Nullable EventListResponse.ListBean eventEntity);

    @Nullable
    public EventListResponse.ListBean getEventEntity() {
        return mEventEntity;
    }

    @NonNull
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. When it is true the layout is added to root, and
        // when it is false root is used only for layout parameters.
        return ViewDataBinding.<ItemRecordEnentBinding>inflateInternal(inflater, R.layout.item_record_enent, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecordEnentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent container.
        return ViewDataBinding.<ItemRecordEnentBinding>inflateInternal(inflater, R.layout.item_record_enent, null, false, component);
    }

    @NonNull
    public static ItemRecordEnentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordEnentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an item_record_enent inflation for the cast to this binding
        // class to hold.
        return (ItemRecordEnentBinding)bind(component, view, R.layout.item_record_enent);
    }
}
