/*
 * Writes the organization bean's name into tvTitle; the root RelativeLayout and the open icon
 * receive no data. The constructor maps the tree into three slots, keeps the root in a private
 * field, clears tags and calls invalidateAll so a first pass runs. setOrganizaEntity and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the same lock before setting the text. Nothing inside the bean is observed, so
 * edits to its name appear only after the bean is set again or the binding is invalidated.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ItemTelephoneSectionBindingImpl extends ItemTelephoneSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the open icon has an id without a binding expression; it goes to slot 2, while
        // slots 0 and 1 are found by their binding tags.
        sViewsWithIds.put(R.id.tv_open, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTelephoneSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, title at 1, open icon at 2, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTelephoneSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The base class exposes no field for the root, so it is kept here and its binding tag is
        // cleared like the title's.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 lies inside the 0x3 mask, forcing executeBindings to
                // rewrite the title on the next pass.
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
        // Any other id returns false and leaves state unchanged; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.organizaEntity == variableId) {
            setOrganizaEntity((com.ralnodor.xg.bean.response.TelephoneResponse.OrganizationsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrganizaEntity(@Nullable com.ralnodor.xg.bean.response.TelephoneResponse.OrganizationsBean OrganizaEntity) {
        this.mOrganizaEntity = OrganizaEntity;
        synchronized(this) {
            // 0x1 marks organizaEntity changed; taken under the lock that executeBindings uses to
            // read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.organizaEntity);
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
            // Copy and reset happen atomically, so a setter arriving mid-pass leaves new bits for
            // a following pass rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String organizaEntityName = null;
        com.ralnodor.xg.bean.response.TelephoneResponse.OrganizationsBean organizaEntity = mOrganizaEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves organizaEntityName null, and tvTitle is then given null text
                // instead of the old title.
                if (organizaEntity != null) {
                    // read organizaEntity.name
                    organizaEntityName = organizaEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, organizaEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizaEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
