/*
 * Fills one event-record row from an EventListResponse.ListBean: name goes to tvEventTitle,
 * incidentAddress to tvEventDescription, reportperson to tvReportName and reportDate to
 * tvEventTime. The ImageView ivEvent is found by id and handed to the superclass but never written
 * here. setEventEntity sets bit 0x1 and requests a rebind, invalidateAll sets 0x2, and
 * executeBindings applies all four texts whenever either bit is pending.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

/**
 * Binds the name, address, reporter and report date of eventEntity into one row.
 */
public class ItemRecordEnentBindingImpl extends ItemRecordEnentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivEvent is looked up by id and put in slot 5; slots 0 to 4 are the root and the four
        // text views found by tag.
        sViewsWithIds.put(R.id.ivEvent, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemRecordEnentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecordEnentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by position, so the order must match the superclass constructor's parameter list;
        // the slot numbers are not ascending.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four text views have their tags cleared; ivEvent, found by id, is
        // not touched.
        this.tvEventDescription.setTag(null);
        this.tvEventTime.setTag(null);
        this.tvEventTitle.setTag(null);
        this.tvReportName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.eventEntity is accepted; the cast targets the nested ListBean type, not the
        // outer response.
        if (BR.eventEntity == variableId) {
            setEventEntity((com.ralnodor.xg.bean.response.EventListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventEntity(@Nullable com.ralnodor.xg.bean.response.EventListResponse.ListBean EventEntity) {
        this.mEventEntity = EventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventEntity);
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setEventEntity during this pass sets a new
            // bit for the next one.
            mDirtyFlags = 0;
        }
        // All four stay null when eventEntity is null, so every text is cleared.
        java.lang.String eventEntityName = null;
        java.lang.String eventEntityIncidentAddress = null;
        java.lang.String eventEntityReportperson = null;
        java.lang.String eventEntityReportDate = null;
        com.ralnodor.xg.bean.response.EventListResponse.ListBean eventEntity = mEventEntity;

        // Entity fields are read only when 0x1 or 0x2 is set; a pass with neither leaves all texts
        // as they were.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventEntity != null) {
                    // read eventEntity.name
                    eventEntityName = eventEntity.getName();
                    // read eventEntity.incidentAddress
                    eventEntityIncidentAddress = eventEntity.getIncidentAddress();
                    // read eventEntity.reportperson
                    eventEntityReportperson = eventEntity.getReportperson();
                    // read eventEntity.reportDate
                    eventEntityReportDate = eventEntity.getReportDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventDescription, eventEntityIncidentAddress);
            // The four calls are independent; a null getter result clears just that one text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTime, eventEntityReportDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, eventEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportName, eventEntityReportperson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
