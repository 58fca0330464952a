/*
 * Resolves the views of one item_cart row and passes them to ItemCartBinding. mapBindings fills
 * nine slots: the root CardView at 0 and eight views whose slots come from sViewsWithIds. The
 * constructor casts each slot to its view type in the order the superclass constructor takes them,
 * then marks the binding for a rebind. No expressions are bound, so a rebind only clears
 * mDirtyFlags.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemCartBindingImpl extends ItemCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers decide the casts below. For example, cart_add is put at 7, so bindings[7]
        // is read as a Button, while cart_remove_all at 8 is read as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.min, 4);
        sViewsWithIds.put(R.id.cart_remove, 5);
        sViewsWithIds.put(R.id.cart_element, 6);
        sViewsWithIds.put(R.id.cart_add, 7);
        sViewsWithIds.put(R.id.cart_remove_all, 8);
    }
    /**
     * The value -1 sets every bit, so the row counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the root plus the eight ids listed above. It must be greater than the
        // largest slot, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root CardView in slot 0 is passed in with the other views, so it is reached as card
        // and this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (Button) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag after mapBindings has used it. setRootTag then records this
        // binding on the root so later lookups of that view find it.
        this.card.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
