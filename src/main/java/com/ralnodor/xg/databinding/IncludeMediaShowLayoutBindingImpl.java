/*
 * Binds a media section with no variables: headings and lists for pictures and audio, and a video
 * block made of a RelativeLayout, an image, a View and a play icon. mapBindings resolves ten
 * slots. The parent receives the nine id'd views, while this class keeps the LinearLayout root. As
 * in the other bindings, the constructor marks the binding dirty and executeBindings only resets
 * that mark.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.R;

/**
 * No variables; the hosting screen shows the picture, audio and video parts when it has data for them.
 */
public class IncludeMediaShowLayoutBindingImpl extends IncludeMediaShowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order listed here, from the picture heading to the play icon;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tvPicture, 1);
        sViewsWithIds.put(R.id.rvPicture, 2);
        sViewsWithIds.put(R.id.tvAudio, 3);
        sViewsWithIds.put(R.id.rvAudio, 4);
        sViewsWithIds.put(R.id.tvVideo, 5);
        sViewsWithIds.put(R.id.rlVideo, 6);
        sViewsWithIds.put(R.id.ivVideo, 7);
        sViewsWithIds.put(R.id.vw, 8);
        // ivPlayVideo takes the highest slot, so the array needs ten entries.
        sViewsWithIds.put(R.id.ivPlayVideo, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMediaShowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus the nine ids; adding an id means raising this count to one past
        // the new highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeMediaShowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so ivPlayVideo in
        // slot 9 comes first and vw in slot 8 comes last; each cast must match the view at its
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The root is held here because the parent takes only the id'd views; its tag is cleared,
        // and then setRootTag attaches this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting value has every bit set; this leaves just the full-rebind bit and
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Resetting under the lock ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
