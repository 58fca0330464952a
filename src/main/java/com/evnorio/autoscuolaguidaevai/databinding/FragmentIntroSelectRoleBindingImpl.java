/*
 * Builds the FragmentIntroSelectRoleBinding. mapBindings collects the LinearLayout root and the
 * three cards into a four-slot array, and the private constructor casts them into the superclass.
 * The layout has no variables or expressions, so executeBindings only resets mDirtyFlags.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentIntroSelectRoleBindingImpl extends FragmentIntroSelectRoleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The put order matches the superclass parameter order, so admin, instructor and teacher
        // take slots 1, 2 and 3 and the casts read them in sequence.
        sViewsWithIds.put(R.id.admin, 1);
        sViewsWithIds.put(R.id.instructor, 2);
        sViewsWithIds.put(R.id.teacher, 3);
    }
    /**
     * Every bit is set at first, so the binding is pending from creation; invalidateAll sets it to
     * 0x1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentIntroSelectRoleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIntroSelectRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            );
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
        // Accepts any variable id and stores nothing, as the layout declares no variable.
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
