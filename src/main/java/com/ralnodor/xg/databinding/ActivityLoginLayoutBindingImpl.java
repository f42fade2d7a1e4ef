/*
 * Implements the login binding. Views are located once in the constructor, and the backgrounds of
 * four line views are recomputed from index whenever a rebind runs. setIndex and invalidateAll
 * both set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, so each change is handled once. The constructor ends with invalidateAll, so
 * the first pass colours the lines even if index is never set. setVariable routes the generic
 * variable id to setIndex.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views with ids, in slots 5 to 18. Slot 0 is the root and slots 1 to 4
        // hold the four line views; the constructor clears their tags after mapBindings has
        // located them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.ll_item_function, 6);
        sViewsWithIds.put(R.id.ll_account, 7);
        sViewsWithIds.put(R.id.etAccount, 8);
        sViewsWithIds.put(R.id.ll_passward, 9);
        sViewsWithIds.put(R.id.etPassward, 10);
        sViewsWithIds.put(R.id.ll_phone, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.ll_verification, 13);
        sViewsWithIds.put(R.id.etVerification, 14);
        sViewsWithIds.put(R.id.btnVerification, 15);
        sViewsWithIds.put(R.id.btnLogin, 16);
        sViewsWithIds.put(R.id.tvRetrievePwd, 17);
        sViewsWithIds.put(R.id.tvlogo, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root, the four line views and the fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // These views receive backgrounds in executeBindings. Their tags are cleared once they
        // have been mapped.
        this.lineAccount.setTag(null);
        this.linePassward.setTag(null);
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        // The root RelativeLayout has no field in the parent class, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means "rebind everything". It lies inside the 0x3 mask that
                // executeBindings checks, so all four backgrounds are recomputed.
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
        // 6 is the binding id of the "index" variable
        if (BR.index == variableId) {
            // The value is cast to Integer, so a non-Integer argument throws ClassCastException.
            setIndex((java.lang.Integer) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // The value is stored before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0 marks index as changed, which brings it inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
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
            // The bits are copied and cleared under the lock. A setIndex call that arrives during
            // this pass sets a fresh bit and is handled by the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        int indexInt1Color = 0;
        int indexInt2Color = 0;
        int indexInt3Color = 0;
        int indexInt4Color = 0;
        boolean indexInt1 = false;
        boolean indexInt2 = false;
        boolean indexInt3 = false;
        boolean indexInt4 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null index into 0, which matches none of 1 to 4, so all four
                // lines get the unselected colour. For example, index 3 makes only indexInt3 true,
                // so only linePhone gets the selected colour.
                int safeIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
                indexInt2 = safeIndex == 2;
                indexInt3 = safeIndex == 3;
                indexInt1 = safeIndex == 1;
                indexInt4 = safeIndex == 4;
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // the line of the selected item is blue, the others light gray
                indexInt2Color = indexInt2 ? 0xff0095ff : 0xffe6e6e6;
                indexInt3Color = indexInt3 ? 0xff0095ff : 0xffe6e6e6;
                indexInt4Color = indexInt4 ? 0xff0095ff : 0xffe6e6e6;
                indexInt1Color = indexInt1 ? 0xff0095ff : 0xffe6e6e6;
        }
        // Backgrounds are touched only after an index change or a full invalidation. Otherwise the
        // existing drawables stay in place.
        if ((dirtyFlags & 0x3L) != 0) {
            // Index 1 selects lineAccount, 2 selects linePassward, 3 selects linePhone and 4
            // selects lineVerification.
            ViewBindingAdapter.setBackground(this.lineAccount, Converters.convertColorToDrawable(indexInt1Color));
            ViewBindingAdapter.setBackground(this.linePassward, Converters.convertColorToDrawable(indexInt2Color));
            ViewBindingAdapter.setBackground(this.linePhone, Converters.convertColorToDrawable(indexInt3Color));
            ViewBindingAdapter.setBackground(this.lineVerification, Converters.convertColorToDrawable(indexInt4Color));
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
        flag 2 (0x4L): index == 2 is false
        flag 3 (0x8L): index == 2 is true
        flag 4 (0x10L): index == 3 is false
        flag 5 (0x20L): index == 3 is true
        flag 6 (0x40L): index == 1 is false
        flag 7 (0x80L): index == 1 is true
        flag 8 (0x100L): index == 4 is false
        flag 9 (0x200L): index == 4 is true
    flag mapping end*/
}
