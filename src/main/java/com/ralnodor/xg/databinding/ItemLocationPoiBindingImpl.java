/*
 * Binds a PoiEntity to one row: root RelativeLayout at index 0, name TextView at 1, address
 * TextView at 2, check ImageView at 3. setPoiEntity stores the entity, sets bit 0x1 and requests a
 * rebind; executeBindings copies the entity's fields only when bit 0x1 or the full-refresh bit 0x2
 * is pending. No field of the entity is observed, so changing select on the same object shows only
 * after setPoiEntity or invalidateAll runs again.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;

/**
 * Binds the POI name and address, and shows the check mark on the selected row.
 */
public class ItemLocationPoiBindingImpl extends ItemLocationPoiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemLocationPoiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, all found by their binding tags, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationPoiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x2, so the next pass rewrites all three views.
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
        // Only BR.poiEntity is handled; other ids return false and change nothing.
        if (BR.poiEntity == variableId) {
            setPoiEntity((com.ralnodor.xg.bean.entity.PoiEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoiEntity(@Nullable com.ralnodor.xg.bean.entity.PoiEntity PoiEntity) {
        this.mPoiEntity = PoiEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poiEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiEntityName = null;
        java.lang.String poiEntityAddress = null;
        // Defaults for a null entity: texts null and select false, so the check icon ends up GONE.
        boolean poiEntitySelect = false;
        // Starts at 0, which equals View.VISIBLE, but is always replaced inside the 0x3 branch
        // before use.
        int poiEntitySelectViewVISIBLEViewGONE = 0;
        com.ralnodor.xg.bean.entity.PoiEntity poiEntity = mPoiEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                if (poiEntity != null) {
                    // read poiEntity.name
                    poiEntityName = poiEntity.getName();
                    // read poiEntity.address
                    poiEntityAddress = poiEntity.getAddress();
                    // read poiEntity.select
                    poiEntitySelect = poiEntity.isSelect();
                }
            // Bits 0x8 and 0x4 record which side of the select condition was taken; the writes
            // below test only the 0x3 mask, so these bits do not change what is updated.
            if((dirtyFlags & 0x3L) != 0) {
                // Example: select true takes 0x8 and yields View.VISIBLE; false, or a null entity,
                // takes 0x4 and yields View.GONE, which removes the icon from layout instead of
                // just hiding it.
                if(poiEntitySelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read poiEntity.select ? View.VISIBLE : View.GONE
                poiEntitySelectViewVISIBLEViewGONE = ((poiEntitySelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, poiEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poiEntityAddress);
            // All three views are written in one pass from the same snapshot, so name, address and
            // check mark always come from one entity.
            this.mboundView3.setVisibility(poiEntitySelectViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): poiEntity.select ? View.VISIBLE : View.GONE
        flag 3 (0x8L): poiEntity.select ? View.VISIBLE : View.GONE
    flag mapping end*/
}
