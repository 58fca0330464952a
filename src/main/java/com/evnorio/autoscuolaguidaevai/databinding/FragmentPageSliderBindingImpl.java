/*
 * Concrete binding for fragment_page_slider. A static table gives seven child ids slots from 1 to
 * 7, and mapBindings fills an eight-element array from the root. The private constructor casts
 * each slot into the superclass fields. With no variables or observed fields, the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnorio.autoscuolaguidaevai.R;
import com.evnorio.autoscuolaguidaevai.fragments.CirclePageIndicator;
import com.evnorio.autoscuolaguidaevai.fragments.ViewPager;

public class FragmentPageSliderBindingImpl extends FragmentPageSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, next_arrow maps to 7, and bindings[7] is passed as nextArrow.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.slider_navigation_bar, 2);
        sViewsWithIds.put(R.id.previous_button, 3);
        sViewsWithIds.put(R.id.previous_arrow, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.next_button, 6);
        sViewsWithIds.put(R.id.next_arrow, 7);
    }

    public FragmentPageSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root in slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CirclePageIndicator) bindings[5]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (ViewPager) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that keeps hasPendingBindings true until executeBindings runs.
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
        // There are no variables, so any id reports success without being stored.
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
            // Only clears the flag; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
