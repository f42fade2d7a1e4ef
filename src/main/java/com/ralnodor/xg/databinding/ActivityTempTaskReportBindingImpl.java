/*
 * Binds a task-report screen. It places the views of the inflated layout into a 12-slot array,
 * copies a TaskEntity's name and start date into two text views, and passes rebinding on to an
 * included media-report binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the same lock and
 * updates only the views whose bits were set. The nested binding is kept in step through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;

public class ActivityTempTaskReportBindingImpl extends ActivityTempTaskReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots are mapped. The view at index 1 holds one include: its binding lands in
        // slot 4 and inflates include_media_report_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {4},
            new int[] {com.ralnodor.xg.R.layout.include_media_report_layout});
        // Views found by resource id go to slots 5 to 11, the same indices the private constructor
        // casts out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvTaskDescribe, 5);
        sViewsWithIds.put(com.ralnodor.xg.R.id.line, 6);
        sViewsWithIds.put(com.ralnodor.xg.R.id.vReportTitle, 7);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvDescribe, 8);
        sViewsWithIds.put(com.ralnodor.xg.R.id.etDescribe, 9);
        sViewsWithIds.put(com.ralnodor.xg.R.id.line_1, 10);
        sViewsWithIds.put(com.ralnodor.xg.R.id.btnCommit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTempTaskReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 12-entry array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTempTaskReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields. Local field 0 is the included media
        // binding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        // setRootTag links the root view to this binding after each captured view has had its tag
        // reset.
        setRootTag(root);
        // Invalidating last makes the first executeBindings pass write both text views and run the
        // include.
        invalidateAll();
    }

    /**
     * Assigning 0x4, the full-invalidate bit, replaces any pending bits. Because executeBindings
     * tests mask 0x6, both text views are rewritten from whatever entity is held, even null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeMedia.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this object has any dirty bit or the included binding reports its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than tempoaryEntity returns false, so a caller setting variables by id can tell
     * that this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding id of tempoaryEntity
        if (BR.tempoaryEntity == variableId) {
            setTempoaryEntity((com.ralnodor.xg.bean.entity.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only marks bit 0x2 and schedules a rebind; the entity's getters are read later, in
     * executeBindings, not here.
     */
    public void setTempoaryEntity(@Nullable com.ralnodor.xg.bean.entity.TaskEntity TempoaryEntity) {
        this.mTempoaryEntity = TempoaryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    /**
     * The owner is also handed to the include, so both bindings use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included media binding, can mark this binding dirty; every other id
     * returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any narrower field id returns false and leaves the flags untouched.
     */
    private boolean onChangeIncludeMedia(com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter running during the rest of this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempoaryEntityName = null;
        java.lang.String tempoaryEntityStartdate = null;
        com.ralnodor.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;

        // 0x6 joins the entity bit 0x2 and the invalidate bit 0x4. A pass caused only by the
        // include has flags 0x1, and 0x1 & 0x6 = 0, so both text views are skipped. With a null
        // entity both strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (tempoaryEntity != null) {
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
        // The include is run on every pass, even when only the entity changed; the include itself
        // decides what to rebind.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMedia
        flag 1 (0x2L): tempoaryEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
