/*
 * Finds the views of the insert-driving layout once, by id, and hands them to the base class. That
 * stores them as public fields for the fragment that uses them. A static table maps each view id
 * to a slot of the array built by mapBindings. The private constructor casts those slots in the
 * parameter order of the base class, which differs from the slot order. After the root is tagged,
 * any later rebind only clears the dirty flag, because no view depends on data.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentInsertDrivingBindingImpl extends FragmentInsertDrivingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 10 in the order of this table, and slot 0 is the root.
        // Changing a number here means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.button_start, 2);
        sViewsWithIds.put(R.id.driving_duration, 3);
        sViewsWithIds.put(R.id.driving_vehicle, 4);
        sViewsWithIds.put(R.id.driving_vehicle_note, 5);
        sViewsWithIds.put(R.id.driving_vehicle_time, 6);
        sViewsWithIds.put(R.id.driving_vehicle_progress, 7);
        sViewsWithIds.put(R.id.driving_user_search, 8);
        sViewsWithIds.put(R.id.user_img, 9);
        sViewsWithIds.put(R.id.user_name, 10);
    }
    // views
    private final LinearLayout mboundView0;

    public FragmentInsertDrivingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentInsertDrivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from the slot its id was given, not from its position. For
        // example, the third argument, the user search LinearLayout, comes from slot 8
        // (R.id.driving_user_search), and the second-to-last, the user image, comes from slot 9.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (ProgressBar) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[1]
            , (CircleImageView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then stores this binding on the root with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit replaces the all-ones start value, and requestRebind
                // schedules executeBindings to clear it.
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
        // Returns true for any id without keeping the value, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind, so hasPendingBindings returns false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
