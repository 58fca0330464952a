/*
 * Builds a FragmentAdvManagerBinding by walking the inflated view tree once. It collects the
 * ScrollView root and the nine views listed in sViewsWithIds into an array and hands them to the
 * superclass. The layout declares no variables or expressions, so the binding cycle has nothing to
 * write: invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only
 * clears the flag. mDirtyFlags is the only mutable state, and it is read and written under the
 * binding's own lock.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentAdvManagerBindingImpl extends FragmentAdvManagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.seven_day, 2);
        sViewsWithIds.put(R.id.avarage_year, 3);
        sViewsWithIds.put(R.id.user_unic, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.titile, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.media, 8);
        sViewsWithIds.put(R.id.button, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. The
     * constructor's invalidateAll narrows it to 0x1, and executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;
    private final ScrollView mboundView0;

    public FragmentAdvManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 10 slots, the root plus the nine mapped ids. The count has to equal the largest
        // index in sViewsWithIds plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAdvManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass expects. For example, R.id.avarage_year was
        // put at 3, so bindings[3] becomes avarageYear, the first parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (Button) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag the layout put on the root for mapping. setRootTag then stores this
        // binding on the root view in its place.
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
        // Returns true for any variable id and keeps nothing, since the layout has no variables to
        // store a value in.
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
