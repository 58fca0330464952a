/*
 * Locates the three views of the icon cart layout and leaves them without data expressions. The
 * public constructor maps the tree through mapBindings, and the private constructor passes the
 * views to IconCartBinding. Here the root LinearLayout is itself one of the public fields
 * (iconCart), so no separate root field is kept. mDirtyFlags, read and written under this object's
 * lock, is the only state: it is set at construction and by invalidateAll, and cleared by
 * executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class IconCartBindingImpl extends IconCartBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // icon_cart_icon takes slot 1 and icon_cart_number slot 2. Slot 0 always holds the root,
        // which is why iconCart is read from bindings[0].
        sViewsWithIds.put(R.id.icon_cart_icon, 1);
        sViewsWithIds.put(R.id.icon_cart_number, 2);
    }

    public IconCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 = root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root and iconCart are the same view, so the tag used during mapping is cleared
        // through the field.
        this.iconCart.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once the fields and root tag are
        // set.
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
        boolean variableSet = true;
            // Returns true for any variableId without storing anything, because this layout
            // declares no variables to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write to the views, so executing bindings only clears the pending state
            // that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set by the initializer, then reduced to 0x1 by invalidateAll in the constructor;
     * both values are non-zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
