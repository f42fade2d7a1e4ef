/*
 * Binds the reported-event screen: it maps the inflated view tree into typed fields, tracks
 * pending work in a bitmask of dirty flags, and on each binding pass recolors six underline views
 * according to the selected index. setIndex or invalidateAll sets flag bits and requests a rebind.
 * executeBindings then copies and clears the flags under the object lock, works out one color per
 * underline, applies them as backgrounds, and finally runs the pass of the nested media binding.
 * The nested binding also shares this binding's invalidation, pending-work check and lifecycle
 * owner.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityReportedEventBindingImpl extends ActivityReportedEventBinding {

    /**
     * Describes the included layouts for the 36-slot bindings array: the view in slot 1 hosts the
     * include_media_report_layout include, and that include's binding is stored in slot 8.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {8},
            new int[] {R.layout.include_media_report_layout});
        // Maps layout ids to slots so mapBindings can place views that are found by id; this fills
        // slots 9 to 35, and the lower slots hold the root, the tagged underline views and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.tvReportmark, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.llIncidentSite, 12);
        sViewsWithIds.put(R.id.nust_fill, 13);
        sViewsWithIds.put(R.id.etIncidentSite, 14);
        sViewsWithIds.put(R.id.llDetailedAddress, 15);
        sViewsWithIds.put(R.id.nust_fill_1, 16);
        sViewsWithIds.put(R.id.etDetailedAddress, 17);
        sViewsWithIds.put(R.id.llTaskTitle, 18);
        sViewsWithIds.put(R.id.nust_fill_5, 19);
        sViewsWithIds.put(R.id.etTaskTitle, 20);
        sViewsWithIds.put(R.id.llDetailedType, 21);
        sViewsWithIds.put(R.id.nust_fill_2, 22);
        sViewsWithIds.put(R.id.etEventType, 23);
        sViewsWithIds.put(R.id.llUnit, 24);
        sViewsWithIds.put(R.id.nust_fill_3, 25);
        sViewsWithIds.put(R.id.etEventUnit, 26);
        sViewsWithIds.put(R.id.llGrid, 27);
        sViewsWithIds.put(R.id.grid_fill_2, 28);
        sViewsWithIds.put(R.id.etGrid, 29);
        sViewsWithIds.put(R.id.vReportTitle, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.tvDescribe, 32);
        sViewsWithIds.put(R.id.etDescribe, 33);
        sViewsWithIds.put(R.id.line_1, 34);
        sViewsWithIds.put(R.id.btnCommit, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and returns a 36-entry array, laid out as sIncludes and sViewsWithIds
     * describe; the private constructor then unpacks it.
     */
    public ActivityReportedEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityReportedEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed slot, which onFieldChange handles as
        // id 0 for the media include; each cast needs the view in that slot to have the matching
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[35]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) bindings[8]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[30]
            );
        // Clears the tags that mapBindings used to find the bound underline views and the root, so
        // the views no longer carry binding markers.
        this.lineDetailedAddress.setTag(null);
        this.lineDetailedType.setTag(null);
        this.lineGrid.setTag(null);
        this.lineIncidentSite.setTag(null);
        this.lineTaskTitle.setTag(null);
        this.lineUnit.setTag(null);
        this.llRoot.setTag(null);
        // Slot 1 has no public field; it is kept here as the parent of the media include.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties root to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last so the first binding pass colors every underline even if setIndex is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-rebind bit, which passes the 0x6 test in
     * executeBindings; the media binding is invalidated as well, so both layouts refresh on the
     * next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeMedia.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of its own dirty bits is set or the nested media binding still
     * has work; the lock keeps this read consistent with the code that writes mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.index, and any other id returns false so the caller knows the variable is
     * not part of this layout; a non-Integer value for BR.index throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the index, sets bit 0x2 under the lock, notifies observers of BR.index and schedules
     * a rebind; several calls made before the pass runs lead to one pass that uses the latest
     * value.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the nested media binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the media include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        // Only a change reported for all properties (BR._all) sets bit 0x1 and counts as handled;
        // a change to a single property of the include returns false and leaves the flags alone.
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
        // The flags are copied and reset under the lock, so a setIndex that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        boolean indexGetValueInt3 = false;
        boolean indexGetValueInt6 = false;
        boolean indexGetValueInt2 = false;
        boolean indexGetValueInt5 = false;
        boolean indexGetValueInt1 = false;
        boolean indexGetValueInt4 = false;
        int lineDetailedAddressColor = 0;
        int lineDetailedTypeColor = 0;
        int lineGridColor = 0;
        int lineIncidentSiteColor = 0;
        int lineTaskTitleColor = 0;
        int lineUnitColor = 0;

        // Bit 0x2 (index set) or 0x4 (invalidateAll) means the colors must be worked out again; a
        // change from the include alone (0x1) skips to the nested pass.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null index leaves all six booleans false, so every underline gets the second
                // color; the same happens for any value outside 1 to 6, such as 0 or 7.
                if (index != null) {
                    indexGetValueInt3 = (index.intValue()) == (3);
                    indexGetValueInt6 = (index.intValue()) == (6);
                    indexGetValueInt2 = (index.intValue()) == (2);
                    indexGetValueInt5 = (index.intValue()) == (5);
                    indexGetValueInt1 = (index.intValue()) == (1);
                    indexGetValueInt4 = (index.intValue()) == (4);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt6) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt5) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexGetValueInt4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // the line of the selected field is blue, the others grey
                lineDetailedAddressColor = ((indexGetValueInt2) ? (-16738817) : (-1644826));
                // Index to underline: 1 incident site, 2 detailed address, 3 detailed type, 4 task
                // title, 5 unit, 6 grid; for example, index 3 gives only lineDetailedType the
                // first value.
                lineDetailedTypeColor = ((indexGetValueInt3) ? (-16738817) : (-1644826));
                lineGridColor = ((indexGetValueInt6) ? (-16738817) : (-1644826));
                lineIncidentSiteColor = ((indexGetValueInt1) ? (-16738817) : (-1644826));
                lineTaskTitleColor = ((indexGetValueInt4) ? (-16738817) : (-1644826));
                lineUnitColor = ((indexGetValueInt5) ? (-16738817) : (-1644826));
        }
        // Backgrounds are set only under the same 0x6 condition, so a pass started by the include
        // alone leaves the underline drawables unchanged.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.lineDetailedAddress, Converters.convertColorToDrawable(lineDetailedAddressColor));
            ViewBindingAdapter.setBackground(this.lineDetailedType, Converters.convertColorToDrawable(lineDetailedTypeColor));
            ViewBindingAdapter.setBackground(this.lineGrid, Converters.convertColorToDrawable(lineGridColor));
            ViewBindingAdapter.setBackground(this.lineIncidentSite, Converters.convertColorToDrawable(lineIncidentSiteColor));
            ViewBindingAdapter.setBackground(this.lineTaskTitle, Converters.convertColorToDrawable(lineTaskTitleColor));
            ViewBindingAdapter.setBackground(this.lineUnit, Converters.convertColorToDrawable(lineUnitColor));
        }
        // Runs the nested media binding's pass after this layout's own updates, within the same
        // call.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
