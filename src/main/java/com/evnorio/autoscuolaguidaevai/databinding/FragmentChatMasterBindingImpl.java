/*
 * Builds the FragmentChatMasterBinding for a CoordinatorLayout root by finding the pager and
 * floating action menu through a static id-to-slot table. mapBindings fills a three-slot array
 * with the root in slot 0, and the private constructor hands the cast slots to the base class.
 * With no variables the update cycle is one dirty bit: set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import com.github.clans.fab.FloatingActionMenu;
import com.evnorio.autoscuolaguidaevai.R;

public class FragmentChatMasterBindingImpl extends FragmentChatMasterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.floatingActionMenu, 2);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public FragmentChatMasterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 3 covers the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChatMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionMenu) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because no variables add further flag bits.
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
