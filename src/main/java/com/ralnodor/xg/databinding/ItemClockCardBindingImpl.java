/*
 * Binds one clock-card row, writing the name and clock time of a ClockEneity into two TextViews.
 * setPunchCardEntity stores the entity, raises bit 0x1 and requests a rebind. invalidateAll raises
 * bit 0x2, which the constructor uses to force a first pass. executeBindings takes and clears the
 * flags together, and if either bit was set it copies both strings into their views, writing null
 * into both when no entity is set. The other id'd views are only looked up and handed to the
 * parent.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

/**
 * Binds the point name and punch time of punchCardEntity; PunchCardAdapter sets the rest.
 */
public class ItemClockCardBindingImpl extends ItemClockCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 hold the two text views the expressions
        // write to; those are found by their binding tags, not by id.
        sViewsWithIds.put(R.id.tvCardIndex, 3);
        sViewsWithIds.put(R.id.viewLine, 4);
        sViewsWithIds.put(R.id.tvDescribe, 5);
        sViewsWithIds.put(R.id.llPunchCard, 6);
        sViewsWithIds.put(R.id.tvPunchCodeByQR, 7);
        sViewsWithIds.put(R.id.tvSure, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemClockCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is slot 0 for the root, slots 1 and 2 for the bound text views, and slots 3 to 8
        // for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClockCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound views carry binding tags in the inflated layout; clearing them here, after
        // mapBindings has read them, leaves the views untagged.
        this.tvCardTime.setTag(null);
        this.tvCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 marks a new entity; starting from all ones,
                // the constructor leaves 0x2, so the first pass writes the texts even with no
                // entity.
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
        // Only BR.punchCardEntity is accepted; the cast fails on a value that is not a
        // ClockEneity, and any other id returns false.
        if (BR.punchCardEntity == variableId) {
            setPunchCardEntity((com.ralnodor.xg.bean.entity.ClockEneity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPunchCardEntity(@Nullable com.ralnodor.xg.bean.entity.ClockEneity PunchCardEntity) {
        // The field is written before the bit is raised, so a pass that sees 0x1 reads the new
        // entity. notifyPropertyChanged tells listeners on this binding, and requestRebind
        // schedules executeBindings.
        this.mPunchCardEntity = PunchCardEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.punchCardEntity);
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
            // Example: the constructor leaves 0x2 and setPunchCardEntity adds 0x1, so this
            // snapshot is 0x3 and the field drops to 0. A later call to the setter sets 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String punchCardEntityName = null;
        java.lang.String punchCardEntityClockTime = null;
        com.ralnodor.xg.bean.entity.ClockEneity punchCardEntity = mPunchCardEntity;

        // The mask 0x3 covers both the entity bit and the full-rebind bit, so either one refreshes
        // both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the entity is null, both strings stay null and that null is what gets
                // written to the views.
                if (punchCardEntity != null) {
                    // read punchCardEntity.name
                    punchCardEntityName = punchCardEntity.getName();
                    // read punchCardEntity.clockTime
                    punchCardEntityClockTime = punchCardEntity.getClockTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTime, punchCardEntityClockTime);
            // Both views are written in the same pass, so the time and the title always come from
            // the same entity snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardTitle, punchCardEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): punchCardEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
