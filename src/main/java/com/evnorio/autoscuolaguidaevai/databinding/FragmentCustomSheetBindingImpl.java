/*
 * Produces the FragmentCustomSheetBinding for a LinearLayout root. The static table gives each of
 * ten view ids a slot, mapBindings fills an eleven-slot array, and the private constructor casts
 * each slot into the base field of the same view. Without variables or observed fields, the
 * binding's only state is a dirty flag guarded by the instance lock: set by invalidateAll, cleared
 * by executeBindings and reported by hasPendingBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentCustomSheetBindingImpl extends FragmentCustomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order listed here, for example number_quiz_text is slot 2 and
        // number_quiz is slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_enabled, 1);
        sViewsWithIds.put(R.id.number_quiz_text, 2);
        sViewsWithIds.put(R.id.number_quiz, 3);
        sViewsWithIds.put(R.id.number_error_text, 4);
        sViewsWithIds.put(R.id.number_error, 5);
        sViewsWithIds.put(R.id.duration_text, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.topic_text, 8);
        sViewsWithIds.put(R.id.topic, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentCustomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root in slot 0 plus the ten ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCustomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order, so the index runs
        // 1, 7, 6, 5 and so on; duration, for example, reads slot 7.
        super(bindingComponent, root, 0
            , (Switch) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag records this binding on the
        // root.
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
        // Ignores both arguments and returns true; this class has no variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
