/*
 * Maps the five views of the calendar note row and binds no data to them. The public constructor
 * calls mapBindings with a six-slot array, and the private constructor passes the views to
 * ItemCalendarDrivingNoteBinding in its argument order while keeping the root LinearLayout. The
 * dirty-flag handling is the same across its methods: mDirtyFlags is set at construction and by
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings, all under this
 * object's lock.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemCalendarDrivingNoteBindingImpl extends ItemCalendarDrivingNoteBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_layout, 1);
        sViewsWithIds.put(R.id.calendar_start_time, 2);
        sViewsWithIds.put(R.id.calendar_end_time, 3);
        sViewsWithIds.put(R.id.calendar_color, 4);
        // calendar_note takes slot 5, the position the empty row gives to calendar_title.
        sViewsWithIds.put(R.id.calendar_note, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemCalendarDrivingNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 = root slot 0 plus five view ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCalendarDrivingNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order: calendarColor gets slot 4, calendarEndTime slot 3,
        // calendarLayout slot 1, calendarNote slot 5 and calendarStartTime slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup through DataBindingUtil.
        setRootTag(root);
        // Runs after all assignments, so the rebind it requests sees fully set fields.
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
            // Returns true for any variable id, storing nothing, because there are no layout
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no change notice can make a rebind necessary.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change; the views are left as the layout defined them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Non-zero from the start, so the binding counts as pending before the constructor body runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
