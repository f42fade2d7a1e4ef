/*
 * Abstract binding for fragment_telephone_layout that exposes an included search binding, a
 * RelativeLayout root and two RecyclerViews as final fields. The constructor registers the search
 * include as contained under this binding. The static inflate and bind factories all resolve to
 * ViewDataBinding's inflateInternal or bind with fragment_telephone_layout. The overloads without
 * a component use DataBindingUtil's default component.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;

public abstract class FragmentTelephoneLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included search layout, not a plain view.
     */
    @NonNull
    public final IncludeSearchLayoutBinding includeSearch;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final RecyclerView rvTelephoneOrgan;

    @NonNull
    public final RecyclerView rvTelephonePeople;

    /**
     * The parameter order fixes how a subclass must pass its mapped views; the two RecyclerViews
     * come organ first, then people.
     */
    protected FragmentTelephoneLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeSearchLayoutBinding includeSearch, RelativeLayout llRoot,
        RecyclerView rvTelephoneOrgan, RecyclerView rvTelephonePeople) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        // Makes this binding the container of the search include, so its rebind requests go
        // through this binding.
        setContainedBinding(this.includeSearch);
        this.llRoot = llRoot;
        this.rvTelephoneOrgan = rvTelephoneOrgan;
        this.rvTelephonePeople = rvTelephonePeople;
    }

    @NonNull
    public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_telephone_layout under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentTelephoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_telephone_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelephoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned view.
        return ViewDataBinding.<FragmentTelephoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_telephone_layout, null, false, component);
    }

    public static FragmentTelephoneLayoutBinding bind(@NonNull View view) {
        // Uses the default component to bind an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTelephoneLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from fragment_telephone_layout and casts the result to
        // this type.
        return (FragmentTelephoneLayoutBinding)bind(component, view, R.layout.fragment_telephone_layout);
    }
}
