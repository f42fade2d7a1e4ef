/*
 * Fills in the telephone detail binding, whose only dynamic part is the included search layout.
 * mapBindings fills five slots, with slot 1 holding the included binding. The class forwards
 * invalidation, pending checks, the lifecycle owner and binding passes to that child. A change
 * reported for the whole child sets a dirty bit here, and executeBindings clears the bits and runs
 * the child's pending bindings.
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

public class ActivityTelephoneDetailBindingImpl extends ActivityTelephoneDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 5 is the number of slots. setIncludes says the include sits inside the view in slot
        // 0, is tagged include_search_layout, goes into slot 1 and is inflated from
        // R.layout.include_search_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_search_layout"}
            , new int[] {1}
            , new int[] {R.layout.include_search_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrgan, 2);
        sViewsWithIds.put(R.id.rvTelephoneOrgan, 3);
        sViewsWithIds.put(R.id.rvTelephonePeople, 4);
    }

    public ActivityTelephoneDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTelephoneDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts one observed local field, the included binding, which onFieldChange
        // receives as field 0.
        super(bindingComponent, root, 1
            , (com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child so its own expressions run on the next pass.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending work too.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.ralnodor.xg.databinding.IncludeSearchLayoutBinding IncludeSearch, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a whole-object change of the child marks this binding dirty and returns
                    // true; any other field id returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(includeSearch);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IncludeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
