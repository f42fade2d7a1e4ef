/*
 * Binds the media report layout's views and declares no layout variables, so a dirty flag is its
 * only state. The static table gives each view id a slot from 1 to 12, mapBindings fills a 13-slot
 * array from the inflated tree, and the private constructor casts each slot to its view type for
 * the superclass. Construction marks the binding dirty, and executeBindings only clears that flag.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnodor.xg.R;

import jaygoo.widget.wlv.WaveLineView;

public class IncludeMediaReportLayoutBindingImpl extends IncludeMediaReportLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because mapBindings puts the root view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAudio, 1);
        sViewsWithIds.put(R.id.rvAudio, 2);
        sViewsWithIds.put(R.id.btnAudio, 3);
        sViewsWithIds.put(R.id.tvPicture, 4);
        sViewsWithIds.put(R.id.rvPicture, 5);
        sViewsWithIds.put(R.id.tvVideo, 6);
        sViewsWithIds.put(R.id.rlVideo, 7);
        sViewsWithIds.put(R.id.ivVideo, 8);
        sViewsWithIds.put(R.id.vw, 9);
        sViewsWithIds.put(R.id.ivVideoDelete, 10);
        sViewsWithIds.put(R.id.ivPlayVideo, 11);
        sViewsWithIds.put(R.id.waveLineView, 12);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public IncludeMediaReportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must be one more than the highest slot in the table (12), or the
        // waveLineView entry would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeMediaReportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (WaveLineView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which the mapping pass reads, before setRootTag links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With no expressions to evaluate, executing only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x1 right after
     * this initializer runs, so only bit 0 is ever set afterwards.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
