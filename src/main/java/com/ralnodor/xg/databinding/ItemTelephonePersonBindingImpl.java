/*
 * Pushes the person bean's name into tvContactName and leaves the other views untouched.
 * Construction maps the view tree into a five-slot array, hands the slots to the base constructor,
 * then calls invalidateAll so the first binding pass runs. setPersonEntity and invalidateAll only
 * set bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under this object's lock and writes the text. No observable fields are tracked, so a change
 * inside an already-set bean shows only after the bean is set again or the binding is invalidated.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ItemTelephonePersonBindingImpl extends ItemTelephonePersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression, mapped to slots 2 to 4; slots 0 and
        // 1 (the root layout and the contact name) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSex, 2);
        sViewsWithIds.put(R.id.tvDuty, 3);
        sViewsWithIds.put(R.id.ivTelePhone, 4);
    }

    public ItemTelephonePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: root at 0, contact name at 1, sex at 2, duty at 3, phone icon at 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTelephonePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the two tagged views, then setRootTag links root to this
        // binding so a later bind on the same view can find it.
        this.rlCallPhone.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone falls inside the 0x3 mask that
                // executeBindings checks, so the next pass rewrites the text even if no bean was
                // ever set.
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
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (BR.personEntity == variableId) {
            setPersonEntity((com.ralnodor.xg.bean.response.TelephoneResponse.PeoplesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonEntity(@Nullable com.ralnodor.xg.bean.response.TelephoneResponse.PeoplesBean PersonEntity) {
        this.mPersonEntity = PersonEntity;
        synchronized(this) {
            // Bit 0x1 marks personEntity as changed; the lock matches the one executeBindings
            // holds while it reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.personEntity);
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
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personEntityName = null;
        com.ralnodor.xg.bean.response.TelephoneResponse.PeoplesBean personEntity = mPersonEntity;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean personEntityName stays null, so the TextView receives null
                // rather than keeping a previous name.
                if (personEntity != null) {
                    // read personEntity.name
                    personEntityName = personEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, personEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
