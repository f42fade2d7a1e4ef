/*
 * Implements the event-detail binding. It maps the layout's views into a 38-slot array, keeps
 * references to the views that layout expressions write to, and copies fields of the current
 * EventListResponse.ListBean into them during a rebind. State lives in mDirtyFlags, guarded by
 * synchronized(this): setEventEntity sets bit 0x2, invalidateAll sets 0x4, and a whole-object
 * change in the included media binding sets 0x1. executeBindings takes a snapshot of those bits,
 * clears them, derives texts and row visibilities from the entity, and then runs the included
 * binding. The nested media binding is kept in step by forwarding invalidateAll, the lifecycle
 * owner and pending-binding checks to it.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityRecordEventDetailsBindingImpl extends ActivityRecordEventDetailsBinding  {

    /**
     * Describes the single include: the view in slot 1, the LinearLayout container, holds
     * include_media_show_layout, and that layout's binding is stored in slot 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no expressions, found by their ids, to slots 20 through 37, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 is the total slot count: slots 0 to 18 hold views whose tags the constructor clears,
        // 19 holds the include, and 20 to 37 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"include_media_show_layout"},
            new int[] {19},
            new int[] {com.ralnodor.xg.R.layout.include_media_show_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnodor.xg.R.id.llIncidentSite, 20);
        sViewsWithIds.put(com.ralnodor.xg.R.id.etIncidentSite, 21);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineIncidentSite, 22);
        sViewsWithIds.put(com.ralnodor.xg.R.id.llDetailedAddress, 23);
        sViewsWithIds.put(com.ralnodor.xg.R.id.etDetailedAddress, 24);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineDetailedAddress, 25);
        sViewsWithIds.put(com.ralnodor.xg.R.id.llTaskTitle, 26);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineDetailedTitle, 27);
        sViewsWithIds.put(com.ralnodor.xg.R.id.llDetailedType, 28);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineDetailedType, 29);
        sViewsWithIds.put(com.ralnodor.xg.R.id.llUnit, 30);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineUnit, 31);
        sViewsWithIds.put(com.ralnodor.xg.R.id.llGrid, 32);
        sViewsWithIds.put(com.ralnodor.xg.R.id.lineGrid, 33);
        sViewsWithIds.put(com.ralnodor.xg.R.id.vReportTitle, 34);
        sViewsWithIds.put(com.ralnodor.xg.R.id.line, 35);
        sViewsWithIds.put(com.ralnodor.xg.R.id.tvDescribe, 36);
        sViewsWithIds.put(com.ralnodor.xg.R.id.line_1, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * These unnamed views are targets of layout expressions; the number in each name is its slot
     * in the bindings array, so mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView9;

    /**
     * mapBindings walks the root's tree once and fills the array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityRecordEventDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityRecordEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the includeMedia binding, which
        // onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ralnodor.xg.databinding.IncludeMediaShowLayoutBinding) bindings[19]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[34]
            );
        // Tags on expression-bound views are cleared once mapping is done, which leaves their tag
        // slots empty for other use.
        this.etDescribe.setTag(null);
        this.etDetailedType.setTag(null);
        this.etGrid.setTag(null);
        this.etTaskTitle.setTag(null);
        this.etUnit.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        // Requests the first full bind. mDirtyFlags becomes 0x4, which the 0x6 mask in
        // executeBindings accepts, so every view is filled even before an entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // invalidate bit, and that bit alone still drives every view write.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so executeBindingsOn refreshes its views in the
        // same pass.
        includeMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding counts as pending if its own bits are set or if the nested media binding
        // still has work; the lock covers only this binding's flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.eventEntity is accepted. Any other id leaves state unchanged and returns false,
        // which tells callers the variable is unknown; a value of the wrong type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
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
            // Bit 0x2 schedules the entity-dependent block in executeBindings. It is ORed in, so
            // an earlier invalidate bit survives.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that eventEntity changed before the rebind is queued.
        notifyPropertyChanged(BR.eventEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as this one.
        includeMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the includeMedia binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMedia((com.ralnodor.xg.databinding.IncludeMediaShowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMedia(com.ralnodor.xg.databinding.IncludeMediaShowLayoutBinding IncludeMedia, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and other property ids are ignored.
        // Bit 0x1 is outside the 0x6 mask, so it rewrites none of this layout's views; the nested
        // binding is refreshed by executeBindingsOn at the end of the pass.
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
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and leads to another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is read once into a local variable, so the whole pass works from one value.
        com.ralnodor.xg.bean.response.EventListResponse.ListBean eventEntity = mEventEntity;
        java.lang.String eventEntityGetDealContent = null;
        java.lang.String eventEntityStatusText = null;
        boolean eventEntityGetStatusOne = false;
        boolean eventEntityGetStatus0 = false;
        boolean eventEntityGetStartreportDateNull = false;
        boolean eventEntityGetReportDateNull = false;
        boolean eventEntityGetReportpersonNull = false;
        boolean eventEntityGetPhoneNull = false;
        boolean eventEntityGetEndreportDateNull = false;
        java.lang.String eventEntityGetStatusName = null;
        java.lang.String eventEntityGetCulturaCompanyName = null;
        java.lang.String eventEntityGetPhone = null;
        java.lang.String eventEntityGetIncidentDescription = null;
        java.lang.String eventEntityGetStartreportDate = null;
        java.lang.String eventEntityGetName = null;
        java.lang.String eventEntityGetGridName = null;
        java.lang.String eventEntityGetTypeName = null;
        java.lang.String eventEntityGetReportperson = null;
        java.lang.String eventEntityGetEndreportDate = null;
        java.lang.String eventEntityGetReportDate = null;
        // These defaults remain when the entity is null: every string stays null and the status
        // stays 0.
        int eventEntityGetStatus = 0;
        int reportEndVisibility = 0;
        int reportStartVisibility = 0;
        int reportDateVisibility = 0;
        int reportpersonVisibility = 0;
        int reportPhoneVisibility = 0;

        // This block runs when the entity was set (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null entity skips the getters and leaves every string null. For example,
            // setEventEntity(null) hides the person, phone, report-date, start and end rows, and
            // the status line shows text_report_status_0 because the status defaults to 0.
            if (eventEntity != null) {
                // read eventEntity.gridName
                eventEntityGetGridName = eventEntity.getGridName();
                // read eventEntity.culturaCompanyName
                eventEntityGetCulturaCompanyName = eventEntity.getCulturaCompanyName();
                // read eventEntity.typeName
                eventEntityGetTypeName = eventEntity.getTypeName();
                // read eventEntity.name
                eventEntityGetName = eventEntity.getName();
                // read eventEntity.startreportDate
                eventEntityGetStartreportDate = eventEntity.getStartreportDate();
                // read eventEntity.incidentDescription
                eventEntityGetIncidentDescription = eventEntity.getIncidentDescription();
                // read eventEntity.reportDate
                eventEntityGetReportDate = eventEntity.getReportDate();
                // read eventEntity.reportperson
                eventEntityGetReportperson = eventEntity.getReportperson();
                // read eventEntity.phone
                eventEntityGetPhone = eventEntity.getPhone();
                // read eventEntity.endreportDate
                eventEntityGetEndreportDate = eventEntity.getEndreportDate();
                // read eventEntity.status
                eventEntityGetStatus = eventEntity.getStatus();
                // read eventEntity.statusName
                eventEntityGetStatusName = eventEntity.getStatusName();
            }

            // The null checks are kept as booleans because both the visibility choice and the
            // branch bits below depend on them.
            eventEntityGetStartreportDateNull = eventEntityGetStartreportDate == null;
            eventEntityGetReportDateNull = eventEntityGetReportDate == null;
            eventEntityGetReportpersonNull = eventEntityGetReportperson == null;
            eventEntityGetPhoneNull = eventEntityGetPhone == null;
            eventEntityGetEndreportDateNull = eventEntityGetEndreportDate == null;
            eventEntityGetStatusOne = eventEntityGetStatus == 1;
            // Each test records its outcome as a branch bit in the local dirtyFlags copy. Only the
            // status pair, 0x100 for status 1 and 0x80 otherwise, is read again below.
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetStartreportDateNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetReportDateNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetReportpersonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetPhoneNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetEndreportDateNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(eventEntityGetStatusOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // rows whose value is missing are hidden
            reportStartVisibility = ((eventEntityGetStartreportDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            reportDateVisibility = ((eventEntityGetReportDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            reportpersonVisibility = ((eventEntityGetReportpersonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            reportPhoneVisibility = ((eventEntityGetPhoneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            reportEndVisibility = ((eventEntityGetEndreportDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Bit 0x80 is set above when the status is not 1. This block chooses text_report_status_0
        // for status 0 and text_report_status_2 for any other value, so status 2 and status 5 both
        // give the second string.
        if ((dirtyFlags & 0x80L) != 0) {

                // read eventEntity.status == 0
                eventEntityGetStatus0 = (eventEntityGetStatus) == (0);
            if((dirtyFlags & 0x80L) != 0) {
                if(eventEntityGetStatus0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Both strings are loaded through mboundView3's resources, so they follow that
                // view's current configuration.
                eventEntityStatusText = ((eventEntityGetStatus0) ? (mboundView3.getResources().getString(R.string.text_report_status_0)) : (mboundView3.getResources().getString(R.string.text_report_status_2)));
        }
        // dealContent is read only for status 1, the one case that displays it.
        if ((dirtyFlags & 0x100L) != 0) {

                if (eventEntity != null) {
                    // read eventEntity.dealContent
                    eventEntityGetDealContent = eventEntity.getDealContent();
                }
        }
        // All view writes happen in one block, so every view reflects the same snapshot. A field
        // that is null in the entity makes its TextView show no text.
        if ((dirtyFlags & 0x6L) != 0) {

                // a finished event (status 1) shows its handling content instead of the status text
                if(eventEntityGetStatusOne) {
                    // With status 1 and a null dealContent, the status line ends up empty.
                    eventEntityStatusText = eventEntityGetDealContent;
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, eventEntityGetIncidentDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailedType, eventEntityGetTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrid, eventEntityGetGridName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskTitle, eventEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUnit, eventEntityGetCulturaCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, eventEntityGetReportperson);
            // Each row view (mboundView9, 11, 13, 15 and 17) is shown or hidden together with the
            // value TextView in the next slot. For example, a null phone hides mboundView11 while
            // mboundView12 gets null text.
            this.mboundView11.setVisibility(reportPhoneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, eventEntityGetPhone);
            this.mboundView13.setVisibility(reportDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, eventEntityGetReportDate);
            this.mboundView15.setVisibility(reportStartVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, eventEntityGetStartreportDate);
            this.mboundView17.setVisibility(reportEndVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, eventEntityGetEndreportDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventEntityGetStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventEntityStatusText);
            this.mboundView9.setVisibility(reportpersonVisibility);
        }
        // This call runs on every pass, even when no local bit was set, so the included media
        // layout applies its own pending changes in the same pass.
        executeBindingsOn(includeMedia);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
