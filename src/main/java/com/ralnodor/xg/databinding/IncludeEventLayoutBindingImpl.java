/*
 * Implements the event statistics binding: three setters store a seven-day, thirty-day and yearly
 * entity and each raises its own dirty bit, then executeBindings copies three strings from each
 * changed entity into its three text views. The state shared by the setters and executeBindings is
 * the 64-bit mDirtyFlags mask, guarded by the object's lock, where 0x1 marks the yearly entity,
 * 0x2 the seven-day one, 0x4 the thirty-day one and 0x8 everything. executeBindings snapshots and
 * clears the mask, then updates only the groups whose own bit or 0x8 is set. No field is observed,
 * so a change inside an entity shows only after its setter is called again or invalidateAll runs.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class IncludeEventLayoutBindingImpl extends IncludeEventLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // These twelve views are found by id and fill slots 10 to 21; slots 0 to 9 hold the root
        // and the nine bound text views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_event, 10);
        sViewsWithIds.put(R.id.ll_statistics_title, 11);
        sViewsWithIds.put(R.id.icon_event_week, 12);
        sViewsWithIds.put(R.id.tv_sevendays_nodealwith_event, 13);
        sViewsWithIds.put(R.id.tv_sevendays_ingdealwith_event, 14);
        sViewsWithIds.put(R.id.tv_sevendays_isdealwith_event, 15);
        sViewsWithIds.put(R.id.tv_thirtysday_nodealwith_event, 16);
        sViewsWithIds.put(R.id.tv_thirtysday_ingdealwith_event, 17);
        sViewsWithIds.put(R.id.tv_thirtysday_isdealwith_event, 18);
        sViewsWithIds.put(R.id.tv_years_nodealwith_event, 19);
        sViewsWithIds.put(R.id.tv_years_ingdealwith_event, 20);
        sViewsWithIds.put(R.id.tv_years_isdealwith_event, 21);
    }

    public IncludeEventLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots, one for each view the binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeEventLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The casts map slots to parameters; for
        // example slot 1 becomes tvSevendaysNodealwith1Event, slot 2 tvSevendaysIngdealwith1Event
        // and slot 3 tvSevendaysIsdealwith1Event.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            );
        // The tags on the root and the nine bound views were only needed by mapBindings; clearing
        // them frees them once mapping is done.
        this.rlEvent.setTag(null);
        this.tvSevendaysIngdealwith1Event.setTag(null);
        this.tvSevendaysIsdealwith1Event.setTag(null);
        this.tvSevendaysNodealwith1Event.setTag(null);
        this.tvThirtysdayIngdealwith1Event.setTag(null);
        this.tvThirtysdayIsdealwith1Event.setTag(null);
        this.tvThirtysdayNodealwith1Event.setTag(null);
        this.tvYearsIngdealwith1Event.setTag(null);
        this.tvYearsIsdealwith1Event.setTag(null);
        this.tvYearsNodealwith1Event.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings fills all nine text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which each of the three masks in
                // executeBindings includes, so every group is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a setter or invalidateAll ran since the last executeBindings
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 21 yearsEventEntity, 13 sevendaysEventEntity, 17 thirtysdayEventEntity
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three entity ids; a value of the wrong class for
        // a known id throws ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.yearsEventEntity == variableId) {
            setYearsEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean) variable);
        }
        else if (BR.sevendaysEventEntity == variableId) {
            setSevendaysEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean) variable);
        }
        else if (BR.thirtysdayEventEntity == variableId) {
            setThirtysdayEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setYearsEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean YearsEventEntity) {
        // The entity is stored before its bit is raised, so a pass that sees bit 0x1 reads the new
        // value.
        this.mYearsEventEntity = YearsEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that this id changed, then requestRebind schedules the
        // view update.
        notifyPropertyChanged(BR.yearsEventEntity);
        super.requestRebind();
    }
    public void setSevendaysEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean SevendaysEventEntity) {
        this.mSevendaysEventEntity = SevendaysEventEntity;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0xa in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sevendaysEventEntity);
        super.requestRebind();
    }
    public void setThirtysdayEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean ThirtysdayEventEntity) {
        this.mThirtysdayEventEntity = ThirtysdayEventEntity;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0xc in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.thirtysdayEventEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during this pass sets a fresh
            // bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yearsEventEntityIsdealwith = null;
        java.lang.String yearsEventEntityNodealwith = null;
        java.lang.String yearsEventEntityIngdealwith = null;
        // Fields are read once into locals so each group is written from a single consistent
        // entity.
        com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean yearsEventEntity = mYearsEventEntity;
        java.lang.String sevendaysEventEntityIsdealwith = null;
        java.lang.String sevendaysEventEntityNodealwith = null;
        java.lang.String sevendaysEventEntityIngdealwith = null;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean sevendaysEventEntity = mSevendaysEventEntity;
        java.lang.String thirtysdayEventEntityIngdealwith = null;
        java.lang.String thirtysdayEventEntityNodealwith = null;
        java.lang.String thirtysdayEventEntityIsdealwith = null;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean thirtysdayEventEntity = mThirtysdayEventEntity;

        // Mask 0x9 is bit 0x1 (yearly entity) or 0x8 (invalidate all). Example: after only
        // setSevendaysEventEntity the snapshot is 0x2; 0x2 & 0x9 = 0 and 0x2 & 0xc = 0, but 0x2 &
        // 0xa = 0x2, so only the seven-day strings are read and written.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null entity leaves its three strings null, and those nulls are still written
                // to the views below.
                if (yearsEventEntity != null) {
                    // read yearsEventEntity.isdealwith
                    yearsEventEntityIsdealwith = yearsEventEntity.getIsdealwith();
                    // read yearsEventEntity.nodealwith
                    yearsEventEntityNodealwith = yearsEventEntity.getNodealwith();
                    // read yearsEventEntity.ingdealwith
                    yearsEventEntityIngdealwith = yearsEventEntity.getIngdealwith();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                if (sevendaysEventEntity != null) {
                    // read sevendaysEventEntity.isdealwith
                    sevendaysEventEntityIsdealwith = sevendaysEventEntity.getIsdealwith();
                    // read sevendaysEventEntity.nodealwith
                    sevendaysEventEntityNodealwith = sevendaysEventEntity.getNodealwith();
                    // read sevendaysEventEntity.ingdealwith
                    sevendaysEventEntityIngdealwith = sevendaysEventEntity.getIngdealwith();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (thirtysdayEventEntity != null) {
                    // read thirtysdayEventEntity.ingdealwith
                    thirtysdayEventEntityIngdealwith = thirtysdayEventEntity.getIngdealwith();
                    // read thirtysdayEventEntity.nodealwith
                    thirtysdayEventEntityNodealwith = thirtysdayEventEntity.getNodealwith();
                    // read thirtysdayEventEntity.isdealwith
                    thirtysdayEventEntityIsdealwith = thirtysdayEventEntity.getIsdealwith();
                }
        }
        // Each group is written under the same mask that read its strings, so groups that were not
        // dirty keep their current text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysIngdealwith1Event, sevendaysEventEntityIngdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysIsdealwith1Event, sevendaysEventEntityIsdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNodealwith1Event, sevendaysEventEntityNodealwith);
        }
        // Thirty-day group, selected by bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayIngdealwith1Event, thirtysdayEventEntityIngdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayIsdealwith1Event, thirtysdayEventEntityIsdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNodealwith1Event, thirtysdayEventEntityNodealwith);
        }
        // Yearly group, selected by bit 0x1 or 0x8; the three groups touch separate views, so
        // their order does not matter.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsIngdealwith1Event, yearsEventEntityIngdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsIsdealwith1Event, yearsEventEntityIsdealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNodealwith1Event, yearsEventEntityNodealwith);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yearsEventEntity
        flag 1 (0x2L): sevendaysEventEntity
        flag 2 (0x4L): thirtysdayEventEntity
        flag 3 (0x8L): null
    flag mapping end*/
}
