/*
 * Builds the working binding for fragment_splash_dpa by walking the root view once, collecting the
 * views whose ids appear in sViewsWithIds into a slot array, and handing the button and WebView to
 * the parent constructor. No variables or observed fields exist, so the rebind cycle only sets and
 * clears one dirty bit. invalidateAll sets it and schedules a rebind; executeBindings clears it.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

public class FragmentSplashDpaBindingImpl extends FragmentSplashDpaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot map read by mapBindings: web_view fills slot 1 and dpa_next slot 2, while
        // slot 0 holds the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.dpa_next, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSplashDpaBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 3 covers the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSplashDpaBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: dpaNext is taken from slot 2
        // and webView from slot 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatButton) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once it has served to find the view; setRootTag then records
        // this binding on the root so later lookups from that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran right after the super call and set all bits; this narrows the
        // flags to 0x1 and schedules the first executeBindings.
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
        boolean variableSet = true;
            // Nothing is stored: any id and value is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            // With zero observed fields, no change ever asks for a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flags is all that marks the
            // binding up to date and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
