/*
 * Declares the view fields and factory methods for the activity_reported_event layout, along with
 * the Integer index variable that a concrete subclass binds. Inflating, or binding an existing
 * view, goes through ViewDataBinding, which creates the implementation for this layout and passes
 * each located view to the protected constructor. The constructor only stores those views and
 * registers the included media binding as a child. Callers reach the form's views through the
 * public final fields and change the index through the abstract setIndex.
 */
package com.ralnodor.xg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class ActivityReportedEventBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etDescribe;
    @NonNull
    public final android.widget.EditText etDetailedAddress;
    @NonNull
    public final android.widget.TextView etEventType;
    @NonNull
    public final android.widget.TextView etEventUnit;
    @NonNull
    public final android.widget.TextView etGrid;
    @NonNull
    public final android.widget.TextView etIncidentSite;
    @NonNull
    public final android.widget.EditText etTaskTitle;
    @NonNull
    public final android.widget.TextView gridFill2;
    /**
     * Binding of the included media layout, which the constructor registers as a child of this
     * binding.
     */
    @NonNull
    public final IncludeMediaReportLayoutBinding includeMedia;
    // Variables
    @Bindable
    protected Integer mIndex;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View lineDetailedAddress;
    @NonNull
    public final android.view.View lineDetailedType;
    @NonNull
    public final android.view.View lineGrid;
    @NonNull
    public final android.view.View lineIncidentSite;
    @NonNull
    public final android.view.View lineTaskTitle;
    @NonNull
    public final android.view.View lineUnit;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.RelativeLayout llDetailedAddress;
    @NonNull
    public final android.widget.RelativeLayout llDetailedType;
    @NonNull
    public final android.widget.RelativeLayout llGrid;
    @NonNull
    public final android.widget.RelativeLayout llIncidentSite;
    /**
     * The only view field marked nullable, so callers should check llRoot for null before using
     * it.
     */
    @Nullable
    public final android.widget.LinearLayout llRoot;

    protected ActivityReportedEventBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCommit
            , EditText etDescribe
            , EditText etDetailedAddress
            , TextView etEventType
            , TextView etEventUnit
            , TextView etGrid
            , TextView etIncidentSite
            , EditText etTaskTitle
            , TextView gridFill2
            , IncludeMediaReportLayoutBinding includeMedia
            , View line
            , View line1
            , View lineDetailedAddress
            , View lineDetailedType
            , View lineGrid
            , View lineIncidentSite
            , View lineTaskTitle
            , View lineUnit
            , LinearLayout llContent
            , RelativeLayout llDetailedAddress
            , RelativeLayout llDetailedType
            , RelativeLayout llGrid
            , RelativeLayout llIncidentSite
            , LinearLayout llRoot
            , RelativeLayout llTaskTitle
            , RelativeLayout llUnit
            , TextView nustFill
            , TextView nustFill1
            , TextView nustFill2
            , TextView nustFill3
            , TextView nustFill5
            , NestedScrollView scrollview
            , TextView tvDescribe
            , TextView tvReportmark
            , View vReportTitle
    ) {
        // _localFieldCount sizes the superclass's table of observed fields, and the subclass
        // supplies its value.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.etDescribe = etDescribe;
        this.etDetailedAddress = etDetailedAddress;
        this.etEventType = etEventType;
        this.etEventUnit = etEventUnit;
        this.etGrid = etGrid;
        this.etIncidentSite = etIncidentSite;
        this.etTaskTitle = etTaskTitle;
        this.gridFill2 = gridFill2;
        this.includeMedia = includeMedia;
        // Registering the child here, before any binding pass, routes the included layout's rebind
        // requests through this binding.
        setContainedBinding(this.includeMedia);
        this.line = line;
        this.line1 = line1;
        this.lineDetailedAddress = lineDetailedAddress;
        this.lineDetailedType = lineDetailedType;
        this.lineGrid = lineGrid;
        this.lineIncidentSite = lineIncidentSite;
        this.lineTaskTitle = lineTaskTitle;
        this.lineUnit = lineUnit;
        this.llContent = llContent;
        this.llDetailedAddress = llDetailedAddress;
        this.llDetailedType = llDetailedType;
        this.llGrid = llGrid;
        this.llIncidentSite = llIncidentSite;
        this.llRoot = llRoot;
        this.llTaskTitle = llTaskTitle;
        this.llUnit = llUnit;
        this.nustFill = nustFill;
        this.nustFill1 = nustFill1;
        this.nustFill2 = nustFill2;
        this.nustFill3 = nustFill3;
        this.nustFill5 = nustFill5;
        this.scrollview = scrollview;
        this.tvDescribe = tvDescribe;
        this.tvReportmark = tvReportmark;
        this.vReportTitle = vReportTitle;
    }
    @NonNull
    public final android.widget.TextView nustFill;
    @NonNull
    public final android.widget.TextView nustFill1;
    @NonNull
    public final android.widget.TextView nustFill2;
    @NonNull
    public final android.widget.TextView nustFill3;
    @NonNull
    public final android.widget.TextView nustFill5;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.TextView tvDescribe;
    @NonNull
    public final android.widget.TextView tvReportmark;
    @NonNull
    public final android.widget.RelativeLayout llTaskTitle;
    @NonNull
    public final android.widget.RelativeLayout llUnit;
    @NonNull
    public final android.view.View vReportTitle;

    /**
     * Has no body here; getIndex reads back whatever the implementation stores in mIndex.
     */
    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static ActivityReportedEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportedEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id activity_reported_event decides which binding inflateInternal creates and
        // returns.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_reported_event, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityReportedEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportedEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root with attachToRoot false, which matches the one-argument overload
        // above but with a caller-chosen component.
        return androidx.databinding.ViewDataBinding.<ActivityReportedEventBinding>inflateInternal(inflater, R.layout.activity_reported_event, null, false, bindingComponent);
    }

    /**
     * Binds a view tree that was already inflated from activity_reported_event, using the default
     * component.
     */
    public static ActivityReportedEventBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportedEventBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets the binding lookup create the binding for
        // activity_reported_event; the result is then cast to this type.
        return (ActivityReportedEventBinding)bind(bindingComponent, view, R.layout.activity_reported_event);
    }
}
