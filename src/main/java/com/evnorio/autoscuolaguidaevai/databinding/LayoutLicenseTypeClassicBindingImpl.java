/*
 * Concrete binding for layout_license_type_classic: it finds the root LinearLayout and two radio
 * buttons by id, then passes the buttons to the parent constructor. It holds no variables.
 * Construction marks it dirty and requests a rebind, and executeBindings only clears that flag,
 * which hasPendingBindings reads.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;

public class LayoutLicenseTypeClassicBindingImpl extends LayoutLicenseTypeClassicBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll and cleared by executeBindings, always under the lock on this.
     */
    private long mDirtyFlags;

    /**
     * Root LinearLayout, held here because the parent exposes only the buttons.
     */
    private final LinearLayout mboundView0;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.radioPatenteAB, 1);
        sViewsWithIds.put(R.id.radioPatenteAM, 2);
    }

    public LayoutLicenseTypeClassicBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LayoutLicenseTypeClassicBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots already follow the parent's parameter order: 1 is radioPatenteAB and 2 is
        // radioPatenteAM.
        super(bindingComponent, view, 0, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Scheduled outside the synchronized block, after the flag is set.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId without storing it; the class has no variable fields.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag ends the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
