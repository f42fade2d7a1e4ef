/*
 * Binds a four-step password-recovery layout so that one integer, index, decides which of four
 * underline views is drawn blue while the other three stay grey. The constructor finds the views
 * through mapBindings, hands them to the generated base class, and calls invalidateAll so that a
 * first pass always runs. setIndex and invalidateAll set bits in mDirtyFlags under a lock and ask
 * for a rebind. executeBindings later takes and clears those bits, derives the four colors and
 * sets them as backgrounds. mDirtyFlags is the only state shared between the setters and the
 * binding pass.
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

public class ActivityRetrievePwdBindingImpl extends ActivityRetrievePwdBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here;
        // they are the five views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.ll_verification, 7);
        sViewsWithIds.put(R.id.etVerification, 8);
        sViewsWithIds.put(R.id.btnVerification, 9);
        sViewsWithIds.put(R.id.ll_password, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.ll_affirm_password, 12);
        sViewsWithIds.put(R.id.etAffirmPassword, 13);
        sViewsWithIds.put(R.id.btnSure, 14);
    }

    public ActivityRetrievePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one more than the highest slot, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityRetrievePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts must follow the base
        // constructor's parameter order, so slot 0 becomes llRoot and slots 1 to 4 become the
        // phone, verification, password and affirm underlines.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.lineAffirmPassword.setTag(null);
        this.linePassword.setTag(null);
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to paint all four underlines even if setIndex is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x2 falls inside the 0x3 mask that executeBindings
            // tests, every color is recomputed from the current index.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.index == variableId) {
            // A non-null value that is not an Integer makes this cast throw ClassCastException.
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // flags, so a change made during a pass is kept for the next one.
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
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means any bit set after this line
            // starts a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer index = mIndex;
        // safeUnbox turns a null index into 0, which matches none of 1 to 4, so every underline is
        // grey.
        int safeIndex = 0;
        boolean indexInt2 = false;
        boolean indexInt3 = false;
        boolean indexInt1 = false;
        boolean indexInt4 = false;
        int lineVerificationColor = 0;
        int linePasswordColor = 0;
        int linePhoneColor = 0;
        int lineAffirmPasswordColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(index)
                    safeIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
                // read ViewDataBinding.safeUnbox(index) == 2
                indexInt2 = (safeIndex) == (2);
                // read ViewDataBinding.safeUnbox(index) == 3
                indexInt3 = (safeIndex) == (3);
                // read ViewDataBinding.safeUnbox(index) == 1
                indexInt1 = (safeIndex) == (1);
                // read ViewDataBinding.safeUnbox(index) == 4
                indexInt4 = (safeIndex) == (4);
            if((dirtyFlags & 0x3L) != 0) {
                if(indexInt2) {
                        // These bits only mark which branch each comparison took, and they are set
                        // on the local copy, not on mDirtyFlags.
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
                // the underline of the current step is blue, the others are grey
                lineVerificationColor = ((indexInt2) ? (0xff0095ff) : (0xffe6e6e6));
                // Colors are opaque ARGB values. For example, index 3 makes indexInt3 true, so
                // linePassword gets 0xff0095ff and the other three get 0xffe6e6e6; an index of 0
                // or 5 leaves all four grey.
                linePasswordColor = ((indexInt3) ? (0xff0095ff) : (0xffe6e6e6));
                linePhoneColor = ((indexInt1) ? (0xff0095ff) : (0xffe6e6e6));
                lineAffirmPasswordColor = ((indexInt4) ? (0xff0095ff) : (0xffe6e6e6));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // convertColorToDrawable wraps the color in a ColorDrawable, which becomes the view's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineAffirmPassword, androidx.databinding.adapters.Converters.convertColorToDrawable(lineAffirmPasswordColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePassword, androidx.databinding.adapters.Converters.convertColorToDrawable(linePasswordColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linePhone, androidx.databinding.adapters.Converters.convertColorToDrawable(linePhoneColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lineVerification, androidx.databinding.adapters.Converters.convertColorToDrawable(lineVerificationColor));
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
        flags 2-9 (0x4L-0x200L): outcomes of index == 2, 3, 1, 4
        flag mapping end*/
}
