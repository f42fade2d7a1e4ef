/*
 * Binds the retrieve-password screen, where an integer index picks which of four underline views
 * is highlighted: 1 phone, 2 verification, 3 password, 4 password confirmation. The constructor
 * unpacks a 15-slot array, in which slots 0 to 4 are the root and the four lines and the rest are
 * views with only an id. setIndex stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock and paints each line's background with one of two
 * colour constants, depending on whether its number matches the index.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityRetrievePwdLayoutBindingImpl extends ActivityRetrievePwdLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so null is passed to mapBindings.
        sIncludes = null;
        // Only views without binding expressions are listed, at slots 5 to 14; the root and the
        // four line views take slots 0 to 4 from their binding tags.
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
        sViewsWithIds.put(R.id.btnLogin, 14);
    }

    public ActivityRetrievePwdLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRetrievePwdLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (Button) bindings[9]
            , (EditText) bindings[13]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[8]
            , (View) bindings[4]
            , (View) bindings[3]
            , (View) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            );
        // Only the views that carry binding expressions had tags to find them, so only these five
        // are cleared.
        this.lineAffirmPassword.setTag(null);
        this.linePassword.setTag(null);
        this.linePhone.setTag(null);
        this.lineVerification.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass paints all four lines even
                // before setIndex; with a null index each line gets the unhighlighted colour.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work depends only on this binding's own bits.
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
        // The cast to Integer throws ClassCastException for any other type; variable ids other
        // than BR.index leave everything unchanged and return false.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so the change is not lost while a pass is running.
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
        // The bits are read and reset together, so any change made after this point sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Index = mIndex;
        boolean IndexInt1 = false;
        boolean IndexInt2 = false;
        boolean IndexInt3 = false;
        int lineAffirmPasswordColor = 0;
        int linePasswordColor = 0;
        int linePhoneColor = 0;
        int lineVerificationColor = 0;
        boolean IndexInt4 = false;

        // Mask 0x3 covers the index bit and the invalidate bit; either one triggers the
        // recolouring.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null index leaves all four flags false, and values outside 1 to 4 do the same.
                if (Index != null) {
                    // read Index == 2
                    IndexInt2 = ViewDataBinding.safeUnbox(Index) == 2;
                    // read Index == 3
                    IndexInt3 = ViewDataBinding.safeUnbox(Index) == 3;
                    // read Index == 1
                    IndexInt1 = ViewDataBinding.safeUnbox(Index) == 1;
                    // read Index == 4
                    IndexInt4 = ViewDataBinding.safeUnbox(Index) == 4;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(IndexInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(IndexInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(IndexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(IndexInt4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Example: index 2 sets only IndexInt2, so lineVerification gets 0xff0095ff while
                // the phone, password and confirmation lines get 0xffe6e6e6.
                lineVerificationColor = IndexInt2 ? 0xff0095ff : 0xffe6e6e6;
                linePasswordColor = IndexInt3 ? 0xff0095ff : 0xffe6e6e6;
                linePhoneColor = IndexInt1 ? 0xff0095ff : 0xffe6e6e6;
                lineAffirmPasswordColor = IndexInt4 ? 0xff0095ff : 0xffe6e6e6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Converters.convertColorToDrawable wraps each int colour in a ColorDrawable, which
            // becomes the line's background; all four lines are repainted so the previous
            // highlight is removed.
            ViewBindingAdapter.setBackground(this.lineAffirmPassword, Converters.convertColorToDrawable(lineAffirmPasswordColor));
            ViewBindingAdapter.setBackground(this.linePassword, Converters.convertColorToDrawable(linePasswordColor));
            ViewBindingAdapter.setBackground(this.linePhone, Converters.convertColorToDrawable(linePhoneColor));
            ViewBindingAdapter.setBackground(this.lineVerification, Converters.convertColorToDrawable(lineVerificationColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
    flag mapping end*/
}
