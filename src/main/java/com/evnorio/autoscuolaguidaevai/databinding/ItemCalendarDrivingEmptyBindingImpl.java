/*
 * Finds the five views of the empty calendar row and assigns no data to them. mapBindings fills an
 * array of six slots, and the private constructor forwards those views to the superclass in its
 * argument order, keeping the root LinearLayout in its own field. mDirtyFlags, locked on this
 * object, records whether a rebind is pending: construction and invalidateAll set it and ask for a
 * rebind, and executeBindings resets it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemCalendarDrivingEmptyBindingImpl extends ItemCalendarDrivingEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Registration order gives the slots: calendar_layout 1, start time 2, end time 3, colour
        // 4, title 5.
        sViewsWithIds.put(R.id.calendar_layout, 1);
        sViewsWithIds.put(R.id.calendar_start_time, 2);
        sViewsWithIds.put(R.id.calendar_end_time, 3);
        sViewsWithIds.put(R.id.calendar_color, 4);
        sViewsWithIds.put(R.id.calendar_title, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemCalendarDrivingEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root and one for each of the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDrivingEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // calendarColor is the first superclass argument but holds slot 4, so bindings[4] leads.
        // calendarTitle is last and comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view is no longer needed as a mapping marker, so its tag is cleared.
        this.mboundView0.setTag(null);
        // Lets code holding only the root view look this binding up again.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind after the views and root tag are
        // set.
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
        boolean variableSet = true;
            // Reports success for every id although nothing is stored, since the layout has no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
