/*
 * Fills a task summary dialog. Each of four text views shows a localized label followed by one
 * TaskEntity field: name, start date, staff name or address. setTempoaryEntity and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the object lock, builds the four strings and writes them. There are no includes or
 * observed fields, so the entity setter and invalidateAll are what set its dirty bits.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class DialogTempoaryLayoutBindingImpl extends DialogTempoaryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, the eight slots hold the root at 0, the four bound text views at 1 to
        // 4 and the three id-mapped views at 5 to 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvDescribe, 5);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvCancle, 6);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvGoLook, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogTempoaryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-entry array in which slots 5, 6 and 7 hold tvDescribe, tvCancle
        // and tvGoLook, as sViewsWithIds lists them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTempoaryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing inside this layout is observed, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first pass write all four views, even before an entity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. It replaces any pending bits, and
                // executeBindings still rebuilds everything because its mask 0x3 includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no nested binding, so only this object's flags count.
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
     * Marks only bit 0x1; the entity's getters run later, during executeBindings, not here.
     */
    public void setTempoaryEntity(@Nullable com.ralnodor.xg.bean.entity.TaskEntity TempoaryEntity) {
        this.mTempoaryEntity = TempoaryEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    /**
     * This binding observes no fields, so every callback is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that a setter sets after this point for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnodor.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        java.lang.String taskPersonText = null;
        java.lang.String taskNameText = null;
        java.lang.String taskAddressText = null;
        java.lang.String taskTimeText = null;

        // Mask 0x3 covers the entity bit 0x1 and the invalidate bit 0x2, so either one rebuilds
        // all four strings. With flags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
                // read tempoaryEntity.staffName
                java.lang.String tempoaryEntityStaffName = null;
                // read tempoaryEntity.name
                java.lang.String tempoaryEntityName = null;
                // read tempoaryEntity.address
                java.lang.String tempoaryEntityAddress = null;
                // read tempoaryEntity.startdate
                java.lang.String tempoaryEntityStartdate = null;


                // With a null entity, all four field values stay null.
                if (tempoaryEntity != null) {


                    tempoaryEntityStaffName = tempoaryEntity.getStaffName();
                    tempoaryEntityName = tempoaryEntity.getName();
                    tempoaryEntityAddress = tempoaryEntity.getAddress();
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }

                // Each label comes from the target view's resources and the field is appended.
                // Java concatenation turns a null field into the text null, so a missing entity
                // shows the label followed by null.
                taskPersonText = mboundView3.getResources().getString(R.string.text_task_person) + tempoaryEntityStaffName;
                taskNameText = mboundView1.getResources().getString(R.string.text_task_name) + tempoaryEntityName;
                taskAddressText = mboundView4.getResources().getString(R.string.text_task_address) + tempoaryEntityAddress;
                taskTimeText = mboundView2.getResources().getString(R.string.text_task_time) + tempoaryEntityStartdate;
        }
        // Same mask as above. The four views are written together: mboundView1 gets the name, 2
        // the start date, 3 the staff name and 4 the address.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, taskTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, taskPersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, taskAddressText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tempoaryEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
