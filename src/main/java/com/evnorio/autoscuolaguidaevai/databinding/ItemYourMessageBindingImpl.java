/*
 * Concrete binding for item_your_message: it resolves the views once, passes them to the parent
 * constructor and keeps a single dirty flag. The class holds no variables or observed fields.
 * Construction marks the binding dirty and requests a rebind; executeBindings then only clears the
 * flag, and hasPendingBindings reports whether that has happened yet.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;

public class ItemYourMessageBindingImpl extends ItemYourMessageBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; it is only read or written while
     * holding the lock on this.
     */
    private long mDirtyFlags;

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    static {
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.message_school, 2);
        sViewsWithIds.put(R.id.message_quiz, 3);
        sViewsWithIds.put(R.id.message_data, 4);
    }

    public ItemYourMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a five-slot array: root at 0, message_text at
        // 1, message_school at 2, message_quiz at 3 and message_data at 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemYourMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order; for example, bindings[4]
        // (message_data) becomes messageData and the root bindings[0] becomes parent.
        super(bindingComponent, view, 0, (TextView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1;
        // Clears the root's tag once mapping has used it to find the root.
        this.parent.setTag(null);
        // Records this binding on the root view so a later lookup of that view's binding returns
        // this object.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
        // Returns true for any variableId and stores nothing; the class has no variable fields to
        // set.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only clears the dirty state that
            // hasPendingBindings reads.
            this.mDirtyFlags = 0;
        }
    }
}
