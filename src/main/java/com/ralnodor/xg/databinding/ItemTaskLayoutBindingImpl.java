/*
 * Concrete binding that turns a TaskEntity into the task row. It sets the name, the inspector text
 * and the task type label, shows or hides the status-2 and punch-code views, and picks a normal or
 * gray clock icon. setTaskEntity and invalidateAll set bits 0x1 and 0x2 in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits, and if either is set it reads the
 * entity once, derives every value and writes all six outputs together. Higher bits record which
 * side of each condition was taken and exist only in the local copy.
 */
package com.ralnodor.xg.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public class ItemTaskLayoutBindingImpl extends ItemTaskLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views located by id rather than by binding tag: the time row, the time text
        // and the task status text. No expression writes to any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnodor.xg.R.id.ll_time, 7);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvTime, 8);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvTaskStatus, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 clock, 2 type, 3 punch-code status, 4 name, 5 inspector, 6 the
        // unnamed status-2 text, 7 time row, 8 time, 9 task status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses zero local field slots because the entity is never observed. Only setTaskEntity or
        // setVariable trigger an update.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.ivClock.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvInspector.setTag(null);
        this.tvPunchCodeStatus.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough to pass every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.taskEntity == variableId) {
            setTaskEntity((com.ralnodor.xg.bean.entity.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskEntity(@Nullable com.ralnodor.xg.bean.entity.TaskEntity TaskEntity) {
        this.mTaskEntity = TaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits together, so a setter racing with this pass schedules
        // a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskEntity taskEntity = mTaskEntity;
        // These zeros remain when the entity is null. A null entity therefore hides the status-2
        // and punch-code views and shows the temporary-task label and the normal clock.
        int taskEntityStatus = 0;
        String inspectorText = null;
        String taskEntityName = null;
        String taskTypeText = null;
        boolean taskEntityStatusInt3 = false;
        boolean taskEntityStatusInt9 = false;
        boolean clockGray = false;
        int doingVisibility = 0;
        int punchCodeStatusVisibility = 0;
        Drawable clockDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String taskEntityStaffName = null;
            int taskEntityClockAbnormal = 0;
            int taskEntityTaskSource = 0;

                // With a null entity, staffName stays null, and the string concatenation below
                // then appends the literal text null after the text_name prefix.
                if (taskEntity != null) {
                    // read taskEntity.staffName
                    taskEntityStaffName = taskEntity.getStaffName();
                    // read taskEntity.status
                    taskEntityStatus = taskEntity.getStatus();
                    // read taskEntity.clockAbnormal
                    taskEntityClockAbnormal = taskEntity.getClockAbnormal();
                    // read taskEntity.name
                    taskEntityName = taskEntity.getName();
                    // read taskEntity.taskSource
                    taskEntityTaskSource = taskEntity.getTaskSource();
                }

                // read @string/text_name + taskEntity.staffName
                inspectorText = tvInspector.getResources().getString(R.string.text_name) + taskEntityStaffName;
                // read taskEntity.status == 2
                boolean taskEntityStatusInt2 = taskEntityStatus == 2;
                // read taskEntity.status == 3
                taskEntityStatusInt3 = taskEntityStatus == 3;
                // read taskEntity.clockAbnormal == 1
                boolean taskEntityClockAbnormalInt1 = taskEntityClockAbnormal == 1;
                // read taskEntity.taskSource == 1
                boolean taskEntityTaskSourceInt1 = taskEntityTaskSource == 1;
            // Records which branch each condition took. Of these bits, only 0x400 is read
            // afterwards, to gate the status == 9 check.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityStatusInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityStatusInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityClockAbnormalInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityTaskSourceInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read taskEntity.status == 2 ? View.VISIBLE : View.GONE
                doingVisibility = taskEntityStatusInt2 ? View.VISIBLE : View.GONE;
                // read taskEntity.clockAbnormal == 1 ? View.VISIBLE : View.GONE
                punchCodeStatusVisibility = taskEntityClockAbnormalInt1 ? View.VISIBLE : View.GONE;
                // read taskEntity.taskSource == 1 ? @string/text_everyday_task : @string/text_temporary_task
                taskTypeText = taskEntityTaskSourceInt1 ? tvTaskType.getResources().getString(R.string.text_everyday_task) : tvTaskType.getResources().getString(R.string.text_temporary_task);
        }
        // Status 9 is tested only when the status is not 3. For example, status 9 sets 0x400, so
        // taskEntityStatusInt9 is true and the clock is gray. Status 3 skips this test and is gray
        // through taskEntityStatusInt3.
        if ((dirtyFlags & 0x400L) != 0) {
                // read taskEntity.status == 9
                taskEntityStatusInt9 = taskEntityStatus == 9;
        }
        // Status 3 or 9 selects the gray clock, and any other status, such as 2 or 0, keeps the
        // normal one.
        if ((dirtyFlags & 0x3L) != 0) {
                // status 3 or 9 shows the gray clock
                clockGray = taskEntityStatusInt3 ? true : taskEntityStatusInt9;
            if((dirtyFlags & 0x3L) != 0) {
                if(clockGray) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Loads the chosen icon using ivClock as the source of resources.
                clockDrawable = getDrawableFromResource(ivClock, clockGray ? R.drawable.icon_clock_gray : R.drawable.icon_clock);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six outputs are written together from the same read of the entity.
            ImageViewBindingAdapter.setImageDrawable(this.ivClock, clockDrawable);
            // The unnamed slot-6 text is shown only for status 2. For example, status 3 hides it.
            this.mboundView6.setVisibility(doingVisibility);
            TextViewBindingAdapter.setText(this.tvInspector, inspectorText);
            // The punch-code status is visible only when clockAbnormal is 1.
            this.tvPunchCodeStatus.setVisibility(punchCodeStatusVisibility);
            TextViewBindingAdapter.setText(this.tvTaskName, taskEntityName);
            // A taskSource of 1 gives the text_everyday_task string, and any other value gives
            // text_temporary_task.
            TextViewBindingAdapter.setText(this.tvTaskType, taskTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): taskEntity.clockAbnormal == 1 is false
        flag 3 (0x8L): taskEntity.clockAbnormal == 1 is true
        flag 4 (0x10L): taskEntity.status == 2 is false
        flag 5 (0x20L): taskEntity.status == 2 is true
        flag 6 (0x40L): clock icon
        flag 7 (0x80L): gray clock icon
        flag 8 (0x100L): taskEntity.taskSource == 1 is false
        flag 9 (0x200L): taskEntity.taskSource == 1 is true
        flag 10 (0x400L): taskEntity.status == 3 is false
        flag 11 (0x800L): taskEntity.status == 3 is true
    flag mapping end*/
}
