/*
 * Creates the working binding for fragment_splash_gdpr by scanning the root view once for the ids
 * listed in sViewsWithIds and passing the TextView and button found there to the parent
 * constructor. There are no variables and no observed fields, so a single dirty bit is all the
 * state kept. It is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentSplashGdprBindingImpl extends FragmentSplashGdprBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to array slots for mapBindings: privacy_next goes to slot 1 and
        // privacy_check_text to slot 2, slot 0 being the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.privacy_next, 1);
        sViewsWithIds.put(R.id.privacy_check_text, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSplashGdprBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashGdprBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so privacyCheckText comes from slot 2 and
        // privacyNext from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after it was used to locate the view, and setRootTag stores
        // this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first rebind.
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
            // Accepts any variable id and keeps nothing, always answering true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            // No observable fields are registered, so this never triggers a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits; with no expressions there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
