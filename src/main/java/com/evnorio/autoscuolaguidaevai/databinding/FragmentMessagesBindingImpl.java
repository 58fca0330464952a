/*
 * Concrete binding for fragment_messages. A static table gives each of eleven child ids a slot
 * from 1 to 11, and the public constructor has mapBindings walk the root into a twelve-element
 * array. The private constructor casts each slot and passes it to the superclass. With no
 * variables or observed fields, the only state is a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evnorio.autoscuolaguidaevai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table. For example, chat_button_img maps to 11, and bindings[11]
        // becomes chatButtonImg. Adding an id here needs a new slot and a larger array size.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_icon, 4);
        sViewsWithIds.put(R.id.recycler_message, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.chat_bottom_bar, 7);
        sViewsWithIds.put(R.id.chat_message, 8);
        sViewsWithIds.put(R.id.chat_button, 9);
        sViewsWithIds.put(R.id.chat_button_progress, 10);
        sViewsWithIds.put(R.id.chat_button_img, 11);
    }

    public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root in slot 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (AppCompatImageView) bindings[11]
            , (ProgressBar) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (RelativeLayout) bindings[0]
            , (LinearLayoutCompat) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[2]
            , (CircleImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on it.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is reported as set and nothing is stored.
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
            // Only clears the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
