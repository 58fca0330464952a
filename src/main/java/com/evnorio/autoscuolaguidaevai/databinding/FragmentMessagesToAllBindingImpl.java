/*
 * Concrete binding for fragment_messages_to_all. A static table gives each of twelve child ids a
 * slot from 1 to 12, and the public constructor has mapBindings fill a thirteen-element array from
 * the root. The private constructor casts each slot into the superclass fields and keeps the root
 * RelativeLayout privately. With no variables or observed fields, invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentMessagesToAllBindingImpl extends FragmentMessagesToAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table. For example, status_theory_pending maps to 6, and
        // bindings[6] is passed as statusTheoryPending.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.select_license_type, 2);
        sViewsWithIds.put(R.id.license_type_info, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.check_group, 5);
        sViewsWithIds.put(R.id.status_theory_pending, 6);
        sViewsWithIds.put(R.id.status_driving_pending, 7);
        sViewsWithIds.put(R.id.chat_bottom_bar, 8);
        sViewsWithIds.put(R.id.chat_message, 9);
        sViewsWithIds.put(R.id.chat_button, 10);
        sViewsWithIds.put(R.id.chat_button_progress, 11);
        sViewsWithIds.put(R.id.chat_button_img, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMessagesToAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root in slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesToAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameter order, not the slot order. Here
        // chatBottomBar comes first but reads slot 8.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (ProgressBar) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the root is not a
        // RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, then setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; it keeps hasPendingBindings true until executeBindings runs.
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
        // There are no variables, so every id reports success and nothing is kept.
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
            // Only clears the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
