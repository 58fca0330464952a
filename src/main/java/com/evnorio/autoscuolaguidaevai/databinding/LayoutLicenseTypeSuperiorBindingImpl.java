/*
 * Binds the superior license-type layout, a root LinearLayout holding twelve radio buttons, to
 * typed fields. The public constructor maps the view hierarchy into a 13-slot array using the
 * static id table. The private constructor then hands the radio buttons to the superclass by slot
 * index and keeps the root. No variables or observable fields are bound, so a rebind only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class LayoutLicenseTypeSuperiorBindingImpl extends LayoutLicenseTypeSuperiorBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, so these slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioPatenteC1_E_C1E, 1);
        sViewsWithIds.put(R.id.radioPatenteC1_E_C1E_NON_PROFESS, 2);
        sViewsWithIds.put(R.id.radioPatenteC_E_CE, 3);
        sViewsWithIds.put(R.id.radioPatenteC_E_CE_DA_C1_E_C1E, 4);
        sViewsWithIds.put(R.id.radioPatenteD1_E_D1E, 5);
        sViewsWithIds.put(R.id.radioPatenteD_E_DE, 6);
        sViewsWithIds.put(R.id.radioPatenteD_E_DE_DA_D1_E_D1E, 7);
        sViewsWithIds.put(R.id.radioPatenteCQC_comune, 8);
        sViewsWithIds.put(R.id.radioPatenteCQC_cose, 9);
        sViewsWithIds.put(R.id.radioPatenteCQC_persone, 10);
        sViewsWithIds.put(R.id.radioPatenteCQC_comune_CQC_cose, 11);
        sViewsWithIds.put(R.id.radioPatenteCQC_comune_CQC_persone, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public LayoutLicenseTypeSuperiorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at index 0 plus the twelve ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLicenseTypeSuperiorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The radio buttons are passed in the order
        // the superclass constructor takes them, not in slot order: the fifth argument is slot 8
        // (radioPatenteCQC_comune), and slots 5 to 7 come last.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatRadioButton) bindings[1]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[2]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[3]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[4]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[8]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[11]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[12]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[9]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[10]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[5]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[6]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag associates this binding with root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is set, the single flag listed in the flag mapping; requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so the value is discarded, yet true is reported for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so a rebind only clears the flags;
        // hasPendingBindings returns false afterwards.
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
