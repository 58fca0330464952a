/*
 * Builds a FragmentIntroRegistrationBinding from an inflated tree. mapBindings gathers the
 * LinearLayout root and five views (two EditText fields, a TextInputLayout, a ProgressBar and a
 * LinearLayout) into a six-slot array. The private constructor then casts them into the
 * superclass. The layout has no variables or expressions, so the binding cycle only tracks a dirty
 * flag.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentIntroRegistrationBindingImpl extends FragmentIntroRegistrationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the puts, email at 1 through login_success at 5; slot 0
        // holds the root.
        sViewsWithIds.put(R.id.email, 1);
        sViewsWithIds.put(R.id.input_password, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.login_success, 5);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentIntroRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root and the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentIntroRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the superclass parameter order, so the indices jump:
        // bindings[5], login_success, comes third, between input_password and password.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextInputLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[3]
            , (ProgressBar) bindings[4]
            );
        // Clears the root's layout tag, and setRootTag then tags the root with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
