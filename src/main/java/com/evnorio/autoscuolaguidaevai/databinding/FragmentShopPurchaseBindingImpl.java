/*
 * Creates the purchase screen binding. The constructor runs mapBindings once over the inflated
 * tree, passes the eight views that have ids to the parent, and keeps the root LinearLayout. The
 * layout has no variables or observed fields, so rebinding reduces to a dirty flag under this
 * object's lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it. The two RadioGroups share a type, so their slot order matters.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentShopPurchaseBindingImpl extends FragmentShopPurchaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns ids to slots 1 to 8, leaving slot 0 for the root. For example,
     * R.id.radio_group_payments is slot 5, which the constructor passes as radioGroupPayments.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.price_iva, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_group_payments, 5);
        sViewsWithIds.put(R.id.product, 6);
        sViewsWithIds.put(R.id.cart_price, 7);
        sViewsWithIds.put(R.id.cart_checkout, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopPurchaseBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Size 9 is the root plus eight ids, enough for the top slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the parent's parameter order: slots 1, 8, 7, 2, 3, 6, 4, 5. Swapping 4 and 5, or
        // any two TextView slots, would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already been read during mapping; it is cleared, and
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this turns the all-ones value into 1 and
        // schedules the first binding pass.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it.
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
        // Resets the flag so hasPendingBindings turns false; there are no expressions to evaluate
        // and no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
