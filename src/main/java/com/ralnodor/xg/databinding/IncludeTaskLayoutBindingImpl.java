/*
 * Fills a task-statistics layout from four nullable bean variables (today, seven-day, thirty-day
 * and year), each feeding three text views with its nodealwith, notunfinished and completed
 * strings. A caller sets a bean through its typed setter or through setVariable. The setter
 * records a dirty bit and asks for a rebind. The data-binding library later runs executeBindings,
 * which copies and clears the bits and rewrites only the text views whose bean changed. The
 * dirty-flag field is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and every change to it after construction happens under the instance lock.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

/**
 * Of the 31 view slots, 13 to 30 are found by view id through sViewsWithIds, and the lower slots
 * are either passed to the superclass or kept here as mboundView1 to mboundView3.
 */
public class IncludeTaskLayoutBindingImpl extends IncludeTaskLayoutBinding {

    /**
     * Null because this layout declares no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.icon_week lands in
     * slot 20, which the private constructor casts to a TextView, so the ids, the slot numbers and
     * the casts must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_today_title, 14);
        sViewsWithIds.put(R.id.ll_taday_task, 15);
        sViewsWithIds.put(R.id.ll_today_nodealwith, 16);
        sViewsWithIds.put(R.id.ll_today_notunfinished, 17);
        sViewsWithIds.put(R.id.ll_today_completed, 18);
        sViewsWithIds.put(R.id.ll_task_title, 19);
        sViewsWithIds.put(R.id.icon_week, 20);
        sViewsWithIds.put(R.id.ll_tast_content, 21);
        sViewsWithIds.put(R.id.tv_sevendays_nodealwith, 22);
        sViewsWithIds.put(R.id.tv_sevendays_completed, 23);
        sViewsWithIds.put(R.id.tv_sevendays_notunfinished, 24);
        sViewsWithIds.put(R.id.tv_thirtysday_nodealwith, 25);
        sViewsWithIds.put(R.id.tv_thirtysday_completed, 26);
        sViewsWithIds.put(R.id.tv_thirtysday_notunfinished, 27);
        sViewsWithIds.put(R.id.tv_years_nodealwith, 28);
        sViewsWithIds.put(R.id.tv_years_completed, 29);
        sViewsWithIds.put(R.id.tv_years_notunfinished, 30);
    }
    /**
     * The three text views for today's nodealwith, notunfinished and completed strings; they are
     * private, so within this class only executeBindings writes their text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Public entry point: mapBindings walks the root's view tree into a 31-element array (slots 0
     * to 30), which the private constructor then unpacks.
     */
    public IncludeTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable field is watched, and hands the cast
     * views to the superclass in its parameter order; changing the layout means keeping these
     * indices in line with sViewsWithIds and the layout.
     */
    private IncludeTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            );
        // Keeps the three today views, then clears the tag on every view that receives a value,
        // removing the tags the mapping step relied on.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlTask.setTag(null);
        this.tvSevendaysCompleted1.setTag(null);
        this.tvSevendaysNodealwith1.setTag(null);
        this.tvSevendaysNotunfinished1.setTag(null);
        this.tvThirtysdayCompleted1.setTag(null);
        this.tvThirtysdayNodealwith1.setTag(null);
        this.tvThirtysdayNotunfinished1.setTag(null);
        this.tvYearsCompleted1.setTag(null);
        this.tvYearsNodealwith1.setTag(null);
        this.tvYearsNotunfinished1.setTag(null);
        // Tags the root with this binding; invalidateAll then marks every group dirty and requests
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the extra bit 0x10, which every group mask in executeBindings includes; this
     * replaces any pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. An unknown id returns false and
     * changes nothing, while a known id with a value of the wrong bean type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.thirtysdayTaskEntity == variableId) {
            setThirtysdayTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean) variable);
        }
        else if (BR.todayTaskEntity == variableId) {
            setTodayTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean) variable);
        }
        else if (BR.yearsTaskEntity == variableId) {
            setYearsTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean) variable);
        }
        else if (BR.sevendaysTaskEntity == variableId) {
            setSevendaysTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The four setters follow the same order: store the bean, set its own bit (0x1, 0x2, 0x4 or
     * 0x8) under the lock, notify listeners of that property, then request a rebind. A null bean
     * is accepted, and the next pass then writes null strings to that bean's three views.
     */
    @Override
    public void setThirtysdayTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean ThirtysdayTaskEntity) {
        this.mThirtysdayTaskEntity = ThirtysdayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thirtysdayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setTodayTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean TodayTaskEntity) {
        this.mTodayTaskEntity = TodayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.todayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setYearsTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean YearsTaskEntity) {
        this.mYearsTaskEntity = YearsTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.yearsTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean SevendaysTaskEntity) {
        this.mSevendaysTaskEntity = SevendaysTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sevendaysTaskEntity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field change is ever
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: reads each dirty bean's three strings, then writes them to that
     * bean's three views, skipping any group whose bits are clear.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock, so a setter that runs during this pass
        // sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the four bean fields into locals so the whole pass works from one set of
        // references.
        com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean thirtysdayTaskEntity = mThirtysdayTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean todayTaskEntity = mTodayTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean yearsTaskEntity = mYearsTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean sevendaysTaskEntity = mSevendaysTaskEntity;
        // These null defaults remain when a bean is null or its group is not dirty; in the second
        // case they are never written, because the write blocks test the same masks.
        java.lang.String thirtysdayTaskEntityCompleted = null;
        java.lang.String thirtysdayTaskEntityNotunfinished = null;
        java.lang.String thirtysdayTaskEntityNodealwith = null;
        java.lang.String todayTaskEntityNodealwith = null;
        java.lang.String todayTaskEntityCompleted = null;
        java.lang.String todayTaskEntityNotunfinished = null;
        java.lang.String yearsTaskEntityNotunfinished = null;
        java.lang.String yearsTaskEntityCompleted = null;
        java.lang.String yearsTaskEntityNodealwith = null;
        java.lang.String sevendaysTaskEntityNotunfinished = null;
        java.lang.String sevendaysTaskEntityNodealwith = null;
        java.lang.String sevendaysTaskEntityCompleted = null;

        // Each mask is the group's own bit plus 0x10. Example: after only setTodayTaskEntity the
        // flags are 0x2, so 0x2 & 0x11 is 0 while 0x2 & 0x12 is 0x2, and only the today block
        // runs. After invalidateAll the flags are 0x10, and all four masks match.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null bean leaves the three strings null rather than failing.
                if (thirtysdayTaskEntity != null) {
                    // read thirtysdayTaskEntity.completed
                    thirtysdayTaskEntityCompleted = thirtysdayTaskEntity.getCompleted();
                    // read thirtysdayTaskEntity.notunfinished
                    thirtysdayTaskEntityNotunfinished = thirtysdayTaskEntity.getNotunfinished();
                    // read thirtysdayTaskEntity.nodealwith
                    thirtysdayTaskEntityNodealwith = thirtysdayTaskEntity.getNodealwith();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
                if (todayTaskEntity != null) {
                    // read todayTaskEntity.nodealwith
                    todayTaskEntityNodealwith = todayTaskEntity.getNodealwith();
                    // read todayTaskEntity.completed
                    todayTaskEntityCompleted = todayTaskEntity.getCompleted();
                    // read todayTaskEntity.notunfinished
                    todayTaskEntityNotunfinished = todayTaskEntity.getNotunfinished();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                if (yearsTaskEntity != null) {
                    // read yearsTaskEntity.notunfinished
                    yearsTaskEntityNotunfinished = yearsTaskEntity.getNotunfinished();
                    // read yearsTaskEntity.completed
                    yearsTaskEntityCompleted = yearsTaskEntity.getCompleted();
                    // read yearsTaskEntity.nodealwith
                    yearsTaskEntityNodealwith = yearsTaskEntity.getNodealwith();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                if (sevendaysTaskEntity != null) {
                    // read sevendaysTaskEntity.notunfinished
                    sevendaysTaskEntityNotunfinished = sevendaysTaskEntity.getNotunfinished();
                    // read sevendaysTaskEntity.nodealwith
                    sevendaysTaskEntityNodealwith = sevendaysTaskEntity.getNodealwith();
                    // read sevendaysTaskEntity.completed
                    sevendaysTaskEntityCompleted = sevendaysTaskEntity.getCompleted();
                }
        }
        // The write blocks repeat the read masks, so a view is written exactly when its value was
        // read in this pass; today's strings go to mboundView1, 2 and 3 in nodealwith,
        // notunfinished, completed order.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, todayTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, todayTaskEntityNotunfinished);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, todayTaskEntityCompleted);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysCompleted1, sevendaysTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNodealwith1, sevendaysTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSevendaysNotunfinished1, sevendaysTaskEntityNotunfinished);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayCompleted1, thirtysdayTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNodealwith1, thirtysdayTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirtysdayNotunfinished1, thirtysdayTaskEntityNotunfinished);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsCompleted1, yearsTaskEntityCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNodealwith1, yearsTaskEntityNodealwith);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearsNotunfinished1, yearsTaskEntityNotunfinished);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirtysdayTaskEntity
        flag 1 (0x2L): todayTaskEntity
        flag 2 (0x4L): yearsTaskEntity
        flag 3 (0x8L): sevendaysTaskEntity
        flag 4 (0x10L): null
    flag mapping end*/
}
