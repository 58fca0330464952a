/*
 * Maps the seven views of the calendar driving row and binds no data to them. The public
 * constructor runs mapBindings once over the root. The private constructor then reorders the found
 * views from their id slots into the superclass's alphabetical argument order and keeps the root
 * LinearLayout itself. mDirtyFlags, guarded by this object's monitor, is the only shared state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemCalendarDrivingBindingImpl extends ItemCalendarDrivingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order, not the field order. calendar_layout is slot 1, and
        // calendar_duration ends up as slot 7.
        sViewsWithIds.put(R.id.calendar_layout, 1);
        sViewsWithIds.put(R.id.calendar_start_time, 2);
        sViewsWithIds.put(R.id.color, 3);
        sViewsWithIds.put(R.id.driving_school_name, 4);
        sViewsWithIds.put(R.id.calendar_note, 5);
        sViewsWithIds.put(R.id.calendar_auto, 6);
        sViewsWithIds.put(R.id.calendar_duration, 7);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemCalendarDrivingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 = the root in slot 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDrivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by slot. calendarAuto comes first in the superclass signature, but
        // R.id.calendar_auto was given slot 6, so the first view passed is bindings[6]. Likewise
        // drivingSchoolName, last in the signature, is slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root once its view has been captured.
        this.mboundView0.setTag(null);
        // Makes the binding retrievable from the root view through DataBindingUtil.getBinding.
        setRootTag(root);
        // Must follow the field assignments: it requests a rebind that may run against those
        // fields.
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
            // Accepts any variableId and ignores the value, because the layout defines no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered (the local field count passed
        // is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which is enough to make hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
