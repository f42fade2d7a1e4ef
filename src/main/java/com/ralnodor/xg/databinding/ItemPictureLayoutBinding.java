/*
 * Abstract binding for item_picture_layout, which exposes no named views and one bindable image
 * path string. The static inflate and bind factories all resolve to R.layout.item_picture_layout
 * and return the concrete binding. Callers then set the path through setImagePath, and the
 * concrete binding hands it to the layout's root image view.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

public abstract class ItemPictureLayoutBinding extends ViewDataBinding {
    /**
     * Holds the path last passed to setImagePath, which may be null.
     */
    @Bindable
    protected String mImagePath;

    protected ItemPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the path and schedules a rebind that passes it to
     * DataBindingManager.setSrc.
     */
    public abstract void setImagePath(@Nullable String imagePath);

    @Nullable
    public String getImagePath() {
        return mImagePath;
    }

    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated image view is added to root. Otherwise root only
        // lends layout parameters.
        return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent container.
        return ViewDataBinding.<ItemPictureLayoutBinding>inflateInternal(inflater, R.layout.item_picture_layout, null, false, component);
    }

    @NonNull
    public static ItemPictureLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPictureLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id chooses which binding class is built for view, so view must be the root of
        // an item_picture_layout inflation.
        return (ItemPictureLayoutBinding)bind(component, view, R.layout.item_picture_layout);
    }
}
