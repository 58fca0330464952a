/*
 * Binds a layout's views without any data expressions. The public constructor walks the root view
 * once through mapBindings, and the private one passes the web view, progress layout and progress
 * bar it found to the superclass while keeping the root FrameLayout here. The only state is
 * mDirtyFlags, guarded by this object's monitor. Construction and invalidateAll mark it dirty and
 * request a rebind, and executeBindings just clears it, so hasPendingBindings reports true only
 * between those two points.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentUserClassroomBindingImpl extends FragmentUserClassroomBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing to
     * resolve beyond plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. web_view lands in slot 1, so the private
        // constructor reads it as bindings[1], and slot 0 is left for the root.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.progress_bar_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    private final android.widget.FrameLayout mboundView0;

    public FragmentUserClassroomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the array: the root in slot 0 plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentUserClassroomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // can always return false. Each cast throws ClassCastException if the view at that id has
        // a different type.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried so mapBindings could recognise it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later from the
        // view.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every view field and the root
        // tag are in place.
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
            return variableSet;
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
    /**
     * Starts with every bit set. Instance initializers run before the constructor body, and
     * invalidateAll then narrows the value to bit 0, so in both cases the binding counts as
     * pending until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
