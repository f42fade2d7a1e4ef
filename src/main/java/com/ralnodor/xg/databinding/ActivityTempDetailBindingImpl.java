/*
 * Shows a TaskEntity's name, start date, staff name and modify date in the activity_temp_detail
 * views, and hides the staff and modify-date blocks when those values are null. The constructor
 * maps the inflated hierarchy into a 15-slot array, with the media report layout included inside
 * slot 1 and stored at slot 8. It then calls invalidateAll so that the first pass binds
 * everything. Setters and the nested binding's change callback only set bits in mDirtyFlags and
 * request a rebind. Later, executeBindings takes and clears those bits under the instance lock,
 * writes the views, and finally runs the nested media binding.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;
import com.ralnodor.xg.bean.entity.TaskEntity;

public class ActivityTempDetailBindingImpl extends ActivityTempDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 15 entries, one per slot in the bindings array. It places
        // include_media_report_layout inside the view at slot 1 and keeps its binding at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_report_layout"},
            new int[] {8},
            new int[] {R.layout.include_media_report_layout});
        // Views that carry an id but no expression are mapped to slots 9 to 14, so the superclass
        // can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskDescribe, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.vReportTitle, 11);
        sViewsWithIds.put(R.id.tvDescribe, 12);
        sViewsWithIds.put(R.id.etDescribe, 13);
        sViewsWithIds.put(R.id.line_1, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView4 and mboundView6 are frames whose visibility follows staffName and modifydate.
     * mboundView5 and mboundView7 show those two texts.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    // Dirty flags: bit 0 included media binding, bit 1 variable, bit 2 invalidate all.
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 15-element array using sIncludes and sViewsWithIds. The
     * private constructor below pulls each typed view out of that array.
     */
    public ActivityTempDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTempDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is includeMedia, which
        // onFieldChange handles. Array indexes follow the slots fixed in the static block, for
        // example slot 2 becomes tvTaskName and slot 3 becomes tvTaskTime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Each expression-bound view has its tag reset to null before setRootTag marks the root
        // with this binding.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskTime.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings writes every view even
        // before an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x4 passes the 0x6 test in executeBindings, and
                // the included layout is rebound on every pass, so bits 0x1 and 0x2 need not be
                // kept.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its own views are rewritten on the same pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or if the nested media binding has pending
            // changes of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the tempoaryEntity id. Any other id is ignored and reported as
        // false.
        boolean variableSet = true;
        if (BR.tempoaryEntity == variableId) {
            setTempoaryEntity((TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTempoaryEntity(@Nullable TaskEntity TempoaryEntity) {
        // The field is written before the dirty bit, so the pass requested below reads the new
        // entity.
        this.mTempoaryEntity = TempoaryEntity;
        synchronized(this) {
            // Bit 0x2 is enough on its own: 0x2 & 0x6 is non-zero, so executeBindings refreshes
            // every entity-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tempoaryEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Changes from includeMedia go to onChangeIncludeMedia, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.ralnodor.xg.databinding.IncludeMediaReportLayoutBinding IncludeMedia, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1; other field ids return
        // false. Bit 0x1 fails the 0x6 test, so such a change rebinds only the included layout,
        // through executeBindingsOn.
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
        // The flags are copied and cleared under the lock. A setter running during the pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempoaryEntityStaffName = null;
        java.lang.String tempoaryEntityModifydate = null;
        java.lang.String tempoaryEntityStartdate = null;
        java.lang.String tempoaryEntityName = null;
        int staffNameVisibility = 0;
        // The field is read once into a local, so every view in this pass uses the same entity.
        com.ralnodor.xg.bean.entity.TaskEntity tempoaryEntity = mTempoaryEntity;
        int modifydateVisibility = 0;

        // Values are read only when the entity changed or a full rebind was requested. With a null
        // entity, all four strings stay null and both frames become GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                if (tempoaryEntity != null) {
                    // read tempoaryEntity.staffName
                    tempoaryEntityStaffName = tempoaryEntity.getStaffName();
                    // read tempoaryEntity.name
                    tempoaryEntityName = tempoaryEntity.getName();
                    // read tempoaryEntity.modifydate
                    tempoaryEntityModifydate = tempoaryEntity.getModifydate();
                    // read tempoaryEntity.startdate
                    tempoaryEntityStartdate = tempoaryEntity.getStartdate();
                }


                // read tempoaryEntity.staffName == null
                boolean tempoaryEntityStaffNameNull = tempoaryEntityStaffName == null;
                // read tempoaryEntity.modifydate == null
                boolean tempoaryEntityModifydateNull = tempoaryEntityModifydate == null;
            // These extra bits are set on the local copy only, one per null or non-null branch,
            // and never reach mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(tempoaryEntityStaffNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(tempoaryEntityModifydateNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tempoaryEntity.staffName == null ? View.GONE : View.VISIBLE
                staffNameVisibility = ((tempoaryEntityStaffNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read tempoaryEntity.modifydate == null ? View.GONE : View.VISIBLE
                modifydateVisibility = ((tempoaryEntityModifydateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an entity with a null staffName and a modifydate of "x" hides frame mboundView4
        // with GONE and shows mboundView6 with VISIBLE. The texts of mboundView5 and mboundView7
        // are set to null and "x".
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView4.setVisibility(staffNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tempoaryEntityStaffName);
            this.mboundView6.setVisibility(modifydateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, tempoaryEntityModifydate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, tempoaryEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTime, tempoaryEntityStartdate);
        }
        // Runs on every pass, including one caused only by bit 0x1, so nested changes are flushed
        // after this binding's own views.
        executeBindingsOn(includeMedia);
    }
}
