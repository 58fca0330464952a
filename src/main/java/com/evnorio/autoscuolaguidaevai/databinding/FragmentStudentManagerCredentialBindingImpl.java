/*
 * Builds the working binding for fragment_student_manager_credential by collecting the views for
 * three ids from the root in one pass and handing them to the parent constructor. There are no
 * variables or observed fields, so the only state is a dirty bit. It is set by invalidateAll,
 * which then requests a rebind, and cleared by executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentStudentManagerCredentialBindingImpl extends FragmentStudentManagerCredentialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot map for mapBindings: id goes to slot 1, email to 2 and password to 3, with the root
        // LinearLayout in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id, 1);
        sViewsWithIds.put(R.id.email, 2);
        sViewsWithIds.put(R.id.password, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudentManagerCredentialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStudentManagerCredentialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, so email reads slot 2, id reads slot 1 and
        // password reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after lookup; setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start flags to 0x1 and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the id and value and reports success for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            // No observed fields exist, so no change is ever handled.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the rebind does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
