/*
 * Finds the views of an inflated item_chat row and hands them to ItemChatBinding. mapBindings
 * fills eight slots: the root LinearLayout at 0 and seven ids at 1 to 7. The private constructor
 * casts each slot into the superclass parameter order. With no expressions to bind, the remaining
 * overrides only track mDirtyFlags between invalidateAll and executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnorio.autoscuolaguidaevai.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatBindingImpl extends ItemChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 7 in the order they are put here. The constructor reads them as 6,
        // 5, 7, 4, 1, 2, 3 to match chatDate through chatUserName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_user_img, 1);
        sViewsWithIds.put(R.id.chat_user_ininame, 2);
        sViewsWithIds.put(R.id.chat_user_name, 3);
        sViewsWithIds.put(R.id.chat_status, 4);
        sViewsWithIds.put(R.id.chat_last_message, 5);
        sViewsWithIds.put(R.id.chat_date, 6);
        sViewsWithIds.put(R.id.chat_n_new, 7);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 is the root plus seven ids, and it must be greater than the largest slot,
        // which is 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The root is kept only in this class, because the base class exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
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
