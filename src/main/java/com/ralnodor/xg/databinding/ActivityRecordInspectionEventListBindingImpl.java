/*
 * Binds the record-inspection event list screen, where an integer index picks which one of four
 * task-time tabs looks selected. A static table assigns each view and one included search layout
 * to a slot in an 11-element array, and the constructor casts those slots into the superclass
 * fields. Calling setIndex stores the value, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, compares the index with 1
 * to 4, and gives the matching TextView one background and text colour while the other three get
 * the other pair. The included search binding is invalidated, given the lifecycle owner, checked
 * for pending work and executed alongside this binding.
 */
package com.ralnodor.xg.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityRecordInspectionEventListBindingImpl extends ActivityRecordInspectionEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the inner container, slots 2 to 5 the four task-time
        // TextViews, slot 6 the included search layout and slots 7 to 10 the views found only by
        // id, giving 11 slots in all; the include is registered under slot 1 because it sits
        // inside that container.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"include_search_layout"},
            new int[] {6},
            new int[] {R.layout.include_search_layout});
        // Views that have an id but no binding expression are found through this id-to-slot map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCalender, 7);
        sViewsWithIds.put(R.id.ivCalenderStatus, 8);
        sViewsWithIds.put(R.id.tabTaskStatus, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    /**
     * The slot 1 container is kept here because the superclass holds no field for it; its tag is
     * cleared in the constructor like the other bound views.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityRecordInspectionEventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRecordInspectionEventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included search binding, which onFieldChange watches
        // as local field 0.
        super(bindingComponent, root, 1
            , (IncludeSearchLayoutBinding) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (CommonTabLayout) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The tags that mapBindings used to find these views are cleared, so the views no longer
        // carry them after binding.
        this.llRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTaskTime1.setTag(null);
        this.tvTaskTime2.setTag(null);
        this.tvTaskTime3.setTag(null);
        this.tvTaskTime4.setTag(null);
        // setRootTag attaches this binding to the root view, so the root can later be mapped back
        // to it.
        setRootTag(root);
        // Schedules the first bind so the four tabs are styled even if setIndex is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask that executeBindings tests, so the next pass
                // restyles all four tabs; with a null index every tab gets the unselected pair.
                mDirtyFlags = 0x4L;
        }
        // The include has its own dirty state, so it has to be invalidated as well to rerun its
        // bindings.
        includeSrarch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when either this binding or the included search binding still has dirty
        // bits.
        if (includeSrarch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 (index) is accepted; any other id returns false.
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on BR.index first, then requestRebind schedules executeBindings,
        // which reads the mIndex just stored.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding follow the same lifecycle as this one.
        includeSrarch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSrarch((IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSrarch(IncludeSearchLayoutBinding IncludeSrarch, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1; any other field id returns
        // false, and that field change causes no rebind.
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
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step, so a setIndex during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Index = mIndex;
        boolean IndexInt1 = false;
        boolean IndexInt2 = false;
        boolean IndexInt3 = false;
        boolean IndexInt4 = false;
        Drawable tvTaskTime1Background = null;
        Drawable tvTaskTime2Background = null;
        Drawable tvTaskTime3Background = null;
        Drawable tvTaskTime4Background = null;
        int tvTaskTime1TextColor = 0;
        int tvTaskTime2TextColor = 0;
        int tvTaskTime3TextColor = 0;
        int tvTaskTime4TextColor = 0;

        // Mask 0x6 covers the index bit 0x2 and the invalidate bit 0x4; a change that sets only
        // the include bit 0x1 skips the restyle and reaches just executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null index all four flags stay false; any value outside 1 to 4 gives the
                // same result, so no tab looks selected.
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
            if((dirtyFlags & 0x6L) != 0) {
                if(IndexInt2) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(IndexInt3) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(IndexInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(IndexInt4) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Example: index 3 sets only IndexInt3, so tvTaskTime3 gets shape_bg_0095ff_5 with
                // bbt_color_font_ffffff and the other three get shape_bg_cccccc_5 with
                // bbt_color_cccccc; tvTaskTime2's negated condition gives the same mapping as the
                // others.
                tvTaskTime2Background = getDrawableFromResource(tvTaskTime2, !IndexInt2 ? R.drawable.shape_bg_cccccc_5 : R.drawable.shape_bg_0095ff_5);
                tvTaskTime2TextColor = getColorFromResource(tvTaskTime2, !IndexInt2 ? R.color.bbt_color_cccccc : R.color.bbt_color_font_ffffff);
                tvTaskTime3TextColor = getColorFromResource(tvTaskTime3, IndexInt3 ? R.color.bbt_color_font_ffffff : R.color.bbt_color_cccccc);
                tvTaskTime3Background = getDrawableFromResource(tvTaskTime3, IndexInt3 ? R.drawable.shape_bg_0095ff_5 : R.drawable.shape_bg_cccccc_5);
                tvTaskTime1TextColor = getColorFromResource(tvTaskTime1, IndexInt1 ? R.color.bbt_color_font_ffffff : R.color.bbt_color_cccccc);
                tvTaskTime1Background = getDrawableFromResource(tvTaskTime1, IndexInt1 ? R.drawable.shape_bg_0095ff_5 : R.drawable.shape_bg_cccccc_5);
                tvTaskTime4TextColor = getColorFromResource(tvTaskTime4, IndexInt4 ? R.color.bbt_color_font_ffffff : R.color.bbt_color_cccccc);
                tvTaskTime4Background = getDrawableFromResource(tvTaskTime4, IndexInt4 ? R.drawable.shape_bg_0095ff_5 : R.drawable.shape_bg_cccccc_5);
        }
        // Each tab gets a background and a text colour on every pass that passed the mask, so a
        // tab that loses the selection switches back to the unselected pair.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setBackground(this.tvTaskTime1, tvTaskTime1Background);
            this.tvTaskTime1.setTextColor(tvTaskTime1TextColor);
            ViewBindingAdapter.setBackground(this.tvTaskTime2, tvTaskTime2Background);
            this.tvTaskTime2.setTextColor(tvTaskTime2TextColor);
            ViewBindingAdapter.setBackground(this.tvTaskTime3, tvTaskTime3Background);
            this.tvTaskTime3.setTextColor(tvTaskTime3TextColor);
            ViewBindingAdapter.setBackground(this.tvTaskTime4, tvTaskTime4Background);
            this.tvTaskTime4.setTextColor(tvTaskTime4TextColor);
        }
        // Runs on every pass, whatever the local flags, so the include's pending bindings are
        // flushed along with this binding's.
        executeBindingsOn(includeSrarch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSrarch
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}
