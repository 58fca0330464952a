/*
 * Produces the order detail binding: the constructor maps the inflated tree once, then passes
 * seven id-bearing views to the parent's fields and keeps the root ScrollView. The layout binds no
 * data, so the only state is a dirty flag protected by this object's lock. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it. Field
 * changes never trigger anything.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentShopOrdersDetailBindingImpl extends FragmentShopOrdersDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, from 1 upward, because slot 0 holds the root. For example,
     * R.id.payment_method_name is slot 4 and ends up as paymentMethodName.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_payment_method, 1);
        sViewsWithIds.put(R.id.order_n, 2);
        sViewsWithIds.put(R.id.order_price, 3);
        sViewsWithIds.put(R.id.payment_method_name, 4);
        sViewsWithIds.put(R.id.payment_method_description, 5);
        sViewsWithIds.put(R.id.order_data, 6);
        sViewsWithIds.put(R.id.product, 7);
    }
    private final android.widget.ScrollView mboundView0;

    public FragmentShopOrdersDetailBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The array size is 8, one for the root plus seven ids; the highest slot used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopOrdersDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so the indices run 1, 6, 2, 3, 5, 4,
        // 7. Swapping two of them would bind the wrong TextView to a field, since most share a
        // type.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // mapBindings has consumed the root's layout tag, so it is cleared before setRootTag
        // stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the all-ones start value becomes 1 and the first
        // executeBindings is scheduled.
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
        // Remains true until the scheduled executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only resets the flag under the shared lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
