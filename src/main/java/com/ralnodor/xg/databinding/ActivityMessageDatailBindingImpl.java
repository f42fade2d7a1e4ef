/*
 * Implements the binding for the message-detail layout. It locates seven views by array slot and
 * keeps a dirty bitmask guarded by the instance lock. setMessage and invalidateAll set bits and
 * request a rebind. executeBindings later takes a snapshot of the mask, clears it and, if the
 * message bit or the invalidate bit is set, writes fields of the bound MessageResponse into every
 * bound view. The inform type picks both the type label and whether the flames icon shows.
 */
package com.ralnodor.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnodor.xg.BR;
import com.ralnodor.xg.R;

public class ActivityMessageDatailBindingImpl extends ActivityMessageDatailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvContent is the only view given an id entry, at slot 6; mapBindings fills the other
        // slots without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMessageDatailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per view from index 0, the root, to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDatailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked. Each cast ties an array
        // slot to a view field, so the slot numbers must match what mapBindings produced for this
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivFlames.setTag(null);
        this.llRoot.setTag(null);
        // Slots 4 and 5 hold the time and creator text; they have no public field, so only
        // executeBindings writes them.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvMessageType.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even before any message is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing pending bits with the invalidate bit alone;
                // 0x2 still passes the 0x3 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the message variable, the same id notified in setMessage. Any other id returns
        // false.
        if (BR.message == variableId) {
            // The cast throws ClassCastException for an object that is not a MessageResponse; null
            // is accepted.
            setMessage((com.ralnodor.xg.bean.response.MessageResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.ralnodor.xg.bean.response.MessageResponse Message) {
        // Stored before the flag is raised, so the rebind that follows reads the new value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock keeps bits set during the refresh for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreatedate = null;
        java.lang.String timeText = null;
        java.lang.String messageInformType = null;
        java.lang.String messageTypeText = null;
        java.lang.String messageCreater = null;
        com.ralnodor.xg.bean.response.MessageResponse message = mMessage;
        java.lang.String messageName = null;
        boolean tvMessageTypeIsNotice = false;
        int ivFlamesVisibility = 0;
        boolean ivFlamesIsNotice = false;

        // Bit 0x1, a new message, or bit 0x2, invalidation, recomputes all values, since every
        // view depends on the single variable.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all four strings stay null. The time text then ends in the
                // word null, because string concatenation turns null into that word. The equals
                // checks fail, so the label is tv_alarm and the icon is visible, and null goes to
                // the other text views.
                if (message != null) {
                    // read message.createdate
                    messageCreatedate = message.getCreatedate();
                    // read message.creater
                    messageCreater = message.getCreater();
                    // read message.name
                    messageName = message.getName();
                    // read message.informType
                    messageInformType = message.getInformType();
                }


                // read @string/tv_time + messageCreatedate
                timeText = mboundView4.getResources().getString(R.string.tv_time) + messageCreatedate;


                // read @string/tab_notice.equals(messageInformType)
                tvMessageTypeIsNotice = tvMessageType.getResources().getString(R.string.tab_notice).equals(messageInformType);
                // read @string/tab_notice.equals(messageInformType)
                ivFlamesIsNotice = ivFlames.getResources().getString(R.string.tab_notice).equals(messageInformType);
            if((dirtyFlags & 0x3L) != 0) {
                if(tvMessageTypeIsNotice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ivFlamesIsNotice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/tab_notice.equals(messageInformType) ? @string/tv_notice : @string/tv_alarm
                messageTypeText = tvMessageType.getResources().getString(tvMessageTypeIsNotice ? R.string.tv_notice : R.string.tv_alarm);

            // Example: informType equal to the tab_notice string gives GONE and the tv_notice
            // label; any other value, null included, gives VISIBLE and tv_alarm.
            ivFlamesVisibility = ((ivFlamesIsNotice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written together because they share the one dirty condition.
            this.ivFlames.setVisibility(ivFlamesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageCreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageType, messageTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
        flag 2 (0x4L): message.informType.equals(@string/tab_notice) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): message.informType.equals(@string/tab_notice) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): message.informType.equals(@string/tab_notice) ? @string/tv_notice : @string/tv_alarm
        flag 5 (0x20L): message.informType.equals(@string/tab_notice) ? @string/tv_notice : @string/tv_alarm
    flag mapping end*/
}
