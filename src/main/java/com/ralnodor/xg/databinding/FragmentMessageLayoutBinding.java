/*
 * Abstract binding for fragment_message_layout that exposes its root LinearLayout, the message
 * RecyclerView and a CommonTabLayout as final fields. Every static inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with the same layout id. The forms without a
 * component pass DataBindingUtil's default component, and a subclass supplies the views through
 * the protected constructor.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralnodor.xg.R;

public abstract class FragmentMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final CommonTabLayout tablayout;

    /**
     * _localFieldCount sizes the observable slots in the base class; the three views are assigned
     * once and cannot change afterwards.
     */
    protected FragmentMessageLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llRoot, RecyclerView rvMessage,
        CommonTabLayout tablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rvMessage = rvMessage;
        this.tablayout = tablayout;
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_message_layout under root and returns its binding; attachToRoot means
        // the same as in LayoutInflater.
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentMessageLayoutBinding>inflateInternal(inflater, R.layout.fragment_message_layout, null, false, component);
    }

    public static FragmentMessageLayoutBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_message_layout and casts the result to this
        // type.
        return (FragmentMessageLayoutBinding)bind(component, view, R.layout.fragment_message_layout);
    }
}
