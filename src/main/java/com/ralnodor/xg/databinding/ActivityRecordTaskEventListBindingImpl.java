/*
 * Binds a layout that holds an included search layout and four time text views, and highlights
 * whichever of the four matches the Integer index variable. The constructor maps the inflated view
 * tree into a 13-slot array, hands the views to the superclass, then calls invalidateAll so that a
 * first binding pass is scheduled. Setters and the included binding's change callback set bits in
 * mDirtyFlags under the object's lock. executeBindings later takes and clears those bits. When an
 * index change or a full invalidation is pending, it restyles all four text views, then runs the
 * included binding's own pending work.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityRecordTaskEventListBindingImpl extends ActivityRecordTaskEventListBinding {

    /**
     * Describes one included layout: the include_search_layout binding sits inside the view in
     * slot 1 and takes slot 6 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to the fixed slots 7 to 12, so mapBindings
     * can find those views by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"include_search_layout"}, new int[]{6}, new int[]{R.layout.include_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.ivCalender, 8);
        sViewsWithIds.put(R.id.ivCalenderStatus, 9);
        sViewsWithIds.put(R.id.tabTaskStatus, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }

    /**
     * Container at slot 1 that holds the included search layout; it is kept so that its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRecordTaskEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 covers every slot used by sIncludes and sViewsWithIds, from index 0 through
        // index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRecordTaskEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the included search binding is that
        // single field, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (me.jingbin.library.ByRecyclerView) bindings[12]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
                , (com.flyco.tablayout.CommonTabLayout) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the layout tags that mapBindings used to locate the bound views, so they don't
        // linger on the live views.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTaskTime1.setTag(null);
        this.tvTaskTime2.setTag(null);
        this.tvTaskTime3.setTag(null);
        this.tvTaskTime4.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first rebind applies the index styling before
        // setIndex is ever called; while index is still null, every text view gets the unselected
        // look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 0x4, which the 0x6 mask in executeBindings treats like an index change, so a
        // full pass restyles all four text views.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass
        // through executeBindingsOn.
        includeSrarch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included search binding has any; the
        // included binding is asked outside this object's lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSrarch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(@Nullable Integer Index) {
        // The value is stored before the lock is taken; bit 0x2 then marks it for executeBindings,
        // and notifyPropertyChanged tells observers of this binding about the change.
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSrarch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included search binding registered through the superclass; any
        // other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeSrarch((com.ralnodor.xg.databinding.IncludeSearchLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeSrarch(com.ralnodor.xg.databinding.IncludeSearchLayoutBinding IncludeSrarch, int fieldId) {
        // Only a whole-object change of the included binding sets bit 0x1; a change to a single
        // property of it returns false and leaves this binding clean.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setter that runs during this
        // pass sets fresh bits and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the index once so that all four comparisons see the same value.
        java.lang.Integer index = mIndex;
        android.graphics.drawable.Drawable tvTaskTime2Background = null;
        int tvTaskTime2TextColor = 0;
        int tvTaskTime3TextColor = 0;
        android.graphics.drawable.Drawable tvTaskTime3Background = null;
        android.graphics.drawable.Drawable tvTaskTime4Background = null;
        android.graphics.drawable.Drawable tvTaskTime1Background = null;
        int tvTaskTime4TextColor = 0;
        int tvTaskTime1TextColor = 0;
        boolean indexInt2;
        boolean indexInt3;
        boolean indexInt1;
        boolean indexInt4;

        // Mask 0x6 combines setIndex's bit 0x2 and invalidateAll's bit 0x4; a change that comes
        // only from the included binding (bit 0x1) skips the restyling.
        if ((dirtyFlags & 0x6L) != 0) {


            // read index == 2
            indexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (2);
            // read index == 3
            indexInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (3);
            // read index == 1
            indexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (1);
            // read index == 4
            indexInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (4);
            // Each comparison records its branch in the local copy of dirtyFlags, one pair of bits
            // for true and another for false; for example, index 2 sets 0x10000 and 0x40000.
            if ((dirtyFlags & 0x6L) != 0) {
                if (indexInt2) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (indexInt3) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (indexInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (indexInt4) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }


            // safeUnbox turns a null index into 0, which matches none of 1 to 4, so a null index
            // or an out-of-range one such as 5 gives every view bbt_color_cccccc. For index 3,
            // only tvTaskTime3 gets bbt_color_font_ffffff, and the other three get
            // bbt_color_cccccc.
            if ((dirtyFlags & 0x6L) != 0) {
                // read index == 2 ? @color/bbt_color_font_ffffff : @color/bbt_color_cccccc
                tvTaskTime2TextColor = ((indexInt2) ? (getColorFromResource(tvTaskTime2, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime2, R.color.bbt_color_cccccc)));
                // read index == 3 ? @color/bbt_color_font_ffffff : @color/bbt_color_cccccc
                tvTaskTime3TextColor = ((indexInt3) ? (getColorFromResource(tvTaskTime3, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime3, R.color.bbt_color_cccccc)));
                // read index == 1 ? @color/bbt_color_font_ffffff : @color/bbt_color_cccccc
                tvTaskTime1TextColor = ((indexInt1) ? (getColorFromResource(tvTaskTime1, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime1, R.color.bbt_color_cccccc)));
                // read index == 4 ? @color/bbt_color_font_ffffff : @color/bbt_color_cccccc
                tvTaskTime4TextColor = ((indexInt4) ? (getColorFromResource(tvTaskTime4, R.color.bbt_color_font_ffffff)) : (getColorFromResource(tvTaskTime4, R.color.bbt_color_cccccc)));
            }
            // Backgrounds follow the same rule as the colors: the matching view gets
            // shape_bg_0095ff_5 and the rest get shape_bg_cccccc_5, so at most one of the four
            // looks selected.
            if ((dirtyFlags & 0x6L) != 0) {
                // read index == 2 ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_cccccc_5
                tvTaskTime2Background = ((indexInt2) ? (getDrawableFromResource(tvTaskTime2, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime2, R.drawable.shape_bg_cccccc_5)));
                // read index == 3 ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_cccccc_5
                tvTaskTime3Background = ((indexInt3) ? (getDrawableFromResource(tvTaskTime3, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime3, R.drawable.shape_bg_cccccc_5)));
                // read index == 1 ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_cccccc_5
                tvTaskTime1Background = ((indexInt1) ? (getDrawableFromResource(tvTaskTime1, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime1, R.drawable.shape_bg_cccccc_5)));
                // read index == 4 ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_cccccc_5
                tvTaskTime4Background = ((indexInt4) ? (getDrawableFromResource(tvTaskTime4, R.drawable.shape_bg_0095ff_5)) : (getDrawableFromResource(tvTaskTime4, R.drawable.shape_bg_cccccc_5)));
            }
        }


        // All four views are written together, so moving the highlight from one index to another
        // also resets the view that was selected before.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTaskTime1.setTextColor(tvTaskTime1TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime1, tvTaskTime1Background);
            this.tvTaskTime2.setTextColor(tvTaskTime2TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime2, tvTaskTime2Background);
            this.tvTaskTime3.setTextColor(tvTaskTime3TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime3, tvTaskTime3Background);
            this.tvTaskTime4.setTextColor(tvTaskTime4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTaskTime4, tvTaskTime4Background);
        }
        // Runs the included search binding's pending work on every pass, whatever this binding's
        // own flags were.
        executeBindingsOn(includeSrarch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
