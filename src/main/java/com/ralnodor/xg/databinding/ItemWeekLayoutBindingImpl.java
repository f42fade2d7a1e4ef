/*
 * Renders one week entry: its date and week strings into two TextViews, and its select flag as the
 * root background and both text colors. Construction maps three tagged views into private fields
 * and calls invalidateAll so a first pass runs. setTimeEntity and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits under the lock,
 * derives text, colors and drawable from the bean, and applies them together. The bean's fields
 * are not observed, so toggling select on a bean already set changes nothing until it is set again
 * or the binding is invalidated.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ItemWeekLayoutBindingImpl extends ItemWeekLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here means no view is located by id; all three come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWeekLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, date text at 1, week text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeekLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared after it is cast and stored, before setRootTag links the root
        // to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 falls inside the 0x3 mask, so the next pass recomputes every
                // derived value.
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
        // Other ids return false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.timeEntity == variableId) {
            setTimeEntity((com.ralnodor.xg.bean.response.TaskResponse.FutureweeksMapBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeEntity(@Nullable com.ralnodor.xg.bean.response.TaskResponse.FutureweeksMapBean TimeEntity) {
        this.mTimeEntity = TimeEntity;
        synchronized(this) {
            // 0x1 marks timeEntity changed, under the lock executeBindings uses to read and reset
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeEntity);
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
            // Copying then zeroing under the lock keeps a concurrent setter's bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these defaults stand: select is false, so the entry gets the unselected
        // look and both texts receive null.
        int drawableResId = 0;
        boolean timeEntitySelect = false;
        int mboundView1TextViewAndroidColor = 0;
        java.lang.String timeEntityDate = null;
        java.lang.String timeEntityWeek = null;
        int mboundView2TextViewAndroidColor = 0;
        com.ralnodor.xg.bean.response.TaskResponse.FutureweeksMapBean timeEntity = mTimeEntity;

        // One mask gates both computing and applying the values, so when no bit in 0x3 is set
        // nothing is recomputed or written and the zero defaults are never applied. For example,
        // select true picks bbt_color_font_ffffff for both texts and shape_bg_0095ff_5 for the
        // background; select false picks bbt_color_333333 and shape_bg_ffffff_5.
        if ((dirtyFlags & 0x3L) != 0) {


            if (timeEntity != null) {
                // read timeEntity.select
                timeEntitySelect = timeEntity.isSelect();
                // read timeEntity.date
                timeEntityDate = timeEntity.getDate();
                // read timeEntity.week
                timeEntityWeek = timeEntity.getWeek();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (timeEntitySelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
            mboundView1TextViewAndroidColor = ((timeEntitySelect) ? (getColorFromResource(mboundView1, R.color.bbt_color_font_ffffff)) : (getColorFromResource(mboundView1, R.color.bbt_color_333333)));
            // read timeEntity.select ? @drawable/shape_bg_0095ff_5 : @drawable/shape_bg_ffffff_5
            drawableResId = ((timeEntitySelect) ? (R.drawable.shape_bg_0095ff_5) : (R.drawable.shape_bg_ffffff_5));
            // read timeEntity.select ? @color/bbt_color_font_ffffff : @color/bbt_color_333333
            mboundView2TextViewAndroidColor = ((timeEntitySelect) ? (getColorFromResource(mboundView2, R.color.bbt_color_font_ffffff)) : (getColorFromResource(mboundView2, R.color.bbt_color_333333)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // drawableResId is always one of the two drawables here, because it is computed under
            // the same 0x3 check; getDrawableFromResource resolves it against the root's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, getDrawableFromResource(mboundView0, drawableResId));
            // Both TextViews take the same color choice, so date and week always switch between
            // the selected and unselected look together.
            this.mboundView1.setTextColor(mboundView1TextViewAndroidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeEntityDate);
            this.mboundView2.setTextColor(mboundView2TextViewAndroidColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeEntityWeek);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
