/*
 * Concrete binding for fragment_facebook_remarketing that maps thirteen slots, the root ScrollView
 * plus twelve views found by id, and binds no data. The private constructor hands the mapped views
 * to the parent fields, clears the root's tag and calls invalidateAll. mDirtyFlags then holds one
 * bit until executeBindings resets it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentFacebookRemarketingBindingImpl extends FragmentFacebookRemarketingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 12 in the order listed; slot 0 is reserved for the root, so
        // mapBindings needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.status_switch, 2);
        sViewsWithIds.put(R.id.start_date, 3);
        sViewsWithIds.put(R.id.conversation_image, 4);
        sViewsWithIds.put(R.id.previous_stat, 5);
        sViewsWithIds.put(R.id.impression, 6);
        sViewsWithIds.put(R.id.conversation, 7);
        sViewsWithIds.put(R.id.budget, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.remain, 10);
        sViewsWithIds.put(R.id.spent, 11);
        sViewsWithIds.put(R.id.for_conversation, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentFacebookRemarketingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookRemarketingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent field order, not the slots: budget comes from slot 8, button
        // from 9, status from 1 and statusSwitch from 2. Any slot change in the table must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // -1L sets all 64 bits, the same value as the field initializer; invalidateAll below
        // narrows it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers the whole layout, since no variable or observed field can
                // mark anything else dirty.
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
     * Returns true for every variableId and stores nothing.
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
        // Only resets the flags, which turns hasPendingBindings false.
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
