/*
 * Binds the home fragment layout by mapping its views into a fourteen-slot array and feeding seven
 * statistics beans into two included sub-layout bindings. Each setter stores a bean, sets that
 * bean's bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock. It pushes into includeEvent and includeTask only the beans whose bit or the
 * full-invalidate bit is set, and then flushes all three includes. mDirtyFlags is the shared state
 * and is always read and written inside synchronized(this). includeTaskList receives no beans
 * here, but it takes part in invalidation, pending checks, lifecycle and execution.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

    /**
     * Describes the three included layouts that sit inside the container view at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count: root at 0, the RelativeLayout at 1, the includes at 2 to 4
        // and nine id'd views at 5 to 13; it must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three arrays are parallel by index, so include_event_layout goes to slot 3, which
        // the constructor casts to IncludeEventLayoutBinding for includeEvent.
        sIncludes.setIncludes(1, 
            new String[] {"include_task_layout", "include_event_layout", "include_task_list_layout"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_task_layout, R.layout.include_event_layout, R.layout.include_task_list_layout});
        // Maps view ids to slots for views that have no binding expression but still need a field;
        // for example, R.id.tv_banner lands in slot 13 and becomes the TextBannerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_detail_container, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.ll_transaction, 7);
        sViewsWithIds.put(R.id.tvReportIcon, 8);
        sViewsWithIds.put(R.id.tvHelpIcon, 9);
        sViewsWithIds.put(R.id.tvInspectionIcon, 10);
        sViewsWithIds.put(R.id.tvTaskIcon, 11);
        sViewsWithIds.put(R.id.ll_notice, 12);
        sViewsWithIds.put(R.id.tv_banner, 13);
    }
    /**
     * The container of the three includes; it is kept only so its tag can be cleared after
     * mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root, fills a 14-entry array by tag and id, and
        // hands it to the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, one per include, and matches ids 0 to 2 in
        // onFieldChange; the casts must follow the superclass parameter order, with slot 0 being
        // the root SwipeRefreshLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.ralnodor.xg.databinding.IncludeEventLayoutBinding) bindings[3]
            , (com.ralnodor.xg.databinding.IncludeTaskLayoutBinding) bindings[2]
            , (com.ralnodor.xg.databinding.IncludeTaskListLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.mboundView1.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all seven beans into the
        // includes, even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask in executeBindings contains it; for example,
                // 0x400 & 0x410 is non-zero, so after this call each include setter runs. It also
                // replaces the initial all-ones value.
                mDirtyFlags = 0x400L;
        }
        // The includes keep their own dirty state, so each is invalidated separately before the
        // single rebind request.
        includeTask.invalidateAll();
        includeEvent.invalidateAll();
        includeTaskList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first; a pending change in any one
            // include also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTask.hasPendingBindings()) {
            return true;
        }
        if (includeEvent.hasPendingBindings()) {
            return true;
        }
        if (includeTaskList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id and casts the value to the bean type for that id, so a value of
        // the wrong type throws ClassCastException. An id this layout does not declare falls
        // through to false.
        boolean variableSet = true;
        if (BR.yearsEventEntity == variableId) {
            setYearsEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean) variable);
        }
        else if (BR.sevendaysEventEntity == variableId) {
            setSevendaysEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean) variable);
        }
        else if (BR.thirtysdayTaskEntity == variableId) {
            setThirtysdayTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean) variable);
        }
        else if (BR.sevendaysTaskEntity == variableId) {
            setSevendaysTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean) variable);
        }
        else if (BR.thirtysdayEventEntity == variableId) {
            setThirtysdayEventEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean) variable);
        }
        else if (BR.todayTaskEntity == variableId) {
            setTodayTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean) variable);
        }
        else if (BR.yearsTaskEntity == variableId) {
            setYearsTaskEntity((com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearsEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean YearsEventEntity) {
        // Each setter follows the same order: store the field, set its bit (here 0x8, flag 3),
        // notify property listeners, then schedule executeBindings. A null bean is stored and
        // forwarded like any other value.
        this.mYearsEventEntity = YearsEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.yearsEventEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean SevendaysEventEntity) {
        // Bit 0x10 (flag 4) marks this bean for includeEvent.
        this.mSevendaysEventEntity = SevendaysEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sevendaysEventEntity);
        super.requestRebind();
    }
    @Override
    public void setThirtysdayTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean ThirtysdayTaskEntity) {
        // Bit 0x20 (flag 5) marks this bean for includeTask.
        this.mThirtysdayTaskEntity = ThirtysdayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.thirtysdayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean SevendaysTaskEntity) {
        // Bit 0x40 (flag 6) marks this bean for includeTask.
        this.mSevendaysTaskEntity = SevendaysTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sevendaysTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setThirtysdayEventEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean ThirtysdayEventEntity) {
        // Bit 0x80 (flag 7) marks this bean for includeEvent.
        this.mThirtysdayEventEntity = ThirtysdayEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.thirtysdayEventEntity);
        super.requestRebind();
    }
    @Override
    public void setTodayTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean TodayTaskEntity) {
        // Bit 0x100 (flag 8) marks this bean for includeTask.
        this.mTodayTaskEntity = TodayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.todayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setYearsTaskEntity(@Nullable com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean YearsTaskEntity) {
        // Bit 0x200 (flag 9) marks this bean for includeTask.
        this.mYearsTaskEntity = YearsTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.yearsTaskEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so lifecycle-aware data inside them follows the
        // fragment's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeTask.setLifecycleOwner(lifecycleOwner);
        includeEvent.setLifecycleOwner(lifecycleOwner);
        includeTaskList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to includeEvent, includeTaskList and includeTask, an order that
        // differs from their slots 3, 4 and 2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEvent((com.ralnodor.xg.databinding.IncludeEventLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTaskList((com.ralnodor.xg.databinding.IncludeTaskListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTask((com.ralnodor.xg.databinding.IncludeTaskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEvent(com.ralnodor.xg.databinding.IncludeEventLayoutBinding IncludeEvent, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTaskList(com.ralnodor.xg.databinding.IncludeTaskListLayoutBinding IncludeTaskList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTask(com.ralnodor.xg.databinding.IncludeTaskLayoutBinding IncludeTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each bean once into a local, so the whole pass works from one set of values.
        com.ralnodor.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean yearsEventEntity = mYearsEventEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean sevendaysEventEntity = mSevendaysEventEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean thirtysdayTaskEntity = mThirtysdayTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean sevendaysTaskEntity = mSevendaysTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean thirtysdayEventEntity = mThirtysdayEventEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean todayTaskEntity = mTodayTaskEntity;
        com.ralnodor.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean yearsTaskEntity = mYearsTaskEntity;

        // Each mask is the bean's own bit OR 0x400; here 0x410 is 0x10 (sevendaysEventEntity) plus
        // the full-invalidate bit.
        if ((dirtyFlags & 0x410L) != 0) {
            this.includeEvent.setSevendaysEventEntity(sevendaysEventEntity);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.includeEvent.setThirtysdayEventEntity(thirtysdayEventEntity);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.includeEvent.setYearsEventEntity(yearsEventEntity);
        }
        // The includeTask masks follow the same rule: 0x440, 0x420, 0x500 (0x100 + 0x400) and
        // 0x600 (0x200 + 0x400).
        if ((dirtyFlags & 0x440L) != 0) {
            this.includeTask.setSevendaysTaskEntity(sevendaysTaskEntity);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.includeTask.setThirtysdayTaskEntity(thirtysdayTaskEntity);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.includeTask.setTodayTaskEntity(todayTaskEntity);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.includeTask.setYearsTaskEntity(yearsTaskEntity);
        }
        // These calls run on every pass whatever the bits are, so pending changes inside each
        // include are flushed now. For includeTaskList this is its only binding step.
        executeBindingsOn(includeTask);
        executeBindingsOn(includeEvent);
        executeBindingsOn(includeTaskList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEvent
        flag 1 (0x2L): includeTaskList
        flag 2 (0x4L): includeTask
        flag 3 (0x8L): yearsEventEntity
        flag 4 (0x10L): sevendaysEventEntity
        flag 5 (0x20L): thirtysdayTaskEntity
        flag 6 (0x40L): sevendaysTaskEntity
        flag 7 (0x80L): thirtysdayEventEntity
        flag 8 (0x100L): todayTaskEntity
        flag 9 (0x200L): yearsTaskEntity
        flag 10 (0x400L): null
    flag mapping end*/
}
