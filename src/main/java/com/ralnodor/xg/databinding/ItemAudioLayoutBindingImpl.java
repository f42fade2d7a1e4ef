/*
 * Writes an audio entity's length, followed by the text_audio_mark string resource, into tvLength
 * whenever the entity is set or the binding is invalidated. setAudioEntity sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock and rebuilds the text when either is present.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ItemAudioLayoutBindingImpl extends ItemAudioLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Three views are found by id into slots 2 to 4, while slots 0 and 1,
        // the root RelativeLayout and tvLength, are not looked up by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAudio, 2);
        sViewsWithIds.put(R.id.ivAudio, 3);
        sViewsWithIds.put(R.id.iv_delete_audio, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemAudioLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest id slot of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAudioLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the two views that receive values, then registers the root and
        // requests the first pass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which the 0x3 mask in executeBindings
                // still matches.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.audioEntity == variableId) {
            setAudioEntity((com.ralnodor.xg.bean.entity.AudioEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAudioEntity(@Nullable com.ralnodor.xg.bean.entity.AudioEntity AudioEntity) {
        this.mAudioEntity = AudioEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.audioEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the flags under the same lock setAudioEntity uses, so a set that
        // arrives during this pass triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralnodor.xg.bean.entity.AudioEntity audioEntity = mAudioEntity;
        java.lang.String audioEntityLength = null;
        java.lang.String audioEntityLengthTextAudioMark = null;

        // Example: with an entity whose length is "12", the text becomes "12" followed by the mark
        // string, which is read from tvLength's resources on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
                if (audioEntity != null) {
                    // read audioEntity.length
                    audioEntityLength = audioEntity.getLength();
                }
                // read (audioEntity.length) + (@string/text_audio_mark)
                audioEntityLengthTextAudioMark = (audioEntityLength) + (tvLength.getResources().getString(R.string.text_audio_mark));
        }
        // Same mask as the block above, so tvLength is written exactly when its text was rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, audioEntityLengthTextAudioMark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): audioEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
