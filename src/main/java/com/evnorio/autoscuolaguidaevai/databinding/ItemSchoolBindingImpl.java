/*
 * Maps an inflated school card onto ItemSchoolBinding's fields and tracks its pending-rebind flag.
 * The root CardView fills slot 0 and is handed to the superclass as card, so there is no separate
 * root field. The constructor clears that card's tag, records the binding on the root and
 * invalidates to schedule a rebind. Variables are ignored, and executeBindings only resets the
 * flag.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemSchoolBindingImpl extends ItemSchoolBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Image, topic layout, name, address and city take slots 1 to 5 in layout order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.topic_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.city, 5);
    }
    private long mDirtyFlags = -1L;

    public ItemSchoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the card in slot 0 plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSchoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: address is the first argument but slot 4, and city is the third but slot 5; the
        // card is read from slot 0, which is the root itself.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Relies on the superclass constructor having already assigned card, which Java guarantees
        // by running super first.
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
