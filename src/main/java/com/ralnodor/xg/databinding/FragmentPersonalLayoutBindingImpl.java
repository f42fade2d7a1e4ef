/*
 * Maps fragment_personal_layout into nine slots and passes each mapped view to the abstract
 * parent's constructor. The layout has no variables, so binding work comes down to tracking dirty
 * bits and flushing the included person-info binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on that include, and mDirtyFlags is guarded by
 * synchronized(this).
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

public class FragmentPersonalLayoutBindingImpl extends FragmentPersonalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the ScrollView root at 0, the LinearLayout at 1 that holds the include at
        // slot 2, and the id'd views at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_person_info"},
            new int[] {2},
            new int[] {R.layout.include_person_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.rlReportIncident, 4);
        sViewsWithIds.put(R.id.rlInspectionTask, 5);
        sViewsWithIds.put(R.id.rlChangePhone, 6);
        sViewsWithIds.put(R.id.rlChangePwd, 7);
        sViewsWithIds.put(R.id.rlLogOut, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPersonalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, the include, which is id 0 in onFieldChange; casts follow the
        // parent constructor order, so slot 6 becomes rlChangePhone.
        super(bindingComponent, root, 1
            , (com.ralnodor.xg.databinding.IncludePersonInfoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit; executeBindings tests no bits, so this
                // only makes hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x2L;
        }
        includeInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending inside the include also counts as pending here.
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without reading or storing the value; the class holds no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so it observes the same lifecycle.
        includeInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeInfo((com.ralnodor.xg.databinding.IncludePersonInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeInfo(com.ralnodor.xg.databinding.IncludePersonInfoBinding IncludeInfo, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and requests a rebind; other ids
        // return false.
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
        // Clears the bits without reading them, since no view here depends on them; the only work
        // is flushing the include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
