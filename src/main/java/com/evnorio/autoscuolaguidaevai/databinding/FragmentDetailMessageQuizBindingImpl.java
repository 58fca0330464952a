/*
 * Concrete binding for fragment_detail_message_quiz that wires fourteen view slots, two of which
 * hold bindings for included item layouts. The static tables tell mapBindings which slot each id
 * and each include lands in. The private constructor hands those slots to the parent fields,
 * registers the two included bindings as contained, and calls invalidateAll. Dirty state lives in
 * mDirtyFlags, with one bit per included binding plus one for a full invalidation. Invalidation,
 * pending checks, lifecycle owner and execution are all passed on to the two included bindings.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentDetailMessageQuizBindingImpl extends FragmentDetailMessageQuizBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the fourteen slots later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Inside the view at slot 1, item_your_message goes to slot 2 and item_my_message to slot
        // 3; the constructor reads them back from those slots as the two included bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_your_message", "item_my_message"},
            new int[] {2, 3},
            new int[] {com.evnorio.autoscuolaguidaevai.R.layout.item_your_message,
                com.evnorio.autoscuolaguidaevai.R.layout.item_my_message});
        sViewsWithIds = new SparseIntArray();
        // Each named view gets its own slot from 4 to 13; slot 0 is the root and slot 1 the
        // include container, and neither is listed here.
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.message_quiz_card, 4);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.message_quiz_image, 5);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.message_quiz_text, 6);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.answerBox, 7);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.message_quiz_answer_text, 8);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.chat_bottom_bar, 9);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.chat_message, 10);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.chat_button, 11);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.chat_button_progress, 12);
        sViewsWithIds.put(com.evnorio.autoscuolaguidaevai.R.id.chat_button_img, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentDetailMessageQuizBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMessageQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, matching the two cases in onFieldChange. The bindings
        // array is read by slot, so the argument order follows the parent constructor, not the
        // slot numbers: answerBox comes from slot 7 and itemMyMessage from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.support.v7.widget.AppCompatImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (android.support.v7.widget.AppCompatEditText) bindings[10]
            , (com.evnorio.autoscuolaguidaevai.databinding.ItemMyMessageBinding) bindings[3]
            , (com.evnorio.autoscuolaguidaevai.databinding.ItemYourMessageBinding) bindings[2]
            , (android.support.v7.widget.AppCompatTextView) bindings[8]
            , (android.support.v7.widget.CardView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Makes this binding the container of each included binding, so their rebind requests are
        // handled through this one.
        setContainedBinding(this.itemMyMessage);
        setContainedBinding(this.itemYourMessage);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-layout flag; the included bindings are invalidated next so
                // they rebind too.
                mDirtyFlags = 0x4L;
        }
        itemYourMessage.invalidateAll();
        itemMyMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of its own answers true without asking the children; otherwise,
            // pending work in either included binding makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemYourMessage.hasPendingBindings()) {
            return true;
        }
        if (itemMyMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both included bindings so they observe under the same lifecycle as
        // this one.
        itemYourMessage.setLifecycleOwner(lifecycleOwner);
        itemMyMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is itemYourMessage and 1 is itemMyMessage; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemYourMessage((com.evnorio.autoscuolaguidaevai.databinding.ItemYourMessageBinding) object, fieldId);
            case 1 :
                return onChangeItemMyMessage((com.evnorio.autoscuolaguidaevai.databinding.ItemMyMessageBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole binding
    private boolean onChangeItemYourMessage(com.evnorio.autoscuolaguidaevai.databinding.ItemYourMessageBinding ItemYourMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that itemYourMessage changed, and returning true tells the
                    // caller a rebind is needed; for example, flags 0 become 0x1 and
                    // hasPendingBindings turns true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMyMessage(com.evnorio.autoscuolaguidaevai.databinding.ItemMyMessageBinding ItemMyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses bit 0x2 for itemMyMessage in the same way, so changes to both included
                    // bindings leave 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout binds no values of its own, so the pass clears every bit and then runs
            // any pending work in the included bindings, item_your_message first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemYourMessage);
        executeBindingsOn(itemMyMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemYourMessage
        flag 1 (0x2L): itemMyMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
