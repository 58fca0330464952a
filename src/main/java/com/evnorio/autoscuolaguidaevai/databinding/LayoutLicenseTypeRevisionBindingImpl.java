/*
 * Concrete binding for layout_license_type_revision: mapBindings resolves the root LinearLayout
 * and seven radio buttons into an eight-slot array. The constructor then reorders the slots into
 * the parent's parameters. It holds no variables. Construction marks it dirty and requests a
 * rebind, and executeBindings only clears that flag.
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

public class LayoutLicenseTypeRevisionBindingImpl extends LayoutLicenseTypeRevisionBinding {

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
     * Root LinearLayout, kept here because the parent exposes only the buttons.
     */
    private final LinearLayout mboundView0;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    static {
        // The slot numbers here decide which bindings index the constructor must read for each
        // button; changing one means changing the super call too.
        sViewsWithIds.put(R.id.radioPatenteRevisionAB, 1);
        sViewsWithIds.put(R.id.radioPatenteRevisionAM, 2);
        sViewsWithIds.put(R.id.radioPatenteRevisionC1_E_C1E_NON_PROFESS, 3);
        sViewsWithIds.put(R.id.radioPatenteRevisionC_E_CE_DA_C1_E_C1E, 4);
        sViewsWithIds.put(R.id.radioPatenteRevisionD_E_DE_DA_D1_E_D1E, 5);
        sViewsWithIds.put(R.id.radioPatenteRevisionCQC_cose, 6);
        sViewsWithIds.put(R.id.radioPatenteRevisionCQC_persone, 7);
    }

    public LayoutLicenseTypeRevisionBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LayoutLicenseTypeRevisionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 4 line up with the first four parameters, but the last three do not. For
        // example, radioPatenteRevisionCQC_cose is registered at 6 and becomes
        // radioPatenteRevisionCQCCose, 7 becomes radioPatenteRevisionCQCPersone, and 5 becomes
        // radioPatenteRevisionDEDEDAD1ED1E.
        super(bindingComponent, view, 0, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[7], (AppCompatRadioButton) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups of that view return it.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Scheduled outside the lock, after the flag is set.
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
            // Nothing to bind; clearing the flag makes hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }
}
