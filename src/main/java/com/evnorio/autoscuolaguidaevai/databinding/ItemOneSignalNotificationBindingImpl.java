/*
 * Connects the views of a notification row to the fields of ItemOneSignalNotificationBinding and
 * tracks whether a rebind is pending. The constructor maps the inflated tree into six slots
 * through sViewsWithIds and hands the five views with ids to the superclass. It then marks the
 * binding dirty, which schedules a rebind. No variables or observable fields are bound, so
 * executeBindings only clears the dirty flag, and the views keep whatever is set on them directly.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemOneSignalNotificationBindingImpl extends ItemOneSignalNotificationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view with an id its slot in the array that mapBindings fills; slot 0 holds the
     * root, so these indices start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_icon_back, 1);
        sViewsWithIds.put(R.id.notification_icon, 2);
        sViewsWithIds.put(R.id.notification_name, 3);
        sViewsWithIds.put(R.id.notification_driving_school, 4);
        sViewsWithIds.put(R.id.notification_datetime, 5);
    }
    /**
     * Bit set of pending rebinds; it starts as all ones, and the constructor's invalidateAll
     * narrows it to the single bit 0x1 before anything reads it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemOneSignalNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five entries of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOneSignalNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by number, not by position: the datetime view is slot 5 but the
        // first argument, so any change to sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's own tag; setRootTag then records this binding on the root so it can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing either, so every call reports success
        // though nothing changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
