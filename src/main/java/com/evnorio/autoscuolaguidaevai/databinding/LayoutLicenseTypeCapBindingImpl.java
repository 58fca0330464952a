/*
 * Concrete binding for layout_license_type_cap: it finds the root LinearLayout and the one radio
 * button by id, then passes the button to the parent. It holds no variables, so after construction
 * marks it dirty and requests a rebind, executeBindings only clears the dirty flag.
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

public class LayoutLicenseTypeCapBindingImpl extends LayoutLicenseTypeCapBinding {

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
     * Root LinearLayout, kept here because the parent class exposes only the radio button.
     */
    private final LinearLayout mboundView0;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.radioPatenteKA_KB, 1);
    }

    public LayoutLicenseTypeCapBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LayoutLicenseTypeCapBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is radioPatenteKA_KB, which becomes radioPatenteKAKB in the parent.
        super(bindingComponent, view, 0, (AppCompatRadioButton) bindings[1]);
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
        // Scheduled after the flag is set and outside the lock.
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
