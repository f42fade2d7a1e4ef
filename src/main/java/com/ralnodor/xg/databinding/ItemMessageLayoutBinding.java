/*
 * Abstract binding for the item_message_layout layout. It holds the flames image, the title and
 * type text views, and the bindable message bean that fills them. Callers get an instance from the
 * static inflate or bind factories, and every one of them resolves to
 * R.layout.item_message_layout. Callers then pass a MessageResponseBean to setMessage, and the
 * subclass writes that bean into the views.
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
import com.ralnodor.xg.bean.response.MessageResponseBean;

public abstract class ItemMessageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlames;
    @NonNull
    public final TextView tvMessageTitle;
    @NonNull
    public final TextView tvMessageType;
    /**
     * Holds the bean last passed to setMessage, which may be null. getMessage returns it as it is.
     */
    @Bindable
    protected MessageResponseBean mMessage;

    protected ItemMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlames, TextView tvMessageTitle, TextView tvMessageType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlames = ivFlames;
        this.tvMessageTitle = tvMessageTitle;
        this.tvMessageType = tvMessageType;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind. A null bean is accepted
     * and leads to null texts.
     */
    public abstract void setMessage(@Nullable MessageResponseBean message);

    @Nullable
    public MessageResponseBean getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater. When it is true the inflated layout is added to
        // root. When it is false, root only supplies layout parameters.
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemMessageLayoutBinding>inflateInternal(inflater, R.layout.item_message_layout, null, false, component);
    }

    @NonNull
    public static ItemMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id chooses the binding class built for view, so the cast holds only when view
        // is the root of an item_message_layout inflation.
        return (ItemMessageLayoutBinding)bind(component, view, R.layout.item_message_layout);
    }
}
