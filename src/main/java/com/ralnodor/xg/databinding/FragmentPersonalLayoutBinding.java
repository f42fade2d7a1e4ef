/*
 * Abstract binding for fragment_personal_layout that exposes an included person-info binding, the
 * root LinearLayout and five RelativeLayout rows as final fields. The constructor registers the
 * include as contained, so the include works under this binding. Each static inflate and bind
 * factory resolves to ViewDataBinding's inflateInternal or bind with fragment_personal_layout. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class FragmentPersonalLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included person-info layout, not a plain view.
     */
    @NonNull
    public final IncludePersonInfoBinding includeInfo;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RelativeLayout rlChangePhone;

    @NonNull
    public final RelativeLayout rlChangePwd;

    @NonNull
    public final RelativeLayout rlInspectionTask;

    @NonNull
    public final RelativeLayout rlLogOut;

    @NonNull
    public final RelativeLayout rlReportIncident;

    /**
     * A subclass passes the views it mapped; the parameter order here fixes the cast order its
     * constructor must use.
     */
    protected FragmentPersonalLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludePersonInfoBinding includeInfo, LinearLayout llRoot,
        RelativeLayout rlChangePhone, RelativeLayout rlChangePwd, RelativeLayout rlInspectionTask,
        RelativeLayout rlLogOut, RelativeLayout rlReportIncident) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeInfo = includeInfo;
        // Makes this binding the container of the include, so rebind requests from the include are
        // routed through this binding.
        setContainedBinding(this.includeInfo);
        this.llRoot = llRoot;
        this.rlChangePhone = rlChangePhone;
        this.rlChangePwd = rlChangePwd;
        this.rlInspectionTask = rlInspectionTask;
        this.rlLogOut = rlLogOut;
        this.rlReportIncident = rlReportIncident;
    }

    @NonNull
    public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_personal_layout under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentPersonalLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonalLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller places the returned view.
        return ViewDataBinding.<FragmentPersonalLayoutBinding>inflateInternal(inflater, R.layout.fragment_personal_layout, null, false, component);
    }

    public static FragmentPersonalLayoutBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPersonalLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_personal_layout and casts the result to this
        // type.
        return (FragmentPersonalLayoutBinding)bind(component, view, R.layout.fragment_personal_layout);
    }
}
