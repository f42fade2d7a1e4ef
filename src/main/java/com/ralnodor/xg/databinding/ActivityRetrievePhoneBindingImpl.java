/*
 * Binds the retrieve-phone screen and colors its two underlines by the selected index. setIndex
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * takes and clears the flags under the lock; if either bit is set, linePhone gets the first color
 * when index is 2 and lineVerification gets it when index is 1, and each gets the other color
 * otherwise. No fields are observed, so onFieldChange never marks anything.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityRetrievePhoneBindingImpl extends ActivityRetrievePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings looks only for tagged views and the ids
        // below.
        sIncludes = null;
        // Slots 3 to 9 come from ids; slots 0 to 2 are the root and the two underline views, found
        // by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOldPhone, 3);
        sViewsWithIds.put(R.id.ll_verification, 4);
        sViewsWithIds.put(R.id.etVerification, 5);
        sViewsWithIds.put(R.id.btnVerification, 6);
        sViewsWithIds.put(R.id.ll_phone, 7);
        sViewsWithIds.put(R.id.etPhone, 8);
        sViewsWithIds.put(R.id.btnSure, 9);
    }

    public ActivityRetrievePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Called last so the first pass sets both underline colors before any index is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it passes the 0x3 test, so the next pass recolors
                // both lines.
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
        // Any id other than BR.index returns false; a non-Integer value throws ClassCastException.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index, sets bit 0x1 under the lock, notifies observers and schedules one rebind
     * that uses the latest value.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    /**
     * With no observed fields there is nothing to react to, so every call reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset under the lock keep a concurrent setIndex from being lost; it sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        boolean indexGetValueInt1 = false;
        boolean indexGetValueInt2 = false;
        int linePhoneColor = 0;
        int lineVerificationColor = 0;

        // Either bit means recompute; for example, index 1 gives lineVerification the first color
        // and linePhone the second, and null or any value other than 1 or 2 gives both the second.
        if ((dirtyFlags & 0x3L) != 0) {


                if (index != null) {
                    indexGetValueInt1 = (index.intValue()) == (1);
                    indexGetValueInt2 = (index.intValue()) == (2);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexGetValueInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(indexGetValueInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the line of the selected field is blue, the other grey
                linePhoneColor = ((indexGetValueInt2) ? (-16738817) : (-1644826));
                lineVerificationColor = ((indexGetValueInt1) ? (-16738817) : (-1644826));
        }
        // Backgrounds change only when a flag bit asked for it; a pass with no bits set leaves
        // both lines as they were.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.linePhone, Converters.convertColorToDrawable(linePhoneColor));
            ViewBindingAdapter.setBackground(this.lineVerification, Converters.convertColorToDrawable(lineVerificationColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
