/*
 * Concrete binding that copies the title, time and status of a MessageResponseBean into three text
 * views. setMessage and observer callbacks set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, and when either low bit is
 * set it rereads the bean and pushes its strings to the views. Bit 0x1 means the message changed,
 * and bit 0x2 means a full invalidation.
 */
package com.ralnodor.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;

public class ItemMessageLayoutBindingImpl extends ItemMessageLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag.
     * Only ivFlames is listed, at slot 4, because no expression writes to it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnodor.xg.R.id.ivFlames, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree: slot 0 is the root, 1 the
        // title, 2 the type, 3 the time and 4 the flames image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, which setMessage fills through updateRegistration(0, ...)
        // to observe the bean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag after mapping drops the binding marker that was used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvMessageType.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get their initial texts even before setMessage
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone is enough to pass the 0x3 test in
                // executeBindings, so any earlier bits are not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.message == variableId) {
            setMessage((com.ralnodor.xg.bean.response.MessageResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.ralnodor.xg.bean.response.MessageResponseBean Message) {
        // Moves the observer in slot 0 to the new bean. Its notifications then reach onFieldChange
        // with localFieldId 0, and those from a previous bean stop arriving.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.ralnodor.xg.bean.response.MessageResponseBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.ralnodor.xg.bean.response.MessageResponseBean Message, int fieldId) {
        // Only a whole-object notification (BR._all) marks the message dirty. A notification for a
        // single property id returns false and triggers no rebind from here.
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so bits set by another thread after
            // this point start a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageTitle = null;
        java.lang.String messageTime = null;
        com.ralnodor.xg.bean.response.MessageResponseBean message = mMessage;
        java.lang.String messageStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all three strings stay null, and the views are given null
                // text.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.time
                    messageTime = message.getTime();
                    // read message.status
                    messageStatus = message.getStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView3, the unnamed view in slot 3, shows the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageType, messageStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
