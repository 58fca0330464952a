/*
 * Concrete binding for fragment_marketing_manager. A static table maps the two child ids to array
 * slots, and the public constructor has mapBindings walk the root into a three-element array. The
 * private constructor then passes those views to the superclass. With no variables or observed
 * fields, the dirty flag only records whether a rebind is pending, and executeBindings has nothing
 * to write into the views.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentMarketingManagerBindingImpl extends FragmentMarketingManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. The size 3 given to mapBindings is the
        // root plus these two.
        sViewsWithIds.put(R.id.ecommerce, 1);
        sViewsWithIds.put(R.id.in_app, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMarketingManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMarketingManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // bindings[0] is the root. The cast throws ClassCastException if the root is not a
        // FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // This layout has no variables, so every id is reported as set and nothing is stored.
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
            // Only resets the flag, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
