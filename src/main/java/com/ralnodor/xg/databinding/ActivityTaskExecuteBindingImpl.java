/*
 * Binds a TaskEntity to the task-execution layout. The task's name goes into tvTaskTitle, and a
 * localized label followed by the staff name goes into tvName. The constructor collects sixteen
 * views through mapBindings, keeps the root CoordinatorLayout privately and invalidates everything
 * so the texts are filled on the first pass. setTaskEntity stores the entity, sets a dirty bit
 * under a lock and requests a rebind. executeBindings then takes and clears the bits, reads the
 * entity once and writes both texts.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityTaskExecuteBindingImpl extends ActivityTaskExecuteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 are missing from this map. They are the coordinator root, llRoot,
        // tvTaskTitle and tvName, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.rlBottomSheet, 6);
        sViewsWithIds.put(R.id.llLocation, 7);
        sViewsWithIds.put(R.id.llHistory, 8);
        sViewsWithIds.put(R.id.llIv, 9);
        sViewsWithIds.put(R.id.bottom_sheet_iv, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.tvTaskTime, 12);
        sViewsWithIds.put(R.id.tvTaskType, 13);
        sViewsWithIds.put(R.id.tvTaskStatus, 14);
        sViewsWithIds.put(R.id.rvPunchCard, 15);
    }
    /**
     * Holds slot 0 of the bindings array; the base class has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityTaskExecuteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityTaskExecuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (com.baidu.mapapi.map.MapView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
        );
        this.llRoot.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which lies inside the 0x3 mask, so both texts
            // are rewritten from the current entity.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.taskEntity == variableId) {
            // A non-null value that is not a TaskEntity makes this cast throw ClassCastException.
            setTaskEntity((com.ralnodor.xg.bean.entity.TaskEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskEntity(@Nullable com.ralnodor.xg.bean.entity.TaskEntity TaskEntity) {
        this.mTaskEntity = TaskEntity;
        synchronized (this) {
            // Set under the lock that executeBindings uses, so a change made during a pass is
            // picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same entity even if setTaskEntity
        // runs during this pass.
        com.ralnodor.xg.bean.entity.TaskEntity taskEntity = mTaskEntity;
        java.lang.String staffNameText = null;
        java.lang.String taskEntityName = null;
        java.lang.String taskEntityStaffName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both values stay null. tvTaskTitle is then cleared, and
                // tvName shows the label followed by the text "null", because string concatenation
                // prints a null reference that way.
                if (taskEntity != null) {
                    // read taskEntity.name
                    taskEntityName = taskEntity.getName();
                    // read taskEntity.staffName
                    taskEntityStaffName = taskEntity.getStaffName();
                }


                // read tvName.getResources().getString(R.string.text_name) + taskEntity.staffName
                staffNameText = tvName.getResources().getString(R.string.text_name) + taskEntityStaffName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, staffNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, taskEntityName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEntity
        flag 1 (0x2L): null
        flag mapping end*/
}
