/*
 * Connects the telephone fragment layout to its views: a root RelativeLayout, two RecyclerViews
 * and an included search layout that has its own binding. It has no variables of its own, so its
 * binding work consists of keeping the included search binding in step: invalidation is forwarded
 * to it, its pending state is checked, it receives the lifecycle owner and it is executed on each
 * pass. A 64-bit dirty mask records pending work, with bit 0x1 for a whole-object change of the
 * included binding and bit 0x2 for invalidateAll.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class FragmentTelephoneLayoutBindingImpl extends FragmentTelephoneLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; slot 0, the root, includes include_search_layout, and that
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_search_layout"},
            new int[] {1},
            new int[] {R.layout.include_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag go to slots 2 and 3, which the private constructor
        // casts to the two RecyclerViews.
        sViewsWithIds.put(R.id.rvTelephoneOrgan, 2);
        sViewsWithIds.put(R.id.rvTelephonePeople, 3);
    }

    public FragmentTelephoneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills all four slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTelephoneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // mapBindings needed the root's tag to locate it; clearing it leaves the tag free once
        // mapping is done.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the included search views are filled at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the invalidate-all
                // bit 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work can sit in the included binding even when this mask is 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.ralnodor.xg.databinding.IncludeSearchLayoutBinding IncludeSearch, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs whatever bits were set, so each pass also brings the included search views up to
        // date.
        executeBindingsOn(includeSearch);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables; returns true for any id and stores nothing.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
