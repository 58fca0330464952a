/*
 * Creates the shop cart binding by running mapBindings once over the inflated tree and passing the
 * four views with ids to the parent's fields. The root LinearLayout is held privately. Nothing in
 * the layout is bound to data, so the binding keeps only a dirty flag under this object's lock.
 * invalidateAll raises it and requests a rebind, executeBindings lowers it, and hasPendingBindings
 * reads it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentShopCartBindingImpl extends FragmentShopCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Links view ids to slots in the bindings array, starting at 1 because slot 0 is the root. For
     * example, R.id.cart_checkout maps to 4, so bindings[4] becomes cartCheckout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cart_recycler, 1);
        sViewsWithIds.put(R.id.cart_empty, 2);
        sViewsWithIds.put(R.id.cart_price, 3);
        sViewsWithIds.put(R.id.cart_checkout, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 5 entries: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in its own parameter order, so the slots are read out of
        // sequence: 4, 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root has already been used by mapBindings; it is cleared, then
        // setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After field initialization, this sets mDirtyFlags from all ones to 1 and queues the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reset in executeBindings or
                // the read in hasPendingBindings.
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
        // Clears pending state only; no view content is set by this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
