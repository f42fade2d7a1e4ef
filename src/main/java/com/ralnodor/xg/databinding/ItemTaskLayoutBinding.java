/*
 * Abstract binding for item_task_layout. It exposes the clock icon, the time row and six text
 * views for inspector, punch-code status, task name, task status, task type and time, along with a
 * bindable TaskEntity. Instances come from the static inflate and bind factories, which all
 * resolve to R.layout.item_task_layout. setTaskEntity then drives the texts, the visibilities and
 * the clock icon through the concrete binding's executeBindings.
 */
package com.ralnodor.xg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public abstract class ItemTaskLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClock;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvInspector;
    @NonNull
    public final TextView tvPunchCodeStatus;
    @NonNull
    public final TextView tvTaskName;
    @NonNull
    public final TextView tvTaskStatus;
    @NonNull
    public final TextView tvTaskType;
    @NonNull
    public final TextView tvTime;
    /**
     * Holds the current task entity, which stays null until setTaskEntity is given a value.
     */
    @Bindable
    protected TaskEntity mTaskEntity;

    protected ItemTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClock, LinearLayout llTime, TextView tvInspector,
            TextView tvPunchCodeStatus, TextView tvTaskName, TextView tvTaskStatus,
            TextView tvTaskType, TextView tvTime) {
        // Each view reference is assigned once here and never reassigned, since the fields are
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClock = ivClock;
        this.llTime = llTime;
        this.tvInspector = tvInspector;
        this.tvPunchCodeStatus = tvPunchCodeStatus;
        this.tvTaskName = tvTaskName;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskType = tvTaskType;
        this.tvTime = tvTime;
    }

    /**
     * Stores the entity and schedules a rebind. Changes made inside the entity afterwards are not
     * observed, so a refresh needs another call to this method.
     */
    public abstract void setTaskEntity(@Nullable TaskEntity taskEntity);

    @Nullable
    public TaskEntity getTaskEntity() {
        return mTaskEntity;
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, R.layout.item_task_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent container.
        return ViewDataBinding.<ItemTaskLayoutBinding>inflateInternal(inflater, R.layout.item_task_layout, null, false, component);
    }

    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // view must be the root of an item_task_layout inflation for the cast to hold.
        return (ItemTaskLayoutBinding)bind(component, view, R.layout.item_task_layout);
    }
}
