/*
 * Creates the FragmentContactBinding for a CoordinatorLayout root. The static table assigns each
 * of twelve view ids a slot, mapBindings fills a thirteen-slot array from the view tree, and the
 * private constructor casts each slot into the matching base field. There are no variables or
 * observable fields, so the binding's state is a single dirty flag guarded by the instance lock:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentContactBindingImpl extends FragmentContactBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot its view will fill; the constructor reads the same numbers, for
        // example chat_button goes to slot 10 and becomes the chatButton argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_contact_selected, 4);
        sViewsWithIds.put(R.id.empty_recycler_contact_selected, 5);
        sViewsWithIds.put(R.id.recycler_contact, 6);
        sViewsWithIds.put(R.id.fab_new_message, 7);
        sViewsWithIds.put(R.id.layout_new_message, 8);
        sViewsWithIds.put(R.id.chat_message, 9);
        sViewsWithIds.put(R.id.chat_button, 10);
        sViewsWithIds.put(R.id.chat_button_progress, 11);
        sViewsWithIds.put(R.id.chat_button_img, 12);
    }
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mboundView0;

    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: slot 0 for the CoordinatorLayout root and slots 1 to 12 for the ids
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which sorts the fields
        // alphabetically rather than by slot, so the indexes jump: appBarLayout is slot 1 but the
        // next argument, chatButton, is slot 10.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (ProgressBar) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[5]
            , (FloatingActionButton) bindings[7]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[3]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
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
        // Accepts any id and ignores the value, as this class keeps no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Written under the same lock that hasPendingBindings reads under.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
