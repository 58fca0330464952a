/*
 * Concrete binding for fragment_expirate_student_sheet that maps six view slots, the root
 * LinearLayout plus five views found by id, and binds no data. The constructor passes the mapped
 * views to the parent fields, clears the root's tag and calls invalidateAll. executeBindings only
 * resets mDirtyFlags, which ends the pending state that invalidateAll set.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentExpirateStudentSheetBindingImpl extends FragmentExpirateStudentSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root; the ids take slots 1 to 5, with difficult_text at 4 before
        // difficult at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_date, 1);
        sViewsWithIds.put(R.id.button_hours, 2);
        sViewsWithIds.put(R.id.custom_difficult, 3);
        sViewsWithIds.put(R.id.difficult_text, 4);
        sViewsWithIds.put(R.id.difficult, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentExpirateStudentSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentExpirateStudentSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0. difficult reads slot 5
        // and difficultText slot 4, following the parent's parameter order rather than the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts any variableId and returns true without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole pass here, and it makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
