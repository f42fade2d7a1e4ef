/*
 * Writes a TaskEntity's name, start date, staff name, status name and address into five text views
 * of activity_temp_task_comfrim. The constructor maps the hierarchy into a 12-slot array with no
 * included layouts and calls invalidateAll, so the first pass binds every view. setTempoaryEntity
 * sets a dirty bit and requests a rebind. Later, executeBindings takes and clears the bits under
 * the instance lock and rewrites all five texts when either bit is present.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public class ActivityTempTaskComfrimBindingImpl extends ActivityTempTaskComfrimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so mapBindings receives a null include table.
        sIncludes = null;
        // Id-only views get slots 6 to 11. Slots 1 to 5 hold the expression-bound text views, and
        // slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 6);
        sViewsWithIds.put(R.id.llTaskStatus, 7);
        sViewsWithIds.put(R.id.tvTaskDescribe, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.vReportTitle, 10);
        sViewsWithIds.put(R.id.btnExecute, 11);
    }

    // Dirty flags: bit 0 variable, bit 1 invalidate all.
    private long mDirtyFlags = -1L;

    public ActivityTempTaskComfrimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 12-element array, one element per slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTempTaskComfrimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has no case to handle.
        // Slot order is fixed: 1 name, 2 time, 3 person, 4 status, 5 address.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Bound views have their tags reset to null before setRootTag attaches this binding to the
        // root.
        this.llRoot.setTag(null);
        this.tvTaskAddress.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskPerson.setTag(null);
        this.tvTaskStatus.setTag(null);
        this.tvTaskTime.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass fills the texts even when no entity has been set;
        // they are then set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of using OR: bit 0x2 passes the same 0x3 test as bit 0x1, so
                // no pending case is lost.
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
        // Only the tempoaryEntity id is accepted. Other ids return false without changing
        // anything.
        if (BR.tempoaryEntity == variableId) {
            setTempoaryEntity((TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempoaryEntity(@Nullable TaskEntity TempoaryEntity) {
        // Writing the field first makes the rebind that follows read the new entity.
        this.mTempoaryEntity = TempoaryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setter called during the pass leaves new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempoaryEntityStaffName = null;
        java.lang.String tempoaryEntityAddress = null;
        java.lang.String tempoaryEntityName = null;
        java.lang.String tempoaryEntityStatusName = null;
        com.ralnodor.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        java.lang.String tempoaryEntityStartdate = null;

        // Example: after setTempoaryEntity the flags are 0x1, and 0x1 & 0x3 is 1, so all five
        // getters are read. With a null entity, every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tempoaryEntity != null) {
                    // read tempoaryEntity.staffName
                    tempoaryEntityStaffName = tempoaryEntity.getStaffName();
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.address
                    tempoaryEntityAddress = tempoaryEntity.getAddress();
                    // read tempoaryEntity.statusName
                    tempoaryEntityStatusName = tempoaryEntity.getStatusName();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }
        }
        // All five views are written together on any dirty pass; there is no per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskAddress, tempoaryEntityAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskPerson, tempoaryEntityStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskStatus, tempoaryEntityStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing to mark dirty, so every callback reports
        // no change.
        return false;
    }
}
