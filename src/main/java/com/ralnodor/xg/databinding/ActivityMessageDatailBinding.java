/*
 * Declares the typed handle for the activity_message_datail layout: public final references to
 * five of its views plus a bindable MessageResponse variable. Callers get an instance from one of
 * the static inflate or bind factories. Every factory passes R.layout.activity_message_datail to
 * ViewDataBinding, either directly or through an overload. Data then goes in through setMessage,
 * which ActivityMessageDatailBindingImpl implements.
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
import com.ralnodor.xg.bean.response.MessageResponse;

public abstract class ActivityMessageDatailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFlames;

    @NonNull
    public final RelativeLayout llRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMessageTitle;

    @NonNull
    public final TextView tvMessageType;

    /**
     * Backs getMessage and stays null until a setMessage call stores a value.
     */
    @Bindable
    protected MessageResponse mMessage;

    /**
     * Receives views the subclass has already picked out of its mapped bindings array. The local
     * field count goes up unchanged to ViewDataBinding.
     */
    protected ActivityMessageDatailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlames, RelativeLayout llRoot, TextView tvContent, TextView tvMessageTitle, TextView tvMessageType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlames = ivFlames;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageType = tvMessageType;
    }

    public abstract void setMessage(@Nullable MessageResponse message);

    @Nullable
    public MessageResponse getMessage() {
        return mMessage;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDatailBinding>inflateInternal(inflater, R.layout.activity_message_datail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view has no container layout parameters until
     * it is added somewhere.
     */
    @NonNull
    public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageDatailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMessageDatailBinding>inflateInternal(inflater, R.layout.activity_message_datail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMessageDatailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageDatailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_message_datail.
        return (ActivityMessageDatailBinding)bind(component, view, R.layout.activity_message_datail);
    }
}
